/*
 * Immutable holder of a code, an offset, a length and a message; only code and message appear in
 * toString.
 */
package solretia;

public class CodeInfo {
    private final int code;
    private final int offset;
    private final int length;
    private final String message;

    /**
     * Package-private, so instances can only be created inside this package.
     */
    CodeInfo(int code, int offset, int length, String message) {
        this.code = code;
        this.offset = offset;
        this.length = length;
        this.message = message;
    }

    int getCode() {
        return this.code;
    }

    int getOffset() {
        return this.offset;
    }

    int getLength() {
        return this.length;
    }

    String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // The format pattern is built by character arithmetic and interned, then String.format
        // applies it to these two arguments.
        Object[] args = new Object[]{this.code, this.message};
        char[] format = new char[8];
        format[6] = (char) (0x72c ^ 0x709);
        format[7] = (char) (format[6] ^ 0x56);
        format[2] = (char) (format[6] ^ 0x41);
        format[4] = (char) (format[7] ^ 0x49);
        format[3] = (char) (format[4] ^ 0x67);
        format[5] = (char) (format[7] ^ 0x53);
        format[0] = (char) (format[2] ^ 0x3f);
        format[1] = (char) (format[4] ^ 0x1f);
        return String.format((new String(format)).intern(), args);
    }
}
