package solretia;

import com.google.common.base.Preconditions;

/**
 * Argument, state and index checks used across the collection and encoding helpers. Each check
 * passes its arguments to Guava's {@link Preconditions}; the message templates use %s the same way.
 */
public final class Preconditions5 {

  private Preconditions5() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  public static <T> T checkNotNull(T reference, String template, Object... args) {
    return Preconditions.checkNotNull(reference, template, args);
  }

  /** Same as checkNotNull(reference). */
  public static <T> T a(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T _checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T ensureNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  /** Rejects a null element; the message is the source it came from. */
  public static <T> T checkElementNotNull(T element, Object source) {
    return Preconditions.checkNotNull(element, source);
  }

  public static void checkArgument(boolean expression) {
    Preconditions.checkArgument(expression);
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    Preconditions.checkArgument(expression, errorMessage);
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    Preconditions.checkArgument(expression, template, args);
  }

  /** Same as checkArgument(expression). */
  public static void b(boolean expression) {
    Preconditions.checkArgument(expression);
  }

  public static void b(boolean expression, String template, Object... args) {
    Preconditions.checkArgument(expression, template, args);
  }

  /** Same as checkPositionIndexes(start, end, size). */
  public static void b(int start, int end, int size) {
    Preconditions.checkPositionIndexes(start, end, size);
  }

  public static void _checkArgument(boolean expression, String template, Object... args) {
    Preconditions.checkArgument(expression, template, args);
  }

  public static void checkArguments(boolean expression, String template, Object... args) {
    Preconditions.checkArgument(expression, template, args);
  }

  public static void checkState(boolean expression) {
    Preconditions.checkState(expression);
  }

  public static void checkState(boolean expression, Object errorMessage) {
    Preconditions.checkState(expression, errorMessage);
  }

  public static void checkState(boolean expression, String template, Object... args) {
    Preconditions.checkState(expression, template, args);
  }

  /** State check whose message is the prefix followed by the offending value. */
  public static void check(boolean expression, String prefix, Object value) {
    if (!expression) {
      throw new IllegalStateException(prefix + value);
    }
  }

  /** Checks 0 <= index < size. */
  public static int checkIndex(int index, int size) {
    return Preconditions.checkElementIndex(index, size);
  }

  public static int checkPositionIndex(int index, int size) {
    return Preconditions.checkPositionIndex(index, size);
  }

  public static int checkPositionIndex(int index, int size, String desc) {
    return Preconditions.checkPositionIndex(index, size, desc);
  }

  public static void checkPositionIndexes(int start, int end, int size) {
    Preconditions.checkPositionIndexes(start, end, size);
  }
}
