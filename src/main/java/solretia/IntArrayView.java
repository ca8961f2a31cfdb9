/*
 * Presents a slice of an int array as a fixed-size List of Integer without copying it. The view
 * keeps the backing array with an inclusive start and an exclusive end. Every read, search and
 * write adds start to a view index. subList makes another view over the same array, so writes
 * through set show up in the array and in every overlapping view.
 */
package solretia;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public class IntArrayView extends AbstractList<Integer> implements RandomAccess, Serializable {
	private static final long serialVersionUID = 0L;
  final int[] array;

  final int start;

  final int end;
  /**
   * Covers the whole array; a null array throws NullPointerException when its length is read.
   */
  IntArrayView(int[] array) {
    this(array, 0, array.length);
  }

  /**
   * Bounds are stored unchecked, so callers must keep 0 <= start <= end <= array.length.
   */
  IntArrayView(int[] array, int start, int end) {
    this.array = array;
    this.start = start;
    this.end = end;
  }

  @Override
  public int size() {
    return end - start;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public Integer get(int index) {
    Preconditions4.checkIndex(index, size());
    return array[start + index];
  }

  @Override
  public boolean contains(@CheckForNull Object target) {
    return (target instanceof Integer) && Ints.indexOf(array, (Integer) target, start, end) != -1;
  }

  @Override
  public int indexOf(@CheckForNull Object target) {
    if (target instanceof Integer) {
      // The search runs on absolute positions, so a hit is shifted back by start: with start 2 and
      // a match at array index 5, the view reports 3.
      int i = Ints.indexOf(array, (Integer) target, start, end);
      if (i >= 0) {
        return i - start;
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(@CheckForNull Object target) {
    if (target instanceof Integer) {
      int i = Ints.lastIndexOf(array, (Integer) target, start, end);
      if (i >= 0) {
        return i - start;
      }
    }
    return -1;
  }

  @Override
  public Integer set(int index, Integer element) {
    Preconditions4.checkIndex(index, size());
    int oldValue = array[start + index];
    // The element passes through Preconditions4.checkNotNull and is unboxed into the slot; the old
    // value was read first so it can be returned.
    array[start + index] = Preconditions4.checkNotNull(element);
    return oldValue;
  }

  @Override
  public List<Integer> subList(int fromIndex, int toIndex) {
    int size = size();
    Preconditions4.checkRange(fromIndex, toIndex, size);
    // An empty range returns Collections.emptyList, which is immutable, rather than a zero-length
    // view.
    if (fromIndex == toIndex) {
      return Collections.emptyList();
    }
    return new IntArrayView(array, start + fromIndex, start + toIndex);
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    // Two views compare element by element at their own offsets, so views on different arrays or
    // positions can be equal; any other object falls back to AbstractList.equals.
    if (object instanceof IntArrayView) {
      IntArrayView that = (IntArrayView) object;
      int size = size();
      if (that.size() != size) {
        return false;
      }
      for (int i = 0; i < size; i++) {
        if (array[start + i] != that.array[that.start + i]) {
          return false;
        }
      }
      return true;
    }
    return super.equals(object);
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = start; i < end; i++) {
      result = 31 * result + Ints.hashCode(array[i]);
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(size() * 5);
    builder.append('[').append(array[start]);
    for (int i = start + 1; i < end; i++) {
      builder.append(", ").append(array[i]);
    }
    return builder.append(']').toString();
  }

  /**
   * Returns a fresh copy of just the viewed range, so changes to it never reach the backing array.
   */
  int[] toIntArray() {
    return Arrays.copyOfRange(array, start, end);
  }
}
