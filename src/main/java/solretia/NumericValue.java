/*
 * Abstract value that can be added to another value or to a Visitor3, turned into bytes and tested
 * for zero, with value-based equality.
 */
package solretia;

public abstract class NumericValue {
    protected int length;

    public abstract NumericValue plus(NumericValue v);

    public abstract NumericValue plus(Visitor3 v);

    public abstract byte[] toBytes();

    public abstract boolean isZero();

    public final int getLength() {
        return this.length;
    }

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
