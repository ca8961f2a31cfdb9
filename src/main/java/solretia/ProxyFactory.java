/*
 * Creates dynamic proxies that all share one NoOpInvocationHandler and use the class loader of a
 * ConstantsHolder7 instance. createProxy reuses one static one-element interface array, which is
 * why it is synchronized: concurrent callers would otherwise overwrite each other's interface
 * before the proxy is built. findSuperTypeArgument reads generic type arguments by reflection.
 */
package solretia;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public class ProxyFactory {
    private static final ConstantsHolder7 loaderAnchor;
    private static final Class[] interfaces;
    private static final InvocationHandler handler;

    static {
        loaderAnchor = new ConstantsHolder7();
        interfaces = new Class[1];
        handler = new NoOpInvocationHandler();
    }

    private ProxyFactory() {
    }

    /**
     * Creates a proxy implementing the given interface.
     */
    @SuppressWarnings("unchecked")
    static synchronized <T> T createProxy(final Class<?> type) {
        interfaces[0] = type;
        Object instance = Proxy.newProxyInstance(
                loaderAnchor.getClass().getClassLoader(), interfaces, handler);
        return (T) instance;
    }

    /**
     * Returns the first type argument of the generic superclass that is assignable to
     * {@code genericSuperType}, or null.
     */
    public static Class<?> findSuperTypeArgument(final Class<?> initialClass, final Class<?> genericSuperType) {
        // Only the direct generic superclass is inspected. For example, for a class extending
        // Base<List<String>, Foo>, List is checked first and then Foo, and the first one
        // assignable to genericSuperType is returned. Type-variable and wildcard arguments are
        // skipped, and a superclass that is not parameterized gives null.
        final Type mySuperClass = initialClass.getGenericSuperclass();
        if (mySuperClass instanceof ParameterizedType) {
            final Type[] types = ((ParameterizedType) mySuperClass).getActualTypeArguments();
            for (Type type : types) {
                if (type instanceof ParameterizedType) {
                    type = ((ParameterizedType) type).getRawType();
                }
                if (type instanceof Class) {
                    Class<?> gType = (Class<?>) type;
                    if (genericSuperType.isAssignableFrom(gType)) {
                        return gType;
                    }
                }
            }
        }
        return null;
    }
}
