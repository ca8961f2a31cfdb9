/*
 * Resolves an instance by calling the stored method reflectively on the stored target, passing the
 * requested Class as its only argument, once checkType has accepted it.
 */
package solretia;

import java.lang.reflect.Method;

public class MethodInvoker2 extends InstanceFactory {

    MethodInvoker2(Method method, Object handler) {
        super();
        this.method = method;
        this.target = handler;
    }

    final Method method;

    final Object target;

    @Override
    public <T> T resolve(Class<T> parameter) throws Exception {
        InstanceFactory.checkType(parameter);

        return (T) method.invoke(target, parameter);
    }
}
