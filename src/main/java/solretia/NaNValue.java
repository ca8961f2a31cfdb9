package solretia;

import com.google.common.math.LinearTransformation;

/**
 * 指定不是数字的算术值。
 */
public final class NaNValue extends LinearTransformation {
    /**
     * This is the single shared instance; the constructor is private.
     */
    static final NaNValue INSTANCE = new NaNValue();

    private NaNValue() {
    }

    @Override
    public double transform(double x) { return Double.NaN; }

    @Override
    public boolean isVertical() { return false; }

    /**
     * The NaN transformation is neither vertical nor horizontal, so both checks return false.
     */
    @Override
    public boolean isHorizontal() { return false; }

    @Override
    public double slope() { return Double.NaN; }

    @Override
    public LinearTransformation inverse() { return this; }

    @Override
    public String toString() { return "NaN"; }
}
