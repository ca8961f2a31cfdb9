package solretia;

import java.util.Arrays;

/** Filling of whole arrays with one value; also the base RangeEncoder (the LZMA range coder) extends. */
public class ArrayUtil {

    protected ArrayUtil() {
    }

    public static void fillLongs(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void fillBytes(byte[] array, byte value) {
        Arrays.fill(array, value);
    }

    /** Sets every bit probability to the coder's start value, one half (1024 of 2048). */
    public static void initProbs(short[] probs) {
        Arrays.fill(probs, (short) 1024);
    }
}
