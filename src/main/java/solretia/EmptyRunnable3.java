/*
 * A ThrowingRunnable2 whose run does nothing and returns at once; only toString computes anything.
 */
package solretia;

public final class EmptyRunnable3 implements ThrowingRunnable2 {

    EmptyRunnable3() {
    }

    @Override
    public void run() { // NOPMD

    }

    @Override
    public String toString() {
        // The 11 characters come from XOR: cs[7] is made from two constants and each later slot
        // from one already filled, so reordering these assignments changes the text.
        char[] cs = new char[11];
        cs[7] = (char) (0xffffad4c ^ 0xffffad38);
        cs[0] = (char) (cs[7] ^ 0x31);
        cs[6] = (char) (cs[7] ^ 0x17);
        cs[8] = (char) (cs[0] ^ 0x2c);
        cs[3] = (char) (cs[7] ^ 0);
        cs[2] = (char) (cs[6] ^ 0x13);
        cs[1] = (char) (cs[8] ^ 4);
        cs[9] = (char) (cs[3] ^ 0x1b);
        cs[4] = (char) (cs[2] ^ 9);
        cs[5] = (char) (cs[8] ^ 0x28);
        cs[10] = (char) (cs[9] ^ 1);
        return new String(cs).intern();
    }
}
