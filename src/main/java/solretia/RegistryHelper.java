/*
 * Offers a static register method that leaves the given ExtensionRegistryLite unchanged; the class
 * cannot be instantiated.
 */
package solretia;

import com.google.protobuf.ExtensionRegistryLite;

public final class RegistryHelper {
  private RegistryHelper() {
  }

  public static void register(ExtensionRegistryLite registry) {
  }
}
