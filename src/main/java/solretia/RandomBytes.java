package solretia;

import java.security.SecureRandom;

/** Random bytes from the platform's SecureRandom. */
public final class RandomBytes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomBytes() {
    }

    public static byte[] generate(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    public static byte[] nextBytes(int length) {
        return generate(length);
    }
}
