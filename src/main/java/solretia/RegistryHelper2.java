package solretia;

import com.google.protobuf.ExtensionRegistryLite;

public final class RegistryHelper2 {

    private RegistryHelper2() {
    }

    /**
     * Registers nothing.
     *
     * @param registry The extension registry
     */
    public static void register(ExtensionRegistryLite registry) {
    }
}
