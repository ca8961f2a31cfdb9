/*
 * Orders byte arrays lexicographically: the first position where ByteCompare.compare is nonzero
 * decides. If one array is a prefix of the other, the shorter comes first, so {1, 2} sorts before
 * {1, 2, 0}.
 */
package solretia;

import java.util.Comparator;

public enum UnsignedBytesComparator implements Comparator<byte[]> {
    INSTANCE;

    @Override
    public int compare(byte[] a, byte[] b) {
        int minLength = Math.min(a.length, b.length);

        for (int i = 0; i < minLength; i++) {
            int result = ByteCompare.compare(a[i], b[i]);
            if (result != 0) {
                return result;
            }
        }

        // Since all else equal, fewer bytes is less.
        return a.length - b.length;
    }

    @Override
    public String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
