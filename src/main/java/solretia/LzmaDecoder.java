/*
 * Decodes LZMA packets from a range decoder into an LZDecoder window until the window runs out of
 * space. Each step decodes an is-match bit. A literal goes to the LiteralCoder. A match decodes
 * either a new distance or one of four recent distances kept in reps, then copies len bytes from
 * distance reps[0]. The inherited rangeDecoder object's get() indexes the probability arrays, and
 * its update methods run after each packet kind.
 */
package solretia;

import java.io.IOException;

import org.tukaani.xz.lz.LZDecoder;

public final class LzmaDecoder extends LzmaDecoderBase {
    private final LengthCoder posSlotDecoder = new LengthCoder(this);
    private final LiteralCoder lenDecoder;
    private final LengthCoder repLenDecoder = new LengthCoder(this);

    final LZDecoder rangeDecoder2;
    final org.tukaani.xz.rangecoder.RangeDecoder probs;

    public LzmaDecoder(LZDecoder rbis, org.tukaani.xz.rangecoder.RangeDecoder probs, int lc, int lp, int pb) {
        super(pb);
        this.rangeDecoder2 = rbis;
        this.probs = probs;
        this.lenDecoder = new LiteralCoder(this, lc, lp);
        reset();
    }

    public boolean isFinished() {
        // A reps[0] of -1 is taken as the end of the stream.
        return this.reps[0] == -1;
    }

    public void decode() throws IOException {
        // Finishes any copy left over from the previous call when the window filled up.
        this.rangeDecoder2.repeatPending();
        while (this.rangeDecoder2.hasSpace()) {
            // posState is the low bits of the output position, masked by the inherited posMask.
            int posState = this.rangeDecoder2.getPos() & this.posMask;
            if (this.probs.decodeBit(this.isMatch[this.rangeDecoder.get()], posState) == 0) {
                this.lenDecoder.decode();
            } else {
                int len = this.probs.decodeBit(this.isRep, this.rangeDecoder.get()) == 0 ? decodeDistance(posState) : decodeRep(posState);
                this.rangeDecoder2.repeat(this.reps[0], len);
            }
        }
        // The range decoder is normalized once after the loop ends.
        this.probs.normalize();
    }

    @Override
    public void reset() {
        super.reset();
        this.lenDecoder.reset();
        this.posSlotDecoder.reset();
        this.repLenDecoder.reset();
    }

    private int decodeRep(int posState) throws IOException {
        int distance;
        if (this.probs.decodeBit(this.isRepG0, this.rangeDecoder.get()) == 0) {
            // A zero isRep0Long bit is a short rep: one byte at distance reps[0], with reps left
            // unchanged.
            if (this.probs.decodeBit(this.isRep0Long[this.rangeDecoder.get()], posState) == 0) {
                this.rangeDecoder.updateShortRep();
                return 1;
            }
        } else {
            // Choosing reps[1], reps[2] or reps[3] moves that distance to the front and shifts the
            // newer ones back. For example, choosing reps[2] turns [a,b,c,d] into [c,a,b,d].
            if (this.probs.decodeBit(this.isRepG1, this.rangeDecoder.get()) == 0) {
                distance = this.reps[1];
            } else {
                if (this.probs.decodeBit(this.isRepG2, this.rangeDecoder.get()) == 0) {
                    distance = this.reps[2];
                } else {
                    distance = this.reps[3];
                    this.reps[3] = this.reps[2];
                }
                this.reps[2] = this.reps[1];
            }
            this.reps[1] = this.reps[0];
            this.reps[0] = distance;
        }
        this.rangeDecoder.updateLongRep();
        return this.repLenDecoder.decode(posState);
    }

    private int decodeDistance(int posState) throws IOException {
        this.rangeDecoder.updateMatch();
        // A new match pushes the oldest distance out of the four-entry history.
        this.reps[3] = this.reps[2];
        this.reps[2] = this.reps[1];
        this.reps[1] = this.reps[0];
        int len = this.posSlotDecoder.decode(posState);
        // The distance slot's probability context depends on the length just decoded, through
        // lenToPosState.
        int posSlot = this.probs.decodeBitTree(this.posSlot[lenToPosState(len)]);
        // Slots 0 to 3 are the distance itself. A higher slot gives the two top bits and a
        // footer-bit count. For example, slot 9 gives footerBits 3 and a base of (2|1)<<3 = 24,
        // plus 3 reverse bit-tree bits from specPos[5].
        if (posSlot < 4) {
            this.reps[0] = posSlot;
        } else {
            int footerBits = (posSlot >> 1) - 1;
            this.reps[0] = (2 | posSlot & 1) << footerBits;
            if (posSlot < 14) {
                this.reps[0] |= this.probs.decodeReverseBitTree(specPos[posSlot - 4]);
            } else {
                // From slot 14 up, the footer bits above the low four are read directly, and the
                // low four come from alignProbs.
                this.reps[0] |= this.probs.decodeDirectBits(footerBits - 4) << 4;
                this.reps[0] |= this.probs.decodeReverseBitTree(alignProbs);
            }
        }
        return len;
    }
}
