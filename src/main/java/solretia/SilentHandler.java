/*
 * Holds a static method that accepts a protobuf extension registry and does nothing with it; the
 * class has no instances.
 */
package solretia;

import com.google.protobuf.ExtensionRegistryLite;

public final class SilentHandler {

  private SilentHandler() {
    // prevent instantiation
  }

  public static void ignore(ExtensionRegistryLite extensionRegistry) {
    // intentionally empty
  }
}
