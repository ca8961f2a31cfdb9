/*
 * An abstract checked exception that carries an integer code and a detail string. Subclasses
 * supply both values through the constructor, and the getters return them unchanged. The message
 * text is assembled from code and detail on every getMessage call.
 */
package solretia;

public abstract class CipherException2 extends Exception {
    private int code;
    private String detail;

    public CipherException2(String detail, int code) {
        // No message is passed to Exception, so the getMessage override below is the only source
        // of text.
        super();
        this.code = code;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Joins a fixed prefix, the code, a fixed separator and the detail, in that order. A null
     * detail is appended by StringBuilder as the text null.
     */
    @Override
    public String getMessage() {
        // both text parts are assembled at runtime
        char[] prefix = new char[7];
        prefix[5] = (char) (0x6d34 ^ 0x6d0e);
        prefix[0] = (char) (prefix[5] ^ 0x1a);
        prefix[3] = (char) (prefix[5] ^ 0x5e);
        prefix[4] = (char) (prefix[3] ^ 1);
        prefix[1] = (char) (prefix[0] ^ 0x43);
        prefix[2] = (char) (prefix[3] ^ 0xb);
        prefix[6] = (char) (prefix[3] ^ 0x44);
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(code);
        char[] separator = new char[10];
        separator[9] = (char) (0xffff87bc ^ 0xffff879c);
        separator[4] = (char) (separator[9] ^ 0x53);
        separator[3] = (char) (separator[4] ^ 0);
        separator[2] = (char) (separator[9] ^ 0x45);
        separator[6] = (char) (separator[9] ^ 0x47);
        separator[7] = (char) (separator[6] ^ 2);
        separator[8] = (char) (separator[7] ^ 0x5f);
        separator[1] = (char) (separator[8] ^ 0x57);
        separator[5] = (char) (separator[6] ^ 6);
        separator[0] = (char) (separator[7] ^ 0x45);
        return builder.append(new String(separator).intern()).append(detail).toString();
    }
}
