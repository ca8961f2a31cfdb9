/*
 * Reads and writes a bit field inside an int, short or byte, where the field is described by a
 * mask. The shift is the mask's lowest set bit, so field values are passed in and returned
 * right-aligned.
 */
package solretia;

public class BitMask {
    private final int mask;
    private final int shift;

    /**
     * For mask 0x0F00 the shift is 8; a zero mask gets shift 0, whereas numberOfTrailingZeros(0)
     * would give 32.
     */
    public BitMask(int i) {
        this.mask = i;
        if (i == 0) {
            i = 0;
        } else {
            i = Integer.numberOfTrailingZeros(i);
        }
        this.shift = i;
    }

    public int extractField(int n) {
        // Masks first and then shifts: with mask 0x0F00 and n = 0x1234, (0x1234 & 0x0F00) >> 8
        // gives 2; because >> is arithmetic, a mask that includes bit 31 sign-extends.
        return this.maskValue(n) >> this.shift;
    }

    public short extractShort(short s) {
        // The short widens with sign extension, so a negative short has its upper int bits set
        // before masking.
        return (short) this.extractField(s);
    }

    public int maskValue(int n) {
        return n & this.mask;
    }

    public short maskShort(short s) {
        return (short) this.maskValue(s);
    }

    public boolean isAnySet(int n) {
        return (n & this.mask) != 0;
    }

    public boolean isAllSet(int n) {
        return (n & this.mask) == this.mask;
    }

    public int replaceField(int n, int value) {
        int currentMask = this.mask;
        // Clears the field, then ORs in value shifted into place; bits of value outside the field
        // are dropped, e.g. mask 0x0F00 with value 0x12 stores only 0x0200.
        return n & ~currentMask | value << this.shift & currentMask;
    }

    public short replaceField(short s, short value) {
        return (short) this.replaceField((int) s, (int) value);
    }

    public int clearBits(int n) {
        return n & ~this.mask;
    }

    public short clearBits(short s) {
        return (short) this.clearBits((int) s);
    }

    public byte clearBits(byte by) {
        return (byte) this.clearBits((int) by);
    }

    public int setBits(int n) {
        return n | this.mask;
    }

    public short setBits(short s) {
        return (short) this.setBits((int) s);
    }

    public byte setBits(byte by) {
        return (byte) this.setBits((int) by);
    }

    /**
     * Picks setBits or clearBits from the flag, so every mask bit becomes 1 or 0 together.
     */
    public int setBits(int n, boolean set) {
        if (set) {
            return this.setBits(n);
        }
        return this.clearBits(n);
    }

    public short setBits(short s, boolean set) {
        if (set) {
            return this.setBits(s);
        }
        return this.clearBits(s);
    }

    public byte setBits(byte by, boolean set) {
        if (set) {
            return this.setBits(by);
        }
        return this.clearBits(by);
    }
}
