/*
 * Maps the integer codes 4, 5 and 0 to BLOCK, STREAM and NONE and back.
 */
package solretia;

public enum ResultType2 {
    BLOCK(4),
    STREAM(5),
    NONE(0);

    private final int code;

    ResultType2(int code) {
        this.code = code;
    }

    @Deprecated
    public static ResultType2 valueOf(int code) {
        return ResultType2.fromCode(code);
    }

    public static ResultType2 fromCode(int code) {
        switch (code) {
        case 4:
            return BLOCK;

        case 5:
            return STREAM;

        case 0:
            return NONE;

        default:
            // Unmatched codes, e.g. 3 or -1, give null, so callers must check the result.
            return null;
        }
    }

    public int getCode() {
        return code;
    }
}
