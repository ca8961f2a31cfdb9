package solretia;

import java.util.Arrays;

/** Filling of whole arrays with one value. */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    public static void fillLongs(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void fillBytes(byte[] array, byte value) {
        Arrays.fill(array, value);
    }
}
