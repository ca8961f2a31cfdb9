/*
 * Turns a bit vector into text, one segment at a time, in three modes: numeric, alphanumeric and
 * mixed, with DecoderState holding the position and the current mode. decode calls decodeSegment
 * over and over, formats each segment's text through FieldFormatter and appends it, and carries
 * any leftover digit into the next segment as a prefix. decodeNext hands control to the reader for
 * the current mode. Each reader takes characters until a delimiter ends the segment, or until a
 * latch bit pattern moves to another mode. The state and the text builder are instance fields
 * reused on every call, so one instance runs one decode at a time.
 */
package solretia;

public final class BitStreamDecoder {
    /**
     * Holds the read position and the current mode, shared by all three mode readers;
     * decodeSegment resets the position.
     */
    private final DecoderState state = new DecoderState();
    /**
     * Holds the text of the segment in progress; decodeSegment clears it, and each returned
     * LabeledCode takes a toString snapshot.
     */
    private final StringBuilder result = new StringBuilder();
    private final BitVector bits;

    BitStreamDecoder(BitVector bits) {
        this.bits = bits;
    }

    /**
     * Stops once a segment ends at the same position it started, such as at the end of the bits,
     * and returns the whole buffer, including what the caller had put there before.
     */
    String decode(StringBuilder buffer, int startPos) throws dLv, CachedException {
        String prefix = null;
        while (true) {
            LabeledCode labeled = this.decodeSegment(startPos, prefix);
            String segment = FieldFormatter.format(labeled.getLabel());
            if (segment != null) {
                buffer.append(segment);
            }
            // A flagged segment hands on one digit as decimal text, which goes in front of the
            // next segment's text.
            prefix = labeled.isFlagged() ? String.valueOf(labeled.getCode()) : null;
            if (startPos == labeled.getPosition()) {
                return buffer.toString();
            }
            startPos = labeled.getPosition();
        }
    }

    /**
     * With fewer than 7 bits left, a block exists when at least 4 remain. Otherwise a block exists
     * unless the first four bits are all zero: 0000xxx fails, while 0001xxx passes because its
     * 7-bit value is at least 8.
     */
    private boolean hasNumericBlock(int index) {
        if (index + 7 > this.bits.getBitCount()) {
            return index + 4 <= this.bits.getBitCount();
        }
        int i = index;
        while (i < index + 3) {
            if (this.bits.get(i)) {
                return true;
            }
            ++i;
        }
        return this.bits.get(index + 3);
    }

    /**
     * A full block is a 7-bit value minus 8, split into two base-11 digits: 1100100 = 100, minus 8
     * gives 92, so 8 and 4; the largest, 127, gives 10 and 9. A 4-bit tail gives (value - 1, 10),
     * or (10, 10) when the tail is zero, and moves the position to the end.
     */
    private NumericPair readNumericBlock(int index) throws CachedException {
        int numThreeBits;
        if (index + 7 > this.bits.getBitCount()) {
            numThreeBits = this.readBits(index, 4);
            if (numThreeBits == 0) {
                return new NumericPair(this.bits.getBitCount(), 10, 10);
            }
            return new NumericPair(this.bits.getBitCount(), numThreeBits - 1, 10);
        }
        numThreeBits = this.readBits(index, 7) - 8;
        int firstHalf = numThreeBits / 11;
        int secondHalf = numThreeBits % 11;
        return new NumericPair(index + 7, firstHalf, secondHalf);
    }

    int readBits(int index, int bitsCount) {
        return BitStreamDecoder.readBits(this.bits, index, bitsCount);
    }

    /**
     * Reads most significant bit first, so bits 1,0,1 give 5. It checks no bounds; in this class
     * every read comes after a length test.
     */
    static int readBits(BitVector bits, int index, int bitsCount) {
        int result = 0;
        int i = 0;
        while (i < bitsCount) {
            if (bits.get(index + i)) {
                result |= 1 << bitsCount - i - 1;
            }
            ++i;
        }
        return result;
    }

    /**
     * The three-argument LabeledCode, which carries a code, is built only when decodeNext ended
     * with a flagged result; decodeSegment also accepts a null result.
     */
    LabeledCode decodeSegment(int startPos, String prefix) throws CachedException {
        this.result.setLength(0);
        if (prefix != null) {
            this.result.append(prefix);
        }
        this.state.setPosition(startPos);
        LabeledCode nextCode = this.decodeNext();
        if (nextCode != null && nextCode.isFlagged()) {
            return new LabeledCode(this.state.getPosition(), this.result.toString(), nextCode.getCode());
        }
        return new LabeledCode(this.state.getPosition(), this.result.toString());
    }

    /**
     * A continue jumps to the while test. The loop repeats while the last reader moved the
     * position without finishing a segment, for example after a mode latch. It stops on a finished
     * segment, or when a pass makes no progress.
     */
    private LabeledCode decodeNext() throws CachedException {
        int startBit;
        Outcome result;
        do {
            startBit = this.state.getPosition();
            if (this.state.isAlphanumeric()) {
                result = this.decodeAlphanumericSegment();
                continue;
            }
            if (this.state.isMixed()) {
                result = this.decodeMixedSegment();
                continue;
            }
            result = this.decodeNumericSegment();
            // keep going while the position advances and no segment has finished
        } while (startBit != this.state.getPosition() && !result.isSuccess());
        return result.getDetail();
    }

