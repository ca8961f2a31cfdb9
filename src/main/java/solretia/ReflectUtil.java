package solretia;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective calls of public methods by name, matching parameters by assignability.
 */
final class ReflectUtil {

    private ReflectUtil() {
    }

    static Object invokeMethod(Object target, String name, Object... args)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        if (args == null) {
            args = new Object[0];
        }
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i] == null ? null : args[i].getClass();
        }
        Method method = findMethod(target.getClass(), name, types);
        if (method == null) {
            throw new NoSuchMethodException(target.getClass().getName() + "." + name);
        }
        return method.invoke(target, args);
    }

    /** Exact public match first, else the first public method whose parameters accept the types; null if none. */
    static Method findMethod(Class<?> type, String name, Class<?>[] paramTypes) {
        try {
            return type.getMethod(name, paramTypes);
        } catch (NoSuchMethodException | NullPointerException e) {
            // fall through to the assignable search
        }
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), paramTypes)) {
                return method;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] declared, Class<?>[] given) {
        if (declared.length != given.length) {
            return false;
        }
        for (int i = 0; i < declared.length; i++) {
            if (given[i] == null) {
                if (declared[i].isPrimitive()) {
                    return false;
                }
            } else if (!box(declared[i]).isAssignableFrom(box(given[i]))) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == char.class) return Character.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        return Void.class;
    }
}
