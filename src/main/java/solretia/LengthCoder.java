package solretia;

import java.io.IOException;

/**
 * An LZMA match-length decoder of {@link LzmaDecoder} (xz's LZMADecoder.LengthDecoder): two choice bits pick the
 * low (2-9, per position state), mid (10-17, per position state) or high (18-273) bit tree.
 */
final class LengthCoder {
    private static final int MATCH_LEN_MIN = 2;
    private static final int LOW_SYMBOLS = 1 << 3;
    private static final int MID_SYMBOLS = 1 << 3;
    private static final int HIGH_SYMBOLS = 1 << 8;

    private final LzmaDecoder decoder;
    private final short[] choice = new short[2];
    private final short[][] low = new short[LzmaDecoderBase.posStateMax][LOW_SYMBOLS];
    private final short[][] mid = new short[LzmaDecoderBase.posStateMax][MID_SYMBOLS];
    private final short[] high = new short[HIGH_SYMBOLS];

    LengthCoder(LzmaDecoder decoder) {
        this.decoder = decoder;
    }

    void reset() {
        ArrayUtil.initProbs(choice);
        for (short[] probs : low) {
            ArrayUtil.initProbs(probs);
        }
        for (short[] probs : mid) {
            ArrayUtil.initProbs(probs);
        }
        ArrayUtil.initProbs(high);
    }

    /** Decodes one match length for the given position state. */
    int decode(int posState) throws IOException {
        if (decoder.probs.decodeBit(choice, 0) == 0) {
            return decoder.probs.decodeBitTree(low[posState]) + MATCH_LEN_MIN;
        }
        if (decoder.probs.decodeBit(choice, 1) == 0) {
            return decoder.probs.decodeBitTree(mid[posState]) + MATCH_LEN_MIN + LOW_SYMBOLS;
        }
        return decoder.probs.decodeBitTree(high) + MATCH_LEN_MIN + LOW_SYMBOLS + MID_SYMBOLS;
    }
}