    private Outcome decodeNumericSegment() throws CachedException {
        while (this.hasNumericBlock(this.state.getPosition())) {
            NumericPair block = this.readNumericBlock(this.state.getPosition());
            this.state.setPosition(block.getPosition());
            // A first slot that is a terminator ends the segment. If the second slot is not also a
            // terminator, its digit becomes the flagged code that decode carries into the next
            // segment.
            if (block.isFirstTerminator()) {
                LabeledCode result = block.isSecondTerminator() ? new LabeledCode(this.state.getPosition(), this.result.toString()) : new LabeledCode(this.state.getPosition(), this.result.toString(), block.getSecondDigit());
                return new Outcome(result, true);
            }
            this.result.append(block.getFirstDigit());
            if (block.isSecondTerminator()) {
                LabeledCode result2 = new LabeledCode(this.state.getPosition(), this.result.toString());
                return new Outcome(result2, true);
            }
            this.result.append(block.getSecondDigit());
        }
        // When no full block fits and the remaining bits, up to four, are all zero, the reader
        // latches to alphanumeric and skips four bits.
        if (this.isEndOfData(this.state.getPosition())) {
            this.state.setAlphanumeric();
            this.state.advance(4);
        }
        return new Outcome(false);
    }

    private Outcome decodeMixedSegment() throws CachedException {
        while (this.isMixedStart(this.state.getPosition())) {
            CharToken charToken = this.decodeMixedChar(this.state.getPosition());
            this.state.setPosition(charToken.getPosition());
            if (charToken.isDelimiter()) {
                LabeledCode result = new LabeledCode(this.state.getPosition(), this.result.toString());
                return new Outcome(result, true);
            }
            this.result.append(charToken.getSymbol());
        }
        // Three zero bits latch to numeric and are tested before padding. The padding pattern
        // latches to alphanumeric, skipping five bits or jumping to the end when five or fewer
        // remain.
        if (this.isModeEnd(this.state.getPosition())) {
            this.state.advance(3);
            this.state.setNumeric();
        } else if (this.isPadding(this.state.getPosition())) {
            if (this.state.getPosition() + 5 < this.bits.getBitCount()) {
                this.state.advance(5);
            } else {
                this.state.setPosition(this.bits.getBitCount());
            }
            this.state.setAlphanumeric();
        }
        return new Outcome(false);
    }

    private Outcome decodeAlphanumericSegment() {
        while (this.isAlphanumericStart(this.state.getPosition())) {
            CharToken charToken = this.decodeAlphanumericChar(this.state.getPosition());
            this.state.setPosition(charToken.getPosition());
            if (charToken.isDelimiter()) {
                LabeledCode result = new LabeledCode(this.state.getPosition(), this.result.toString());
                return new Outcome(result, true);
            }
            this.result.append(charToken.getSymbol());
        }
        // The same latch rules as the mixed reader, except that padding moves to mixed mode.
        if (this.isModeEnd(this.state.getPosition())) {
            this.state.advance(3);
            this.state.setNumeric();
        } else if (this.isPadding(this.state.getPosition())) {
            if (this.state.getPosition() + 5 < this.bits.getBitCount()) {
                this.state.advance(5);
            } else {
                this.state.setPosition(this.bits.getBitCount());
            }
            this.state.setMixed();
        }
        return new Outcome(false);
    }

    /**
     * Accepts a 5-bit value in 5..15, a 7-bit value in 64..115 or an 8-bit value in 232..252, and
     * checks at each width that enough bits remain.
     */
    private boolean isMixedStart(int index) {
        int numThreeBits;
        if (index + 5 > this.bits.getBitCount()) {
            return false;
        }
        numThreeBits = this.readBits(index, 5);
        if (numThreeBits >= 5 && numThreeBits < 16) {
            return true;
        }
        if (index + 7 > this.bits.getBitCount()) {
            return false;
        }
        numThreeBits = this.readBits(index, 7);
        if (numThreeBits >= 64 && numThreeBits < 116) {
            return true;
        }
        if (index + 8 > this.bits.getBitCount()) {
            return false;
        }
        numThreeBits = this.readBits(index, 8);
        return numThreeBits >= 232 && numThreeBits < 253;
    }

