/*
 * Holds one SubCoder per context, 2^(numPosBits+numPrevBits) in total, chosen through the
 * inherited index(). decode adds the price of a zero match flag to the selected child's literal or
 * matched price. start and advance encode through a child, and reset resets every child.
 */
package solretia;

import java.io.IOException;

public class TableDecoder extends BitIndexer {
    final CompressionEncoder owner;
    private final SubCoder[] children;

    TableDecoder(CompressionEncoder encoder, int numPosBits, int numPrevBits) {
        super(encoder, numPosBits, numPrevBits);
        this.owner = encoder;
        // For example, numPosBits 0 and numPrevBits 3 give 8 children.
        this.children = new SubCoder[1 << (numPosBits + numPrevBits)];
        int i = 0;
        while (true) {
            SubCoder[] subCoders = this.children;
            if (i < subCoders.length) {
                subCoders[i] = new SubCoder(this);
                i++;
            } else {
                return;
            }
        }
    }

    int decode(int probCtxIndex, int prevByte, int flags, int posState, RangeDecoder rc) {
        // This is the price of a 0 bit in matchProbs for the current state, with posState masked
        // by the owner's posMask.
        int price = RangeEncoder.getPrice(this.owner.matchProbs[rc.getState()][posState & this.owner.posMask], 0);
        int index = index(flags, posState);
        // The literal price ignores prevByte. The matched price also uses it.
        if (rc.isLiteral()) {
            return this.children[index].getNormalPrice(probCtxIndex) + price;
        }
        return this.children[index].getMatchedPrice(probCtxIndex, prevByte) + price;
    }

    void start() throws IOException {
        this.children[0].encode();
    }

    void reset() {
        int i = 0;
        while (true) {
            SubCoder[] subCoders = this.children;
            if (i < subCoders.length) {
                subCoders[i].reset();
                i++;
            } else {
                return;
            }
        }
    }

    void advance() throws IOException {
        // The context is chosen from the window byte at readAhead+1 and the window position minus
        // readAhead, through the same index() that decode uses.
        int posState = this.owner.window.getByte(this.owner.readAhead + 1);
        this.children[index(posState, this.owner.window.getPos() - this.owner.readAhead)].encode();
    }
}
