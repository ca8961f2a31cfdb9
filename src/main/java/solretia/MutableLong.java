/*
 * A mutable long box that is also a Number. Updates are plain read-modify-write with no
 * synchronization, so sharing one instance across threads needs outside locking.
 */
package solretia;

public class MutableLong extends Number implements Comparable<MutableLong>,
    ValueHolder2<Number> {

  private static final long serialVersionUID = 62986528375L;

  private long value;

  public MutableLong() {
  }

  public MutableLong(long value) {
    this.value = value;
  }

  /**
   * A null Number throws NullPointerException on longValue.
   */
  public MutableLong(Number value) {
    this.value = value.longValue();
  }

  /**
   * Accepts only what Long.parseLong accepts: "42" gives 42, while "4.2" or "" throws
   * NumberFormatException.
   */
  public MutableLong(String value) {
    this.value = Long.parseLong(value);
  }

  @Override
  public Long getValue() {
    return value;
  }

  public void setValue(long value) {
    this.value = value;
  }

  @Override
  public void setValue(Number value) {
    this.value = value.longValue();
  }

  public void increment() {
    ++value;
  }

  /**
   * Returns the value before the step: with value 5 this returns 5 and leaves 6, while
   * incrementAndGet would return 6.
   */
  public long getAndIncrement() {
    return value++;
  }

  public long incrementAndGet() {
    return ++value;
  }

  public void decrement() {
    --value;
  }

  public long getAndDecrement() {
    return value--;
  }

  public long decrementAndGet() {
    return --value;
  }

  public void add(long operand) {
    value += operand;
  }

  public void add(Number operand) {
    value += operand.longValue();
  }

  public void subtract(long operand) {
    value -= operand;
  }

  public void subtract(Number operand) {
    value -= operand.longValue();
  }

  public long addAndGet(long operand) {
    value += operand;
    return value;
  }

  public long addAndGet(Number operand) {
    value += operand.longValue();
    return value;
  }

  /**
   * With value 10, getAndAdd(3) returns 10 and leaves 13. Sums past Long.MAX_VALUE wrap to
   * negative values without an error.
   */
  public long getAndAdd(long operand) {
    long ret = value;
    value += operand;
    return ret;
  }

  public long getAndAdd(Number operand) {
    long ret = value;
    value += operand.longValue();
    return ret;
  }

  /**
   * Keeps only the low 32 bits: 4294967297 (2^32 + 1) gives 1.
   */
  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return (float) value;
  }

  @Override
  public double doubleValue() {
    return (double) value;
  }

  public Long boxedValue() {
    return Long.valueOf(longValue());
  }

  /**
   * Only another MutableLong can be equal, so new MutableLong(5).equals(5L) is false.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof MutableLong) {
      return value == ((MutableLong) obj).longValue();
    }
    return false;
  }

  /**
   * Folds the high half into the low half, giving the same hash as Long.hashCode for the same
   * value.
   */
  @Override
  public int hashCode() {
    return (int) (value ^ (value >>> 32));
  }

  @Override
  public int compareTo(MutableLong other) {
    return LongComparator.compare(value, other.value);
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
