/*
 * Resolves a service by reflectively invoking the stored method on the stored target, passing the
 * requested class as the only argument, once ServiceMethod has checked that class.
 */
package solretia;

import java.lang.reflect.Method;

public class ReflectiveCaller extends ServiceMethod {
    final Method method;
    final Object target;

    ReflectiveCaller(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public <T> T resolve(Class<T> serviceType) throws Exception {
        ServiceMethod.checkInstantiable(serviceType);
        return (T) this.method.invoke(this.target, new Object[]{serviceType});
    }
}
