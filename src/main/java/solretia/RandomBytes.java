package solretia;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/** Random bytes from the platform's SecureRandom. */
public final class RandomBytes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private static volatile boolean strong;

    private RandomBytes() {
    }

    /**
     * Chooses the generator for the following calls: true = the platform's strong SecureRandom
     * (SecureRandom.getInstanceStrong()), false = the default one.
     */
    public static void init(boolean strongMode) {
        strong = strongMode;
    }

    public static byte[] generate(int length) {
        byte[] bytes = new byte[length];
        (strong ? StrongHolder.RANDOM : RANDOM).nextBytes(bytes);
        return bytes;
    }

    public static byte[] nextBytes(int length) {
        return generate(length);
    }

    /** Created on the first generate() in strong mode. */
    private static final class StrongHolder {
        static final SecureRandom RANDOM = create();

        private static SecureRandom create() {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
