/*
 * Holds shared state for an LZMA decoder: the four repeated-match distances, a range decoder, and
 * probability tables for the match, rep, position-slot, special-position and alignment decisions.
 * The one-dimensional decision arrays have 12 entries, and the two-dimensional isMatch and
 * isRep0Long arrays add a second index of up to posStateMax, narrowed by posMask. reset zeroes the
 * distances, resets the range decoder and reinitialises every probability table through
 * ArrayUtil.initProbs.
 */
package solretia;

public abstract class LzmaDecoderBase {
    static final int matchLenMask = 15;
    /**
     * posStateBits is 4, so each row of isMatch and isRep0Long has 16 entries.
     */
    static final int posStateMax = 1 << LzmaDecoderBase.posStateBits;

    static final int lenToPosStateCount = 4;
    static final int matchMaxLen = 273;
    static final int lenPosBitCount = 2;

    static final int posStateBits = 4;

    static final int repDistanceCount = 4;

    static final int posSlotCount = 1 << 6;

    static final int endPosModelIndex = 14;
    /**
     * endPosModelIndex / 2 is 7, so this is 128.
     */
    static final int fullDistanceCount = 1 << (endPosModelIndex / 2);
    final int[] reps = new int[repDistanceCount];
    final int posMask;
    static final int alignBitCount = 4;
    static final int alignSymbolCount = 1 << alignBitCount;
    final RangeDecoder rangeDecoder = new RangeDecoder();
    final short[][] isMatch = new short[12][posStateMax];

    final short[] isRep = new short[12];
    final short[] isRepG0 = new short[12];
    final short[] isRepG1 = new short[12];
    final short[] isRepG2 = new short[12];
    final short[][] isRep0Long = new short[12][posStateMax];
    final short[][] posSlot = new short[lenToPosStateCount][posSlotCount];
    /**
     * Ten tables whose sizes double every second entry: 2, 2, 4, 4, 8, 8, 16, 16, 32, 32.
     */
    final short[][] specPos = {new short[2], new short[2], new short[4], new short[4], new short[8], new short[8],
            new short[16], new short[16], new short[32], new short[32]};
    final short[] alignProbs = new short[alignSymbolCount];

    LzmaDecoderBase(int posStateBits) {
        // For example, posStateBits 2 gives a mask of 3; the mask has to stay below posStateMax
        // for indexing into the 16-wide rows.
        posMask = ((1) << (posStateBits)) - 1;
    }

    /**
     * Maps lengths 2, 3, 4 and 5 to rows 0 to 3 of posSlot, and any length of 6 or more to row 3.
     */
    static final int lenToPosState(int len) {
        if (len < 2 + lenToPosStateCount)
            return len - 2;
        else
            return lenToPosStateCount - 1;
    }

    public void reset() {
        reps[3] = 0;
        reps[1] = 0;
        reps[2] = 0;
        reps[0] = 0;

        rangeDecoder.reset();
        int i = 0;
        while (i < isMatch.length) {
            ArrayUtil.initProbs(isMatch[i]);
            i++;
        }

        ArrayUtil.initProbs(isRep);
        ArrayUtil.initProbs(isRepG0);
        ArrayUtil.initProbs(isRepG1);
        ArrayUtil.initProbs(isRepG2);

        i = 0;
        while (i < isRep0Long.length) {
            ArrayUtil.initProbs(isRep0Long[i]);
            i++;
        }

        i = 0;
        while (i < posSlot.length) {
            ArrayUtil.initProbs(posSlot[i]);
            i++;
        }

        i = 0;
        while (i < specPos.length) {
            ArrayUtil.initProbs(specPos[i]);
            i++;
        }

        ArrayUtil.initProbs(alignProbs);
    }
}
