/*
 * Creates instances by calling a stored Method once checkInstantiable accepts the requested type.
 */
package solretia;

import java.lang.reflect.Method;

public class ReflectiveFactory extends ServiceMethod {

    final Method method;

    ReflectiveFactory(Method method) {
        this.method = method;
    }

    @Override
    public <T> T resolve(Class<T> rawType) throws Exception {
        checkInstantiable(rawType);

        // The method is invoked with a null receiver and the arguments rawType and Object.class;
        // its failures surface as reflection exceptions.
        Object[] args = new Object[]{rawType, Object.class};
        @SuppressWarnings("unchecked")
                T newInstance = (T) method.invoke(null, args);
        return newInstance;
    }
}
