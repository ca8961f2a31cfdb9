package solretia;

import java.security.SecureRandom;

public class RandomInts {
    static int nextBoundedInt(SecureRandom random, int bound) {
        int result;
        // a power of two bound takes the high bits directly
        if ((bound & -bound) == bound) {
            result = (int)((long)bound * (long)(random.nextInt() >>> 1) >> 31);
            return result;
        } else {
            int bits;
            int value;
            // reject values from the incomplete last range to avoid modulo bias
            do {
                bits = random.nextInt() >>> 1;
                value = bits % bound;
            } while(bits - value + (bound - 1) < 0);

            result = value;
            return result;
        }
    }
}
