package solretia;

import java.util.Comparator;

/**
 * Orders byte arrays lexicographically, comparing bytes as unsigned values; a proper prefix comes
 * first.
 */
final class ByteArrayComparators {
    private ByteArrayComparators() {}

    private enum PureJavaComparator implements Comparator<byte[]> {
        INSTANCE;

        @Override
        public int compare(byte[] left, byte[] right) {
            int minLength = Math.min(left.length, right.length);
            for (int i = 0; i < minLength; i++) {
                int result = ByteCompare.compare(left[i], right[i]);
                if (result != 0) {
                    return result;
                }
            }
            return left.length - right.length;
        }
    }

    /** The comparator written in plain Java, usable on every platform. */
    static Comparator<byte[]> javaComparator() {
        return PureJavaComparator.INSTANCE;
    }
}
