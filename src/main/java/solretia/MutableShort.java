/*
 * Mutable Number that holds one short. Each arithmetic method casts its result back to short, so
 * results wrap on overflow, and Number operands are first cut down with shortValue(). The getAnd
 * methods return the value from before the change, while the AndGet methods return the value after
 * it. equals, hashCode and compareTo look only at the stored value.
 */
package solretia;

public class MutableShort extends Number implements Comparable<MutableShort>, ValueHolder2<Number> {
    private static final long serialVersionUID = -2135791679;
    private short value;

    public MutableShort() {
    }

    public MutableShort(short value) {
        this.value = value;
    }

    /**
     * A null argument throws NullPointerException when shortValue() is called on it.
     */
    public MutableShort(Number value) {
        this.value = value.shortValue();
    }

    public MutableShort(String value) {
        // Text that is not a decimal short, such as "40000" or "abc", makes Short.parseShort throw
        // NumberFormatException.
        this.value = Short.parseShort(value);
    }

    @Override
    public Short getValue() {
        return Short.valueOf(this.value);
    }

    public void setShortValue(short value) {
        this.value = value;
    }

    @Override
    public void setValue(Number value) {
        this.value = value.shortValue();
    }

    /**
     * Wraps at the top of the range: 32767 becomes -32768.
     */
    public void increment() {
        this.value = (short) (this.value + 1);
    }

    /**
     * Saves the old value first so it can be returned after the store, for example 5 is returned
     * and 6 is kept.
     */
    public short getAndIncrement() {
        short last = this.value;
        this.value = (short) (last + 1);
        return last;
    }

    public short incrementAndGet() {
        this.value = (short) (this.value + 1);
        return this.value;
    }

    public void decrement() {
        this.value = (short) (this.value - 1);
    }

    public short getAndDecrement() {
        short last = this.value;
        this.value = (short) (last - 1);
        return last;
    }

    /**
     * Wraps at the bottom of the range: -32768 becomes 32767.
     */
    public short decrementAndGet() {
        this.value = (short) (this.value - 1);
        return this.value;
    }

    public void add(short operand) {
        this.value = (short) (this.value + operand);
    }

    /**
     * Only the low 16 bits of the operand count: an Integer of 65537 adds 1.
     */
    public void addNumber(Number operand) {
        this.value = (short) (this.value + operand.shortValue());
    }

    public void subtract(short operand) {
        this.value = (short) (this.value - operand);
    }

    public void subtractNumber(Number operand) {
        this.value = (short) (this.value - operand.shortValue());
    }

    public short addAndGet(short operand) {
        this.value = (short) (this.value + operand);
        return this.value;
    }

    public short addAndGetNumber(Number operand) {
        this.value = (short) (this.value + operand.shortValue());
        return this.value;
    }

    /**
     * Returns the value from before the addition; adding 3 to 10 returns 10 and keeps 13.
     */
    public short getAndAdd(short operand) {
        short last = this.value;
        this.value = (short) (this.value + operand);
        return last;
    }

    public short getAndAddNumber(Number operand) {
        short last = this.value;
        this.value = (short) (this.value + operand.shortValue());
        return last;
    }

    @Override
    public short shortValue() {
        return this.value;
    }

    @Override // java.lang.Number
    public int intValue() {
        return this.value;
    }

    @Override // java.lang.Number
    public long longValue() {
        return this.value;
    }

    @Override // java.lang.Number
    public float floatValue() {
        return this.value;
    }

    @Override // java.lang.Number
    public double doubleValue() {
        return this.value;
    }

    public Short toShortObject() {
        return Short.valueOf(shortValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Only another MutableShort with the same value is equal; a Short holding the same number
        // is not.
        return (obj instanceof MutableShort) && this.value == ((MutableShort) obj).shortValue();
    }

    @Override
    public int hashCode() {
        // Uses the value itself as the hash, so equal objects hash alike; -5 hashes to -5.
        return this.value;
    }

    @Override
    public int compareTo(MutableShort other) {
        return LongComparator.compare(this.value, other.value);
    }

    @Override
    public String toString() {
        // Widening to int prints the signed decimal value, such as "-5".
        return String.valueOf((int) this.value);
    }
}
