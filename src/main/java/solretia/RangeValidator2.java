/*
 * A singleton check that accepts an int exactly when ProviderLookup.forNumber maps it to a
 * non-null value.
 */
package solretia;

public final class RangeValidator2 implements EnumValueCheck {
    static final EnumValueCheck INSTANCE = new RangeValidator2();

    private RangeValidator2() {
    }

    @Override
    public boolean isInRange(int v) {
        return ProviderLookup.forNumber(v) != null;
    }
}
