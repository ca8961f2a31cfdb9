package solretia;

import com.google.protobuf.ExtensionRegistryLite;
import java.lang.reflect.Method;

public final class ExtensionRegistryLoader {

    static final String REGISTRY_CLASS_NAME = "com.google.protobuf.ExtensionRegistryLite";

    /**
     * Null when the full protobuf ExtensionRegistryLite is not on the classpath. Every lookup then
     * falls back to the lite registry.
     */
    static final Class<?> registryClass = loadRegistryClass();

    ExtensionRegistryLoader() {
    }

    /** Load the class by name. */
    static Class<?> loadRegistryClass() {
        try {
            return Class.forName(REGISTRY_CLASS_NAME);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Uses the full registry's static newInstance when it is available, otherwise a new lite
     * registry. Never returns null.
     */
    public static ExtensionRegistryLite newExtensionRegistry() {
        ExtensionRegistryLite registry = invokeRegistryMethod("newInstance");
        if (registry == null) {
            registry = ExtensionRegistryLite.newInstance();
        }
        return registry;
    }

    /**
     * Falls back to the shared ExtensionRegistryLite.getEmptyRegistry() when the full registry is absent or the
     * call fails.
     */
    public static ExtensionRegistryLite getEmptyExtensionRegistry() {
        ExtensionRegistryLite registry = invokeRegistryMethod("getEmptyRegistry");
        if (registry == null) {
            registry = ExtensionRegistryLite.getEmptyRegistry();
        }
        return registry;
    }

    /**
     * Always false when the full class is absent. The registry argument must be non-null.
     */
    static boolean isFullRegistry(ExtensionRegistryLite registry) {
        return registryClass != null && registryClass.isAssignableFrom(registry.getClass());
    }

    private static final ExtensionRegistryLite invokeRegistryMethod(final String methodName) {
        Class<?> registryClass = ExtensionRegistryLoader.registryClass;
        if (registryClass == null) {
            return null;
        }
        try {
            Method method = registryClass.getDeclaredMethod(methodName);
            return (ExtensionRegistryLite) method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
