/* Stand-in for XRouter's TypeWrapper (library not served here): captures a generic type through an anonymous subclass. */
package com.xuexiang.xrouter.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Use as {@code new TypeWrapper<Foo>(){}.getType()}.
 */
public abstract class TypeWrapper<T> {

    private final Type mType;

    protected TypeWrapper() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeWrapper needs a type argument");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return mType;
    }
}
