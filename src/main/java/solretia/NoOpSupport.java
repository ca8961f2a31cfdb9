package solretia;

public final class NoOpSupport {
    /**
     * Registers nothing and leaves the registry unchanged.
     */
    public static void accept(ExtensionRegistry extensionRegistry) {
    }

    private NoOpSupport() {
    }
}
