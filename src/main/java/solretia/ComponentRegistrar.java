package solretia;

import com.google.protobuf.ExtensionRegistryLite;

public final class ComponentRegistrar {

    /**
     * Private constructor; only the static method is used.
     */
    private ComponentRegistrar() {
    }

    /**
     * Does nothing; there is nothing to register.
     *
     * @param library
     *            the registry, left unchanged
     */
    public static void registerComponents(ExtensionRegistryLite library) {
    }

}
