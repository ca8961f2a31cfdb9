/*
 * Each static helper makes a fresh cipher object sized 128 or 256, calls write with the output
 * range, then processFinal with the chunk range, always in that order. The keyed variants also
 * pass a two-byte array built from a short, with null as the second constructor argument.
 */
package solretia;

public class StreamCipherUtil {
    static final int FIRST_LENGTH = 168;
    static final int SECOND_LENGTH = 136;

    StreamCipherUtil() {
    }

    static void updateKeyed256(byte[] chunk, int i, int remaining, short input, byte[] output, int outputOffset, int outputLength) {
        // The short is split low byte first: input 0x1234 gives {0x34, 0x12}.
        KeyedStreamCipher cipher = new KeyedStreamCipher(256, null, new byte[]{(byte) input, (byte) (input >> 0x08)});
        cipher.write(output, outputOffset, outputLength);
        cipher.processFinal(chunk, i, remaining);
    }

    /**
     * The unkeyed variants take no short and construct AuthenticatedCipher with only the size.
     */
    static void update128(byte[] chunk, int i, int remaining, byte[] output, int outputOffset, int outputLength) {
        AuthenticatedCipher cipher = new AuthenticatedCipher(128);
        cipher.write(output, outputOffset, outputLength);
        cipher.processFinal(chunk, i, remaining);
    }

    static void updateKeyed128(byte[] chunk, int i, int remaining, short input, byte[] output, int outputOffset, int outputLength) {
        KeyedStreamCipher cipher = new KeyedStreamCipher(128, null, new byte[]{(byte) input, (byte) (input >> 0x08)});
        cipher.write(output, outputOffset, outputLength);
        cipher.processFinal(chunk, i, remaining);
    }

    static void update256(byte[] chunk, int i, int remaining, byte[] output, int outputOffset, int outputLength) {
        AuthenticatedCipher cipher = new AuthenticatedCipher(256);
        cipher.write(output, outputOffset, outputLength);
        cipher.processFinal(chunk, i, remaining);
    }
}
