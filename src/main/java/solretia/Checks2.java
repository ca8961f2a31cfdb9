package solretia;

/**
 * Checks shared by the collection classes: entries without nulls, non-negative sizes and counts,
 * and iterator removal after next().
 */
final class Checks2 {

  private Checks2() {}

  /** Rejects a null key or a null value, naming the entry in the message. */
  static void checkEntryNotNull(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    } else if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }

  static void checkKeyAndValue(Object key, Object value) {
    checkEntryNotNull(key, value);
  }

  static int checkNonNegative(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }

  static long checkNonNegative(long value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }

  static int checkNonnegative(int value, String name) {
    return checkNonNegative(value, name);
  }

  static int checkCount(int value, String name) {
    return checkNonNegative(value, name);
  }

  /** Fails unless next() has been called since the last remove(). */
  static void checkRemove(boolean canRemove) {
    if (!canRemove) {
      throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
  }

  static void check(boolean canRemove) {
    checkRemove(canRemove);
  }
}
