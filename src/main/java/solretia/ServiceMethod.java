package solretia;

import java.lang.reflect.Modifier;

/**
 * Makes an instance of a class without running any of its constructors (gson's UnsafeAllocator): ReflectiveCaller
 * through an allocating method called on a target, ReflectiveFactory through a static one.
 */
public abstract class ServiceMethod {

    public abstract <T> T resolve(Class<T> serviceType) throws Exception;

    /**
     * An interface or an abstract class has no instance to allocate: refused with UnsupportedOperationException
     * naming the class.
     */
    static void checkInstantiable(Class<?> type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.getName());
        }
    }
}
