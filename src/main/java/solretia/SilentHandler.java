package solretia;

public final class SilentHandler {

  private SilentHandler() {
    // prevent instantiation
  }

  /**
   * Accepts the argument and does nothing. Every call is a no-op.
   */
  public static void ignore(azd extensionRegistry) {
    // intentionally empty
  }
}
