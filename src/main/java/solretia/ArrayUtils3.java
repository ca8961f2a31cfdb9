/*
 * Finds an element in an Object array by linear scan. A null target is matched by identity and any
 * other target with its equals method. Every miss returns -1, and so does a null array.
 */
package solretia;

public class ArrayUtils3 {
  static final int INDEX_NOT_FOUND = -1;

  ArrayUtils3() {}

  static boolean contains(Object[] array, Object objectToFind) {
    return (indexOf(array, objectToFind) != -1);
  }

  static <T> int indexOf(T[] array, Object objectToFind) {
    return indexOf(array, objectToFind, 0);
  }

  static int indexOf(Object[] array, Object objectToFind, int startIndex) {
    if (array == null) {
      return -1;
    }
    // A negative start is clamped to 0, and a start at or past the end skips both loops. For
    // example, searching [a, null, b] for null from -3 returns 1.
    if (startIndex < 0) {
      startIndex = 0;
    }

    if (objectToFind == null) {
      for (int i = startIndex; i < array.length; i++) {
        if (array[i] == null) {
          return i;
        }
      }
    } else {
      for (int i = startIndex; i < array.length; i++) {
        if (objectToFind.equals(array[i])) {
          return i;
        }
      }
    }
    return -1;
  }
}
