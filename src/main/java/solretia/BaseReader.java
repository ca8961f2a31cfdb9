package solretia;

import java.util.Map;

/** A reader of one-dimensional barcodes, given one row of the image as bits. */
public abstract class BaseReader {
    public abstract DecodedResult decodeRow(int rowNumber, BitVector row, Map<DecodeHintType, ?> hints)
            throws FormatException, BaseException3;

    /**
     * Counts the lengths of the alternating runs starting at start into counters (one run per counter, the first
     * run of the colour found at start). The last run may end at the row's end; running out of row before the
     * counters are filled, or starting at the end, throws FormatException.
     */
    protected static void recordPattern(BitVector row, int start, int[] counters) throws FormatException {
        int numCounters = counters.length;
        java.util.Arrays.fill(counters, 0, numCounters, 0);
        int end = row.getBitCount();
        if (start >= end) {
            throw FormatException.getInstance();
        }
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                } else {
                    counters[counterPosition] = 1;
                    isWhite = !isWhite;
                }
            }
            i++;
        }
        if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
            throw FormatException.getInstance();
        }
    }
}
