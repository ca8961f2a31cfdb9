package solretia;

import java.io.IOException;

/**
 * The LZMA literal decoder of {@link LzmaDecoder} (xz's LZMADecoder.LiteralDecoder): one table of 0x300
 * probabilities per context, the context being the high lc bits of the previous byte and the low lp bits of the
 * position. After a match the literal is decoded against the byte at the last match distance.
 */
final class LiteralCoder {
    private final LzmaDecoder decoder;
    private final int lc;
    private final int literalPosMask;
    private final short[][] probs;

    LiteralCoder(LzmaDecoder decoder, int lc, int lp) {
        this.decoder = decoder;
        this.lc = lc;
        this.literalPosMask = (1 << lp) - 1;
        this.probs = new short[1 << (lc + lp)][0x300];
    }

    void reset() {
        for (short[] table : probs) {
            ArrayUtil.initProbs(table);
        }
    }

    /** Decodes one literal, puts it into the output window and moves the state on. */
    void decode() throws IOException {
        int prevByte = decoder.rangeDecoder2.getByte(0);
        int pos = decoder.rangeDecoder2.getPos();
        short[] table = probs[(prevByte >> (8 - lc)) + ((pos & literalPosMask) << lc)];
        int symbol = 1;
        if (decoder.rangeDecoder.isLiteral()) {
            do {
                symbol = (symbol << 1) | decoder.probs.decodeBit(table, symbol);
            } while (symbol < 0x100);
        } else {
            int matchByte = decoder.rangeDecoder2.getByte(decoder.reps[0]);
            int offset = 0x100;
            do {
                matchByte <<= 1;
                int matchBit = matchByte & offset;
                int bit = decoder.probs.decodeBit(table, offset + matchBit + symbol);
                symbol = (symbol << 1) | bit;
                // Once a decoded bit differs from the match byte's, the rest is decoded without it.
                offset &= (0 - bit) ^ ~matchBit;
            } while (symbol < 0x100);
        }
        decoder.rangeDecoder2.putByte((byte) symbol);
        decoder.rangeDecoder.updateLiteral();
    }
}
