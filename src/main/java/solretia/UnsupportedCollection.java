/*
 * Base for Observer4 types that reject offer and equivalent: both methods are final and always
 * throw UnsupportedOperationException, so no subclass can give them a working body and no caller
 * ever gets a boolean back.
 */
package solretia;

public abstract class UnsupportedCollection<T> implements Observer4<T> {

    /**
     * Each call builds its 20-character message anew before throwing; nothing is offered or
     * stored.
     */
    @Override
    public final boolean offer(T sub) {
        // Builds the exception message at runtime
        char[] cs = new char[20];
        // Entry 1 is the seed and every other entry is XORed from one that is already set, so the
        // order of these assignments matters.
        cs[1] = (char) (0x5edc ^ 0x5eb4);
        cs[13] = (char) (cs[1] ^ 0x48);
        cs[14] = (char) (cs[13] ^ 0x43);
        cs[5] = (char) (cs[1] ^ 0xc);
        cs[11] = (char) (cs[5] ^ 6);
        cs[12] = (char) (cs[11] ^ 7);
        cs[4] = (char) (cs[14] ^ 0xf);
        cs[15] = (char) (cs[14] ^ 2);
        cs[19] = (char) (cs[11] ^ 6);
        cs[3] = (char) (cs[14] ^ 0x16);
        cs[9] = (char) (cs[1] ^ 0x1c);
        cs[0] = (char) (cs[11] ^ 0x31);
        cs[2] = (char) (cs[11] ^ 0xd);
        cs[7] = (char) (cs[3] ^ 0x1b);
        cs[18] = (char) (cs[5] ^ 1);
        cs[16] = (char) (cs[2] ^ 3);
        cs[17] = (char) (cs[18] ^ 9);
        cs[10] = (char) (cs[2] ^ 0x4f);
        cs[6] = (char) (cs[7] ^ 0x4e);
        cs[8] = (char) (cs[7] ^ 1);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }

    /**
     * Final and always throwing, so this type cannot be used to compare two items.
     */
    @Override
    public final boolean equivalent(T sub, T other) {
        // Builds the exception message at runtime
        char[] cs = new char[20];
        // Entry 13 is the seed and every other entry is derived from one that is already set, so
        // the order of these assignments matters.
        cs[13] = (char) (0xffffe4de ^ 0xffffe4fe);
        cs[17] = (char) (cs[13] ^ 0x4c);
        cs[6] = (char) (cs[17] ^ 0x4c);
        cs[15] = (char) (cs[13] ^ 0x41);
        cs[10] = (char) (cs[15] ^ 0x41);
        cs[7] = (char) (cs[15] ^ 0xf);
        cs[11] = (char) (cs[10] ^ 0x42);
        cs[2] = (char) (cs[7] ^ 1);
        cs[12] = (char) (cs[2] ^ 0xa);
        cs[18] = (char) (cs[12] ^ 0);
        cs[1] = (char) (cs[2] ^ 7);
        cs[5] = (char) (cs[12] ^ 1);
        cs[16] = (char) (cs[15] ^ 0xd);
        cs[14] = (char) (cs[6] ^ 0x43);
        cs[0] = (char) (cs[15] ^ 0x32);
        cs[9] = (char) (cs[15] ^ 0x15);
        cs[19] = (char) (cs[16] ^ 8);
        cs[3] = (char) (cs[13] ^ 0x55);
        cs[8] = (char) (cs[10] ^ 0x4f);
        cs[4] = (char) (cs[14] ^ 0xf);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }
}
