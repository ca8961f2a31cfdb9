/*
 * Collects an int and turns it into new MutableInt objects through MutableInt's static setter.
 */
package solretia;

public final class IntValueBuilder {
    public int value;

    public static IntValueBuilder create() {
        return new IntValueBuilder();
    }

    public IntValueBuilder setValue(int value) {
        this.value = value;
        return this;
    }

    /**
     * Each call returns a fresh MutableInt, so later setValue calls leave already-built ones
     * unchanged.
     */
    public MutableInt build() {
        MutableInt base = new MutableInt();
        MutableInt.setValue(base, this.value);
        return base;
    }

    public IntValueBuilder copy() {
        return IntValueBuilder.create().setValue(value);
    }
}
