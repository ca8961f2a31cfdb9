/*
 * Orders FieldDescriptor3 entries by comparing, byte by byte, the zero-terminated sequences in
 * log2Util.data that start at each number. Bytes are signed, so 0x80 (-128) sorts before 0x41.
 */
package solretia;

import java.util.Comparator;

public class NullTerminatedComparator implements Comparator<FieldDescriptor3>
{
    final Log2Util log2Util;

    NullTerminatedComparator(final Log2Util log2Util) {
        this.log2Util = log2Util;
    }

    // Compares the zero-terminated byte sequences that start at each descriptor's number.
    @Override
    public int compare(FieldDescriptor3 first, FieldDescriptor3 second) {
        int n = first.number;
        int n2 = second.number;
        while (true) {
            final byte left = this.log2Util.data.byteAt(n);
            final byte right = this.log2Util.data.byteAt(n2);
            // When the first sequence ends, the result is 0 minus the other byte, so equal lengths
            // compare as 0.
            if (left == 0) {
                return left - right;
            }
            ++n;
            ++n2;
            if (left != right) {
                return left - right;
            }
        }
    }
}
