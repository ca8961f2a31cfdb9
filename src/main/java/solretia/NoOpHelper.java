package solretia;

import com.google.protobuf.ExtensionRegistryLite;

public final class NoOpHelper {
    private NoOpHelper(){}
    
    /**
     * Deliberately does nothing, so callers can invoke it whatever the registry is.
     */
    public static void ignore(ExtensionRegistryLite registry) {
        // This method intentionally left blank
    }
}
