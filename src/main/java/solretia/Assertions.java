package solretia;

/** The argument and null checks of the reflection-type and adapter code. */
final class Assertions {
  private Assertions() {
  }

  /** Throws IllegalArgumentException when the condition is false. */
  static void checkArgument(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  /** Throws IllegalArgumentException when the condition is false. */
  static void check(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  /** Returns the reference; when it is null, throws NullPointerException with the message formatted from the arguments. */
  static <T> T check(T reference, String messageFormat, Object... messageArgs) {
    if (reference == null) {
      throw new NullPointerException(String.format(messageFormat, messageArgs));
    }
    return reference;
  }
}
