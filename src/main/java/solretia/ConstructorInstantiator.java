package solretia;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ConstructorInstantiator implements Instantiator {
    final Constructor constructor;

    /**
     * Must be a no-argument constructor: construct passes no arguments.
     */
    ConstructorInstantiator(Constructor constructor) {this.constructor = constructor;}

    @Override
    public Object construct() {
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionErrors.describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // Reports the constructor's own exception as the cause instead of the reflection
            // wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionErrors.describe(constructor) + "' with no args",
                    e.getCause());
        } catch (IllegalAccessException e) {
            // Access failures are wrapped by ReflectionErrors instead of by this method.
            throw ReflectionErrors.wrapAccessError(e);
        }
    }
}
