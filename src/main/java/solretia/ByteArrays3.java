package solretia;

import java.math.BigInteger;

/**
 * Array helpers of the crypto classes: copies that keep null, content comparison (one of them in
 * constant time), hashing over a range, filling, wiping and concatenation.
 */
public final class ByteArrays3 {

    private ByteArrays3() {
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static int[] copy(int[] data) {
        return data == null ? null : data.clone();
    }

    public static long[] copy(long[] data) {
        return data == null ? null : data.clone();
    }

    /** Copies data into existing when it has data's length and returns it, else returns a copy. */
    public static long[] copy(long[] data, long[] existing) {
        if (data == null) {
            return null;
        }
        if (existing == null || existing.length != data.length) {
            return data.clone();
        }
        System.arraycopy(data, 0, existing, 0, existing.length);
        return existing;
    }

    public static short[] copy(short[] data) {
        return data == null ? null : data.clone();
    }

    public static char[] copy(char[] data) {
        return data == null ? null : data.clone();
    }

    public static BigInteger[] copy(BigInteger[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] clone(byte[] data) {
        return copy(data);
    }

    public static int[] f(int[] data) {
        return copy(data);
    }

    public static byte[] copyOf(byte[] data) {
        return copy(data);
    }

    public static byte[] copyOf(byte[] data, int newLength) {
        byte[] result = new byte[newLength];
        System.arraycopy(data, 0, result, 0, Math.min(data.length, newLength));
        return result;
    }

    public static int[] c(int[] data, int newLength) {
        int[] result = new int[newLength];
        System.arraycopy(data, 0, result, 0, Math.min(data.length, newLength));
        return result;
    }

    public static BigInteger[] copyOf(BigInteger[] data, int newLength) {
        BigInteger[] result = new BigInteger[newLength];
        System.arraycopy(data, 0, result, 0, Math.min(data.length, newLength));
        return result;
    }

    /** Copies from (inclusive) to to (exclusive); a range past the end is padded with zeros. */
    public static byte[] copyOfRange(byte[] data, int from, int to) {
        int newLength = to - from;
        if (newLength < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        byte[] result = new byte[newLength];
        System.arraycopy(data, from, result, 0, Math.min(data.length - from, newLength));
        return result;
    }

    public static int[] copyRange(int[] data, int from, int to) {
        int newLength = to - from;
        if (newLength < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        int[] result = new int[newLength];
        System.arraycopy(data, from, result, 0, Math.min(data.length - from, newLength));
        return result;
    }

    public static byte[] range(byte[] data, int from, int to) {
        return copyOfRange(data, from, to);
    }

    public static byte[] slice(byte[] data, int from, int to) {
        return copyOfRange(data, from, to);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }

    public static boolean areEqual(int[] a, int[] b) {
        return java.util.Arrays.equals(a, b);
    }

    public static boolean equal(byte[] a, byte[] b) {
        return areEqual(a, b);
    }

    public static boolean equalBytes(byte[] a, byte[] b) {
        return areEqual(a, b);
    }

    public static boolean sameContents(byte[] a, byte[] b) {
        return areEqual(a, b);
    }

    public static boolean contentEquals(byte[] a, byte[] b) {
        return areEqual(a, b);
    }

    public static boolean matches(byte[] a, byte[] b) {
        return constantTimeEquals(a, b);
    }

    /** Compares without leaving early on the first difference; arrays of unequal length differ. */
    public static boolean constantTimeEquals(byte[] a, byte[] b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length != b.length) {
            return false;
        }
        int diff = 0;
        for (int i = 0; i < a.length; i++) {
            diff |= a[i] ^ b[i];
        }
        return diff == 0;
    }

    public static int hash(byte[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            hc ^= data[i];
        }
        return hc;
    }

    public static int hashOf(byte[] data) {
        return hash(data);
    }

    public static int hashBytes(byte[] data) {
        return hash(data);
    }

    public static int contentHash(byte[] data) {
        return hash(data);
    }

    public static int hashCode(byte[] data) {
        return hash(data);
    }

    public static int hash(int[] data, int off, int len) {
        if (data == null) {
            return 0;
        }
        int i = len;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            hc ^= data[off + i];
        }
        return hc;
    }

    public static int hashCodeOfRange(int[] data, int off, int len) {
        return hash(data, off, len);
    }

    public static int hash(long[] data, int off, int len) {
        if (data == null) {
            return 0;
        }
        int i = len;
        int hc = i + 1;
        while (--i >= 0) {
            long di = data[off + i];
            hc *= 257;
            hc ^= (int) di;
            hc *= 257;
            hc ^= (int) (di >>> 32);
        }
        return hc;
    }

    public static void fill(byte[] data, byte value) {
        java.util.Arrays.fill(data, value);
    }

    public static void b(byte[] data, byte value) {
        fill(data, value);
    }

    public static void fill(byte[] data, int from, int to, byte value) {
        java.util.Arrays.fill(data, from, to, value);
    }

    public static void fill(long[] data, long value) {
        java.util.Arrays.fill(data, value);
    }

    public static void fill(int[] data, int value) {
        java.util.Arrays.fill(data, value);
    }

    public static void clear(byte[] data) {
        if (data != null) {
            java.util.Arrays.fill(data, (byte) 0);
        }
    }

    public static void wipe(byte[] data) {
        clear(data);
    }

    public static boolean isAllZero(byte[] data, int off, int len) {
        int bits = 0;
        for (int i = 0; i < len; i++) {
            bits |= data[off + i];
        }
        return bits == 0;
    }

    public static byte[] concat(byte[] a, byte[] b) {
        if (a == null) {
            return copy(b);
        }
        if (b == null) {
            return copy(a);
        }
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    public static byte[] append(byte[] a, byte[] b) {
        return concat(a, b);
    }

    /** Joins the three arrays in order, skipping null ones. */
    public static byte[] concat(byte[] a, byte[] b, byte[] c) {
        return concatAll(new byte[][]{a, b, c});
    }

    public static byte[] concatenate(byte[] a, byte[] b, byte[] c) {
        return concat(a, b, c);
    }

    public static byte[] concatenate(byte[] a, byte[] b, byte[] c, byte[] d) {
        return concatAll(new byte[][]{a, b, c, d});
    }

    /** Joins the arrays in order, skipping null entries. */
    public static byte[] concatAll(byte[][] parts) {
        int total = 0;
        for (byte[] part : parts) {
            if (part != null) {
                total += part.length;
            }
        }
        byte[] result = new byte[total];
        int pos = 0;
        for (byte[] part : parts) {
            if (part != null) {
                System.arraycopy(part, 0, result, pos, part.length);
                pos += part.length;
            }
        }
        return result;
    }

    public static byte[] joinAll(byte[][] parts) {
        return concatAll(parts);
    }

    public static byte[] join(byte[] a, byte[] b) {
        return concat(a, b);
    }

    /** A reversed copy; null stays null. */
    public static byte[] reverse(byte[] data) {
        if (data == null) {
            return null;
        }
        int n = data.length;
        byte[] result = new byte[n];
        for (int i = 0; i < n; i++) {
            result[i] = data[n - 1 - i];
        }
        return result;
    }

    public static byte[] transform(byte[] data) {
        return reverse(data);
    }

    public static boolean contains(byte[] data, byte value) {
        for (byte b : data) {
            if (b == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNullOrEmpty(byte[] data) {
        return data == null || data.length < 1;
    }

    public static boolean isEmptyArray(byte[] data) {
        return isNullOrEmpty(data);
    }

    public static boolean hasNullElement(Object[] items) {
        if (items != null) {
            for (Object item : items) {
                if (item == null) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isNullOrContainsNull(Object[] items) {
        return items == null || hasNullElement(items);
    }

    public static int sizeOf(byte[] data) {
        return data.length;
    }

    public static byte getAt(byte[] data, int index) {
        return data[index];
    }

    public static int[] reverse(int[] data) {
        if (data == null) {
            return null;
        }
        int n = data.length;
        int[] result = new int[n];
        for (int i = 0; i < n; i++) {
            result[i] = data[n - 1 - i];
        }
        return result;
    }
}
