/* Stand-in for XRouter's @AutoWired (library not served here): marks a field filled from the page arguments by the class's $$XRouter$$AutoWired injector. */
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field filled by XRouter.inject from the argument of this name (the field name when empty).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoWired {

    String name() default "";
}
