package solretia;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Implements the {@link FloatList} interface using a lightweight dynamic array
 * data structure.
 *
 */
public final class FloatArrayList extends AbstractMutableList<Float> implements FloatList, RandomAccess, PrimitiveCollection {

  /**
   * Shared immutable instance with a zero-length array. Every mutator checks mutability first.
   */
  private static final FloatArrayList EMPTY = new FloatArrayList(new float[0], 0, false);

  public static FloatArrayList empty() {
    return EMPTY;
  }

  /**
   * The backing store for this list.
   */
  private float[] array;

  /**
   * The size of the list distinct from the length of the array. That is, it is
   * the number of elements set in the list.
   */
  private int size;

  /**
   * Constructs a new mutable {@code FloatArrayList} with default capacity.
   */
  public FloatArrayList() {
    // Default capacity is 10 slots.
    this(new float[10], 0, true);
  }

  /**
   * Stores the given array itself, without copying. size must not exceed its length.
   */
  private FloatArrayList(float[] other, int size, boolean isMutable) {
    super(isMutable);
    array = other;
    this.size = size;
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Moves the tail down over the gap. For example, size 5 with range [1, 3) leaves size 3.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    }

    // Two FloatArrayLists compare bit patterns, so NaN equals NaN and 0.0f differs from -0.0f. Any
    // other object goes to the superclass.
    if(!(o instanceof FloatArrayList)) {
      return super.equals(o);
    }

    FloatArrayList other = (FloatArrayList)o;
    if(this.size != other.size) {
      return false;
    }

    float[] otherArray = other.array;
    for(int i = 0; i < this.size; ++i) {
      if(Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(otherArray[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same bit patterns that equals compares, so the two stay consistent.
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + Float.floatToIntBits(array[i]);
    }
    return result;
  }

  @Override
  public FloatList mutableCopyWithCapacity(int capacity) {
    // The capacity must be at least size. Slots past size are copied, or zero when the array
    // grows.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new FloatArrayList(Arrays.copyOf(array, capacity), size, true);
  }


  @Override
  public Float get(int index) {
    return Float.valueOf(getFloat(index));
  }


  @Override
  public float getFloat(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public int indexOf(Object element) {
    if (!(element instanceof Float)) {
      return -1;
    }
    float unboxedElement = ((Float) element);
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      // Uses ==, unlike equals. So NaN is never found and -0.0f matches 0.0f.
      if (array[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public int size() {
    return size;
  }


  @Override
  public Float set(int index, Float element) {
    return setFloat(index, element.floatValue());
  }


  @Override
  public float setFloat(int index, float element) {
    ensureIsMutable();
    checkIndex(index);
    float previousValue = array[index];
    array[index] = element;
    return previousValue;
  }

  @Override
  public boolean add(Float element) {
    addFloat(element.floatValue());
    return true;
  }

  @Override
  public void add(int index, Float element) {
    insertFloat(index, element.floatValue());
  }

  /**
   * Like {@link #add(Float)} but more efficient in that it doesn't box the element.
   */
  @Override
  public void addFloat(float element) {
    ensureIsMutable();
    // Grows to 1.5 times plus one. For example 10 becomes 16, and 0 becomes 1.
    if (size == array.length) {
      float[] newArray = new float[((size * 3) / 2) + 1];
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = element;
  }

  /**
   * Like {@link #add(int, Float)} but more efficient in that it doesn't box the element.
   */
  private void insertFloat(int index, float element) {
    ensureIsMutable();
    // An index equal to size is allowed and appends.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      float[] newArray = new float[((size * 3) / 2) + 1];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection<? extends Float> collection) {
    ensureIsMutable();

    NullChecks.checkNotNull(collection);

    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }

    FloatArrayList list = (FloatArrayList) collection;
    // Adding an empty list leaves this list unchanged and returns false.
    if (list.size == 0) {
      return false;
    }

    // Throws when the combined size would exceed Integer.MAX_VALUE, before anything is copied.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > array.length) {
      // Grows to exactly the new size, leaving no spare capacity.
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public Float remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    float value = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }

    size--;
    modCount++;
    return value;
  }


  private void checkIndex(int index) {
    // Checked against size rather than array length, so slots past size can't be read or written.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  private String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
