/*
 * Supplies key/value cursor methods that never complete normally at this level. Each of peekKey,
 * current and setValue builds a 29-character message in a char array, interns it and throws
 * IllegalStateException with it. None of them reads or changes any state. Callers get a key or
 * value only from a subclass that overrides these methods; on this class every call ends in the
 * exception.
 */
package solretia;

public abstract class AbstractKeyedStub<K, V> extends AbstractListCursor<K> {

    /**
     * Always throws. The message is built one slot at a time: one slot comes from a constant XOR
     * pair and every other slot is XORed from a slot set earlier. The order of these assignments
     * therefore matters, because reading a slot before it is written would give '\0'.
     */
    public K peekKey() {
        char[] cs = new char[29];
        cs[21] = (char) (0x7b91 ^ 0x7bf4);
        cs[27] = (char) (cs[21] ^ 0x11);
        cs[2] = (char) (cs[21] ^ 0);
        cs[26] = (char) (cs[2] ^ 0xb);
        cs[5] = (char) (cs[26] ^ 0x1a);
        cs[10] = (char) (cs[26] ^ 1);
        cs[22] = (char) (cs[21] ^ 9);
        cs[0] = (char) (cs[5] ^ 0x3d);
        cs[14] = (char) (cs[27] ^ 0x1d);
        cs[20] = (char) (cs[5] ^ 0x54);
        cs[13] = (char) (cs[10] ^ 0xe);
        cs[1] = (char) (cs[0] ^ 0x3d);
        cs[23] = (char) (cs[1] ^ 0x11);
        cs[12] = (char) (cs[22] ^ 0x18);
        cs[15] = (char) (cs[12] ^ 0x1a);
        cs[8] = (char) (cs[1] ^ 0x54);
        cs[16] = (char) (cs[8] ^ 0x53);
        cs[6] = (char) (cs[16] ^ 0x1c);
        cs[28] = (char) (cs[20] ^ 0x53);
        cs[9] = (char) (cs[10] ^ 0xc);
        cs[7] = (char) (cs[28] ^ 1);
        cs[19] = (char) (cs[8] ^ 0x4f);
        cs[4] = (char) (cs[21] ^ 4);
        cs[17] = (char) (cs[7] ^ 0x52);
        cs[3] = (char) (cs[19] ^ 0x1d);
        cs[24] = (char) (cs[9] ^ 0xe);
        cs[11] = (char) (cs[23] ^ 0xb);
        cs[18] = (char) (cs[5] ^ 0x1a);
        cs[25] = (char) (cs[16] ^ 0x16);
        // intern returns the pooled copy of the assembled text, so repeated failures share one
        // String; the throw follows immediately.
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
    }

    /**
     * Always throws, so no value of type V is ever returned here. The message is built with the
     * same slot-by-slot XOR chain as peekKey, from a different seed.
     */
    public V current() {
        char[] cs = new char[29];
        cs[9] = (char) (0xffffb2ae ^ 0xffffb2cd);
        cs[25] = (char) (cs[9] ^ 6);
        cs[24] = (char) (cs[9] ^ 0xe);
        cs[5] = (char) (cs[9] ^ 0x17);
        cs[17] = (char) (cs[5] ^ 0x54);
        cs[1] = (char) (cs[9] ^ 0x17);
        cs[2] = (char) (cs[1] ^ 0x11);
        cs[7] = (char) (cs[24] ^ 0x1f);
        cs[10] = (char) (cs[25] ^ 0xa);
        cs[12] = (char) (cs[7] ^ 6);
        cs[4] = (char) (cs[5] ^ 0x15);
        cs[18] = (char) (cs[7] ^ 0x1c);
        cs[21] = (char) (cs[7] ^ 0x17);
        cs[22] = (char) (cs[17] ^ 0x4c);
        cs[15] = (char) (cs[5] ^ 0x1a);
        cs[20] = (char) (cs[21] ^ 0x45);
        cs[6] = (char) (cs[2] ^ 0xa);
        cs[27] = (char) (cs[6] ^ 0x1b);
        cs[16] = (char) (cs[25] ^ 0x16);
        cs[19] = (char) (cs[18] ^ 1);
        cs[3] = (char) (cs[24] ^ 0x1f);
        cs[13] = (char) (cs[27] ^ 0x15);
        cs[11] = (char) (cs[7] ^ 0x1c);
        cs[8] = (char) (cs[15] ^ 0x4e);
        cs[14] = (char) (cs[7] ^ 0x1b);
        cs[23] = (char) (cs[18] ^ 0xb);
        cs[26] = (char) (cs[20] ^ 0x4e);
        cs[0] = (char) (cs[14] ^ 0x20);
        cs[28] = (char) (cs[16] ^ 0);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
    }

    /**
     * The argument is ignored and nothing is stored before the exception. Unlike a map-entry
     * setValue, no previous value is ever returned.
     */
    public V setValue(V object) {
        char[] cs = new char[29];
        cs[17] = (char) (0x2a7d ^ 0x2a5d);
        cs[18] = (char) (cs[17] ^ 0x4e);
        cs[22] = (char) (cs[18] ^ 2);
        cs[2] = (char) (cs[18] ^ 0xb);
        cs[16] = (char) (cs[22] ^ 0x1f);
        cs[1] = (char) (cs[18] ^ 0x1a);
        cs[14] = (char) (cs[17] ^ 0x49);
        cs[25] = (char) (cs[14] ^ 0xc);
        cs[0] = (char) (cs[1] ^ 0x3d);
        cs[8] = (char) (cs[25] ^ 0x45);
        cs[11] = (char) (cs[14] ^ 7);
        cs[15] = (char) (cs[8] ^ 0x4e);
        cs[12] = (char) (cs[14] ^ 0x1d);
        cs[26] = (char) (cs[2] ^ 0xb);
        cs[13] = (char) (cs[8] ^ 0x41);
        cs[19] = (char) (cs[2] ^ 0xa);
        cs[24] = (char) (cs[15] ^ 3);
        cs[7] = (char) (cs[19] ^ 0x1d);
        cs[20] = (char) (cs[2] ^ 0x45);
        cs[5] = (char) (cs[15] ^ 0x1a);
        cs[6] = (char) (cs[14] ^ 6);
        cs[9] = (char) (cs[17] ^ 0x43);
        cs[3] = (char) (cs[2] ^ 0x17);
        cs[27] = (char) (cs[12] ^ 0);
        cs[4] = (char) (cs[22] ^ 0xd);
        cs[28] = (char) (cs[2] ^ 0x16);
        cs[10] = (char) (cs[3] ^ 0x1d);
        cs[23] = (char) (cs[9] ^ 6);
        cs[21] = (char) (cs[27] ^ 0x11);
        String s = new String(cs).intern();
        throw new IllegalStateException(s);
    }
}
