/*
 * Offers a static consume method that accepts an ExtensionRegistryLite and does nothing with it;
 * the private constructor prevents instances.
 */
package solretia;

import com.google.protobuf.ExtensionRegistryLite;

public final class NoOpConsumer4 {
    public static void consume(ExtensionRegistryLite registry) {
    }

    private NoOpConsumer4() {
    }
}
