/*
 * A mutable float that acts as a Number and a ValueHolder2. Every mutator changes the single float
 * field in place, with no synchronization. The get-and and -and-get pairs differ only in returning
 * the old or the new value. Equality and hashing go through the float's bit pattern, and ordering
 * goes through Float.compare.
 */
package solretia;

public class MutableFloat extends Number implements Comparable<MutableFloat>, ValueHolder2<Number> {
    private static final long serialVersionUID = 5787169186L;
    private float value;

    public MutableFloat() {
    }

    public MutableFloat(float value) {
        this.value = value;
    }

    public MutableFloat(Number value) {
        this.value = value.floatValue();
    }

    /**
     * Float.parseFloat throws NumberFormatException for unparsable text and NullPointerException
     * for null.
     */
    public MutableFloat(String value) {
        this.value = Float.parseFloat(value);
    }

    @Override
    public Float getValue() {
        return Float.valueOf(value);
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public void setValue(Number value) {
        this.value = value.floatValue();
    }

    public boolean isNaN() {
        return Float.isNaN(value);
    }

    public boolean isInfinite() {
        return Float.isInfinite(value);
    }

    /**
     * Float rounding applies: at 16777216f (2^24) or above, adding 1 leaves the value unchanged.
     */
    public void increment() {
        ++value;
    }

    public float getAndIncrement() {
        float last = value;
        ++value;
        return last;
    }

    public float incrementAndGet() {
        ++value;
        return value;
    }

    public void decrement() {
        --value;
    }

    public float getAndDecrement() {
        float last = value;
        --value;
        return last;
    }

    public float decrementAndGet() {
        --value;
        return value;
    }

    public void add(float operand) {
        this.value += operand;
    }

    public void add(Number operand) {
        value += operand.floatValue();
    }

    public void subtract(float operand) {
        this.value -= operand;
    }

    public void subtract(Number operand) {
        value -= operand.floatValue();
    }

    public float addAndGet(float operand) {
        this.value += operand;
        return value;
    }

    public float addAndGet(Number operand) {
        this.value += operand.floatValue();
        return value;
    }

    public float getAndAdd(float operand) {
        float last = this.value;
        this.value += operand;
        return last;
    }

    public float getAndAddNumber(Number operand) {
        float last = this.value;
        this.value += operand.floatValue();
        return last;
    }

    /**
     * The cast truncates toward zero, maps NaN to 0 and clamps out-of-range values to
     * Integer.MIN_VALUE or MAX_VALUE.
     */
    @Override
    public int intValue() {
        return (int) (value);
    }

    @Override
    public long longValue() {
        return (long) (value);
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    public Float toFloatObject() {
        return floatValue();
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing bit patterns makes NaN equal to NaN, but 0.0f unequal to -0.0f, matching
        // hashCode.
        return (obj instanceof MutableFloat) && (Float.floatToIntBits(((MutableFloat) obj).value) == Float.floatToIntBits(value));
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(value);
    }

    @Override
    public int compareTo(MutableFloat other) {
        // Float.compare places -0.0f before 0.0f and NaN above every other value, including
        // positive infinity.
        return Float.compare(value, other.value);
    }

    @Override
    public String toString () {
        return String.valueOf(value);
    }
}
