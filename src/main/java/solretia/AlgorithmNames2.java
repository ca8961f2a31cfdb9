package solretia;

/** String helpers of the crypto code: ASCII case folding, line separator, byte conversions. */
public final class AlgorithmNames2 {

    private static final String LINE_SEPARATOR = System.getProperty("line.separator", "\n");

    private AlgorithmNames2() {
    }

    public static String separator() {
        return LINE_SEPARATOR;
    }

    public static String getName() {
        return LINE_SEPARATOR;
    }

    /** ASCII lower case; other characters are kept, and an unchanged string is returned as is. */
    public static String normalize(String value) {
        boolean changed = false;
        char[] chars = value.toCharArray();
        for (int i = 0; i != chars.length; i++) {
            char ch = chars[i];
            if ('A' <= ch && 'Z' >= ch) {
                changed = true;
                chars[i] = (char) (ch - 'A' + 'a');
            }
        }
        return changed ? new String(chars) : value;
    }

    /** Each char as one byte (its low eight bits). */
    public static byte[] toBytes(char[] chars) {
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i != bytes.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        return bytes;
    }

    public static byte[] toBytes(String value) {
        return toBytes(value.toCharArray());
    }

    public static byte[] toByteArray(String value) {
        return toBytes(value.toCharArray());
    }

    /** Each byte as one char in the range 0-255. */
    public static String toText(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i != chars.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }

    /** The string as UTF-8 bytes. */
    public static byte[] decode(String value) {
        return value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
