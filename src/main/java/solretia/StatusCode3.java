/*
 * Lists four status codes with values 0 to 3, declared in the order 1, 2, 3, 0, so a constant's
 * ordinal differs from its code.
 */
package solretia;

public enum StatusCode3 {
    ONE(1),
    TWO(2),
    THREE(3),
    ZERO(0);

    private final int code;

    private StatusCode3(int code) {
        this.code = code;
    }

    /**
     * Overloads Enum's valueOf(String) with an int parameter and behaves exactly like fromCode.
     */
    @Deprecated
    public static StatusCode3 valueOf(int n) {
        return StatusCode3.fromCode(n);
    }

    /**
     * Maps 0 to 3 to their constants and returns null for any other number, e.g. fromCode(4) is
     * null.
     */
    public static StatusCode3 fromCode(int n) {
        switch (n) {
            case 0: {
                return ZERO;
            }
            case 1: {
                return ONE;
            }
            case 2: {
                return TWO;
            }
            case 3: {
                return THREE;
            }
        }
        return null;
    }

    public int getCode() {
        return this.code;
    }
}
