/*
 * Produces random tokens from RandomBytes output. generateToken encodes the bytes with
 * ByteEncoder.primary, and generateFormattedToken renders them through HexCodec2 in the chosen
 * letter case. Both methods get their bytes from randomBytes.
 */
package solretia;

public final class RandomUtil {

    private static final String TAG = "RandomUtil";

    public static String generateToken(int length) {
        try {
            // length counts random bytes, not characters. The length of the resulting string
            // depends on the encoder.
            return ByteEncoder.primary.encode(randomBytes(length));
        } catch (MessageException exception) {
            // The tag and the message for Log2 are assembled at run time from chained XOR steps,
            // so the order of the assignments matters.
            char[] tagChars = new char[10];
            tagChars[2] = (char) (0x11d4 ^ 0x11ba);
            tagChars[5] = (char) (tagChars[2] ^ 3);
            tagChars[8] = (char) (tagChars[2] ^ 7);
            tagChars[1] = (char) (tagChars[2] ^ 0xf);
            tagChars[9] = (char) (tagChars[8] ^ 5);
            tagChars[3] = (char) (tagChars[8] ^ 0xd);
            tagChars[4] = (char) (tagChars[9] ^ 3);
            tagChars[7] = (char) (tagChars[1] ^ 0x15);
            tagChars[0] = (char) (tagChars[2] ^ 0x3c);
            tagChars[6] = (char) (tagChars[5] ^ 0x38);
            char[] messageChars = new char[20];
            messageChars[2] = (char) (0xffffc11f ^ 0xffffc16c);
            messageChars[8] = (char) (messageChars[2] ^ 0x1d);
            messageChars[17] = (char) (messageChars[8] ^ 2);
            messageChars[3] = (char) (messageChars[17] ^ 9);
            messageChars[1] = (char) (messageChars[8] ^ 0xf);
            messageChars[16] = (char) (messageChars[8] ^ 7);
            messageChars[12] = (char) (messageChars[17] ^ 9);
            messageChars[18] = (char) (messageChars[2] ^ 0x16);
            messageChars[19] = (char) (messageChars[8] ^ 0xa);
            messageChars[15] = (char) (messageChars[18] ^ 4);
            messageChars[5] = (char) (messageChars[16] ^ 0x5d);
            messageChars[10] = (char) (messageChars[2] ^ 0x1c);
            messageChars[11] = (char) (messageChars[8] ^ 0xa);
            messageChars[7] = (char) (messageChars[11] ^ 1);
            messageChars[6] = (char) (messageChars[11] ^ 0x44);
            messageChars[4] = (char) (messageChars[19] ^ 0x52);
            messageChars[9] = (char) (messageChars[17] ^ 0xf);
            messageChars[14] = (char) (messageChars[12] ^ 3);
            messageChars[0] = (char) (messageChars[1] ^ 3);
            messageChars[13] = (char) (messageChars[17] ^ 0x4c);
            Log2.log(new String(tagChars).intern(), new String(messageChars).intern(), new Object[0]);
            throw new IllegalStateException(exception);
        }
    }

    public static String generateFormattedToken(int length, boolean lowerCase) {
        // lowerCase selects the letter case of the hex digits, and the input is length fresh
        // random bytes.
        return HexCodec2.toHexString(randomBytes(length), lowerCase);
    }

    public static byte[] randomBytes(int length) {
        // RandomBytes.init(true) runs before every generate call, so callers need no separate
        // setup step.
        RandomBytes.init(true);
        return RandomBytes.generate(length);
    }

}
