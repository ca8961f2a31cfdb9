package solretia;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * App-wide service registry. Each service class is created on first request (Kotlin objects
 * through their INSTANCE, otherwise a constructor taking a Context, otherwise a no-argument one)
 * and the same instance is handed out until it is unregistered. The get variants are the names the
 * callers use for the one lookup.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;

    private ServiceLocator() {
    }

    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static <T> T get3(Class<T> type) {
        synchronized (ServiceLocator.class) {
            Object service = services.get(type);
            if (service == null) {
                service = create(type);
                services.put(type, service);
            }
            return type.cast(service);
        }
    }

    public static <T> T get(Class<T> type) {
        return get3(type);
    }

    public static <T> T getService(Class<T> type) {
        return get3(type);
    }

    public static <T> T getD(Class<T> type) {
        return get3(type);
    }

    public static <T> T resolve(Class<T> type) {
        return get3(type);
    }

    public static <T> T presenceTracker(Class<T> type) {
        return get3(type);
    }

    /**
     * Drops the instance, so the next lookup builds a fresh one.
     */
    public static synchronized void unregister(Class<?> type) {
        services.remove(type);
    }

    private static Object create(Class<?> type) {
        try {
            try {
                Field instanceField = type.getDeclaredField("INSTANCE");
                if (java.lang.reflect.Modifier.isStatic(instanceField.getModifiers())) {
                    instanceField.setAccessible(true);
                    return instanceField.get(null);
                }
            } catch (NoSuchFieldException ignored) {
                // not a Kotlin object
            }
            try {
                Constructor<?> withContext = type.getDeclaredConstructor(Context.class);
                withContext.setAccessible(true);
                return withContext.newInstance(context);
            } catch (NoSuchMethodException ignored) {
                // no Context constructor
            }
            Constructor<?> noArgs = type.getDeclaredConstructor();
            noArgs.setAccessible(true);
            return noArgs.newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Cannot create service " + type.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create service " + type.getName(), e);
        }
    }
}
