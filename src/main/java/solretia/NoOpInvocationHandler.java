package solretia;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class NoOpInvocationHandler implements InvocationHandler {
    NoOpInvocationHandler(){}
    @Override
    public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
        // Every proxied call returns null. A proxied method with a primitive return type therefore
        // throws NullPointerException.
        return null;
    }
}
