/*
 * Singleton IntRangeVerifier that accepts a number exactly when CodeValue.forNumber returns
 * non-null for it.
 */
package solretia;

public final class RangeChecker
implements IntRangeVerifier {
    static final IntRangeVerifier INSTANCE = new RangeChecker();

    private RangeChecker() {
    }

    @Override
    public boolean isInRange(int number) {
        CodeValue value = CodeValue.forNumber(number);
        return value != null;
    }
}
