/*
 * Pairs an object with an int count that starts at 1 unless given and can change only through
 * increment; the count is part of equality and of the padded toString form.
 */
package solretia;

public class CountedRef {
    private final Object value;
    private int count;

    /**
     * Compares by reference identity, not equals, so an equal but separate object is not found; a
     * null element in the array throws NullPointerException.
     */
    static boolean containsInstance(CountedRef[] values, Object instance) {
        for (CountedRef value : values) {
            if (value.getValue() == instance) {
                return true;
            }
        }

        return false;
    }

    CountedRef(final Object value) {
        super();

        this.value = value;
        this.count = 1;
    }

    CountedRef(final Object value, final int count) {
        super();

        this.value = value;
        this.count = count;
    }

    void increment() {
        count++;
    }

    int getCount() {
        return count;
    }

    Object getValue() {
        return value;
    }

    /**
     * Two refs are equal when they have the same value class and the same count and their values
     * match: StringBuilders by text, Numbers by equals, all others by identity. For example,
     * Integer 5 with count 1 and Integer 5 with count 2 are not equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (other instanceof CountedRef) {
            final CountedRef otherValue = (CountedRef) other;

            if (value.getClass() != otherValue.value.getClass()) {
                return false;
            }

            if (count != otherValue.count) {
                return false;
            }

            if (value instanceof StringBuilder) {
                return value.toString().equals(otherValue.value.toString());
            } else if (value instanceof Number) {
                return value.equals(otherValue.value);
            } else {
                return value == otherValue.value;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The constructors accept a null value, but a null makes this method, equals and toString
        // throw NullPointerException.
        return value.hashCode();
    }

    @Override
    public String toString() {
        return StringPadder.pad(value.toString(), count);
    }
}
