/*
 * Implements Gson's ObjectConstructor by calling a stored reflective constructor with no
 * arguments. Each failure is rethrown as an unchecked exception that names the constructor, so the
 * calling deserializer needs no checked-exception handling.
 */
package solretia;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ConstructorInstantiator implements ObjectConstructor<Object> {
    /**
     * Expected to take no parameters, because construct passes no arguments; a constructor that
     * needs parameters fails in newInstance.
     */
    final Constructor constructor;

    ConstructorInstantiator(Constructor constructor) {this.constructor = constructor;}

    @Override
    public Object construct() {
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            // Raised, for example, when the constructor belongs to an abstract class; the original
            // exception is kept as the cause.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // Unwraps the InvocationTargetException, so the cause is whatever the constructor body
            // itself threw.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                    e.getCause());
        } catch (IllegalAccessException e) {
            // Access failures are wrapped by ReflectionHelper instead of by this method.
            throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
        }
    }
}
