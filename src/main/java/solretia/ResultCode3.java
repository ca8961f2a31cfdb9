/*
 * Maps the int codes 0 to 6 to constants and back; fromCode returns null for any other int, such
 * as 7.
 */
package solretia;

public enum ResultCode3 {

    ONE(1),
    TWO(2),
    THREE(3), FOUR(4), FIVE(5), SIX(6), ZERO(0);

    private final int code;

    private ResultCode3(final int code) {
        this.code = code;
    }

    @Deprecated
    public static ResultCode3 valueOf(final int code) {
        return fromCode(code);
    }

    /**
     * ZERO is declared last, so its ordinal is 6 while its code is 0; convert with getCode and
     * fromCode, not ordinal().
     */
    public static ResultCode3 fromCode(final int code) {
        switch (code) {
            case 1: return ONE;
            case 2: return TWO;
            case 3: return THREE;
            case 4: return FOUR;
            case 5: return FIVE;
            case 6: return SIX;
            case 0: return ZERO;
            default: return null;
        }
    }

    public int getCode() {
        return code;
    }
}
