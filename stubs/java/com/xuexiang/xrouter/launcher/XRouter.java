/* Stand-in for XRouter's XRouter (library not served here): runs the $$XRouter$$AutoWired injectors and serves the JSON SerializationService. */
package com.xuexiang.xrouter.launcher;

import android.util.Log;

import com.google.gson.Gson;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;

import java.lang.reflect.Type;

/**
 * Field injection and services.
 */
public final class XRouter {

    private static final String TAG = "XRouter";

    /**
     * Suffix of the injector class generated for a target class.
     */
    private static final String SUFFIX_AUTOWIRED = "$$XRouter$$AutoWired";

    private static final XRouter INSTANCE = new XRouter();

    private final SerializationService mSerializationService = new GsonSerializationService();

    private XRouter() {
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the target's fields by running its class's injector, TargetClass$$XRouter$$AutoWired;
     * a class without one is left as it is.
     */
    public void inject(Object target) {
        String name = target.getClass().getName() + SUFFIX_AUTOWIRED;
        Class<?> injectorClass;
        try {
            injectorClass = Class.forName(name, true, target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            Log.d(TAG, "no injector " + name);
            return;
        }
        ISyringe injector;
        try {
            injector = (ISyringe) injectorClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create injector " + name, e);
        }
        injector.inject(target);
    }

    /**
     * @return the service of that type (only SerializationService is served), or null
     */
    public <T> T navigation(Class<T> service) {
        if (service.isInstance(mSerializationService)) {
            return service.cast(mSerializationService);
        }
        Log.e(TAG, "no service " + service.getName());
        return null;
    }

    /**
     * SerializationService over Gson.
     */
    private static final class GsonSerializationService implements SerializationService {

        private final Gson mGson = new Gson();

        @Override
        public <T> T parseObject(String input, Type type) {
            return mGson.fromJson(input, type);
        }
    }
}
