package solretia;

/**
 * 指定不是数字的算术值。
 */
public final class NaNValue extends NumericValue2 {
    /**
     * This is the single shared instance; the constructor is private.
     */
    static final NaNValue INSTANCE = new NaNValue();

    private NaNValue() {
    }

    @Override
    public double apply(double x) { return Double.NaN; }

    @Override
    public boolean isFinite() { return false; }

    /**
     * NaN is neither finite nor infinite, so both checks return false.
     */
    @Override
    public boolean isInfinite() { return false; }

    @Override
    public double doubleValue() { return Double.NaN; }

    @Override
    public NumericValue2 simplify() { return this; }

    @Override
    public String toString() { return "NaN"; }
}
