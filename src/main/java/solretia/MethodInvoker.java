/*
 * Resolves a value by checking the requested class, then invoking a static method with that class
 * and the stored index.
 */
package solretia;

import java.lang.reflect.Method;

public class MethodInvoker extends ValueResolver {
    final Method method;
    final int index;

    MethodInvoker(Method method, int index) {
        this.method = method;
        this.index = index;
    }

    @Override
    public <T> T resolve(Class<T> cls) throws Exception {
        checkClass(cls);
        return (T) method.invoke(null, cls, index);
    }
}
