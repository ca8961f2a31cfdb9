/*
 * accept registers nothing into the given registry, and instances cannot be created.
 */
package solretia;

public final class NoOpSupport {
    public static void accept(com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    }

    private NoOpSupport() {
    }
}