    /**
     * A 5-bit 15 gives '$', and 5..14 map to value + 43, so 5 gives char 48. In 7 bits, 64..89 map
     * to value + 1 (64 gives 65) and 90..115 map to value + 7 (90 gives 97).
     */
    private CharToken decodeMixedChar(int index) throws CachedException {
        int numThreeBits = this.readBits(index, 5);
        if (numThreeBits == 15) {
            return new CharToken(index + 5, '$');
        }
        if (numThreeBits >= 5 && numThreeBits < 15) {
            return new CharToken(index + 5, (char)(numThreeBits + 48 - 5));
        }
        numThreeBits = this.readBits(index, 7);
        if (numThreeBits >= 64 && numThreeBits < 90) {
            return new CharToken(index + 7, (char)(numThreeBits + 1));
        }
        if (numThreeBits >= 90 && numThreeBits < 116) {
            return new CharToken(index + 7, (char)(numThreeBits + 7));
        }
        // 8-bit codes 232..252 map through this fixed table; any other code throws the
        // CachedException instance.
        int numEightBits = this.readBits(index, 8);
        switch (numEightBits) {
            case 232: {
                numEightBits = 33;
                break;
            }
            case 233: {
                numEightBits = 34;
                break;
            }
            case 234: {
                numEightBits = 37;
                break;
            }
            case 235: {
                numEightBits = 38;
                break;
            }
            case 236: {
                numEightBits = 39;
                break;
            }
            case 237: {
                numEightBits = 40;
                break;
            }
            case 238: {
                numEightBits = 41;
                break;
            }
            case 239: {
                numEightBits = 42;
                break;
            }
            case 240: {
                numEightBits = 43;
                break;
            }
            case 241: {
                numEightBits = 44;
                break;
            }
            case 242: {
                numEightBits = 45;
                break;
            }
            case 243: {
                numEightBits = 46;
                break;
            }
            case 244: {
                numEightBits = 47;
                break;
            }
            case 245: {
                numEightBits = 58;
                break;
            }
            case 246: {
                numEightBits = 59;
                break;
            }
            case 247: {
                numEightBits = 60;
                break;
            }
            case 248: {
                numEightBits = 61;
                break;
            }
            case 249: {
                numEightBits = 62;
                break;
            }
            case 250: {
                numEightBits = 63;
                break;
            }
            case 251: {
                numEightBits = 95;
                break;
            }
            case 252: {
                numEightBits = 32;
                break;
            }
            default: {
                throw CachedException.getInstance();
            }
        }
        return new CharToken(index + 8, (char)numEightBits);
    }

    /**
     * Accepts a 5-bit value in 5..15 or a 6-bit value in 16..62.
     */
    private boolean isAlphanumericStart(int index) {
        int numThreeBits;
        if (index + 5 > this.bits.getBitCount()) {
            return false;
        }
        numThreeBits = this.readBits(index, 5);
        if (numThreeBits >= 5 && numThreeBits < 16) {
            return true;
        }
        if (index + 6 > this.bits.getBitCount()) {
            return false;
        }
        numThreeBits = this.readBits(index, 6);
        return numThreeBits >= 16 && numThreeBits < 63;
    }

    private CharToken decodeAlphanumericChar(int index) {
        int sixBits;
        int numThreeBits = this.readBits(index, 5);
        if (numThreeBits == 15) {
            return new CharToken(index + 5, '$');
        }
        if (numThreeBits >= 5 && numThreeBits < 15) {
            return new CharToken(index + 5, (char)(numThreeBits + 48 - 5));
        }
        // 6-bit values 16..31 never reach this point, because their 5-bit prefix is 8..15 and was
        // handled above. So 32..57 map to value + 33 (32 gives 65), and 58..62 go through the
        // table.
        numThreeBits = this.readBits(index, 6);
        if (numThreeBits >= 32 && numThreeBits < 58) {
            return new CharToken(index + 6, (char)(numThreeBits + 33));
        }
        switch (numThreeBits) {
            case 58: {
                sixBits = 42;
                break;
            }
            case 59: {
                sixBits = 44;
                break;
            }
            case 60: {
                sixBits = 45;
                break;
            }
            case 61: {
                sixBits = 46;
                break;
            }
            case 62: {
                sixBits = 47;
                break;
            }
            default: {
                throw new IllegalStateException(new StringBuilder(40).append("Decoding invalid alphanumeric value: ").append(numThreeBits).toString());
            }
        }
        return new CharToken(index + 6, (char)sixBits);
    }

    /**
     * Bit 2 must be set and the others clear, as in 00100. A shorter tail is checked only where
     * bits exist, so two zero bits at the end also count.
     */
    private boolean isPadding(int index) {
        if (index + 1 > this.bits.getBitCount()) {
            return false;
        }
        int i = 0;
        while (i < 5 && i + index < this.bits.getBitCount()) {
            if (i == 2) {
                if (!this.bits.get(index + 2)) {
                    return false;
                }
            } else if (this.bits.get(index + i)) {
                return false;
            }
            ++i;
        }
        return true;
    }

    /**
     * True only for three available zero bits, the latch to numeric.
     */
    private boolean isModeEnd(int index) {
        if (index + 3 > this.bits.getBitCount()) {
            return false;
        }
        int i = index;
        while (i < index + 3) {
            if (this.bits.get(i)) {
                return false;
            }
            ++i;
        }
        return true;
    }

    /**
     * True when the next bits, up to four or up to the end, are all zero; a single trailing 0
     * counts.
     */
    private boolean isEndOfData(int index) {
        if (index + 1 > this.bits.getBitCount()) {
            return false;
        }
        int i = 0;
        while (i < 4) {
            if (i + index >= this.bits.getBitCount()) break;
            if (this.bits.get(index + i)) {
                return false;
            }
            ++i;
        }
        return true;
    }
}
