package solretia;

public final class RegistryHelper2 {

    private RegistryHelper2() {
    }

    /**
     * Registers nothing.
     *
     * @param registry The extension registry
     */
    public static void register(ExtensionCatalog registry) {
    }
}
