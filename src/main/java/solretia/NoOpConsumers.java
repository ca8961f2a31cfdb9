package solretia;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holds a static method that does nothing.
 */
public final class NoOpConsumers {
    /**
     * Private, because the class only holds a static method.
     */
    private NoOpConsumers() {
    }

    /**
     * Does nothing with the given argument.
     *
     * @param obj The argument instance.
     */
    public static void accept(ExtensionRegistryLite obj) {
    }
}
