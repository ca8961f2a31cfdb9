/*
 * The constructor hands flag to Descriptor7 first, then rejects a null KeyContext before storing
 * it, so any constructed instance returns a usable delegate from getDelegate without callers
 * checking for null.
 */
package solretia;

/**
 * Pairs the flag kept by Descriptor7 with a KeyContext that is never null.
 */
public class NonNullDelegate extends Descriptor7 {
    /**
     * Protected, so instances are made through subclasses or from this package.
     */
    protected NonNullDelegate(boolean flag, KeyContext delegate) {
        super(flag);
        if (delegate == null) {
            // The character table builds the exception's message text and is assembled only on
            // this failing path.
            char[] _chars = new char[27];
            _chars[4] = (char) (0xffffd6d4 ^ 0xffffd6b5);
            _chars[0] = (char) (_chars[4] ^ 70);
            _chars[19] = (char) (_chars[4] ^ 65);
            _chars[12] = (char) (_chars[19] ^ 0);
            _chars[11] = (char) (_chars[0] ^ 0);
            _chars[21] = (char) (_chars[0] ^ 66);
            _chars[16] = (char) (_chars[12] ^ 78);
            _chars[8] = (char) (_chars[0] ^ 66);
            _chars[15] = (char) (_chars[11] ^ 73);
            _chars[6] = (char) (_chars[8] ^ 0);
            _chars[22] = (char) (_chars[16] ^ 78);
            _chars[2] = (char) (_chars[22] ^ 65);
            _chars[14] = (char) (_chars[11] ^ 70);
            _chars[26] = (char) (_chars[0] ^ 75);
            _chars[18] = (char) (_chars[26] ^ 24);
            _chars[25] = (char) (_chars[15] ^ 2);
            _chars[10] = (char) (_chars[26] ^ 31);
            _chars[9] = (char) (_chars[4] ^ 19);
            _chars[13] = (char) (_chars[25] ^ 15);
            _chars[20] = (char) (_chars[12] ^ 66);
            _chars[5] = (char) (_chars[4] ^ 12);
            _chars[24] = (char) (_chars[12] ^ 85);
            _chars[3] = (char) (_chars[22] ^ 82);
            _chars[17] = (char) (_chars[10] ^ 28);
            _chars[7] = (char) (_chars[20] ^ 22);
            _chars[1] = (char) (_chars[26] ^ 28);
            _chars[23] = (char) (_chars[26] ^ 2);
            String _str = new String(_chars).intern();

            // super(flag) has already run at this point, so whatever Descriptor7's constructor
            // does still happens for rejected input.
            throw new NullPointerException(_str);
        }
        this.delegate = delegate;
    }

    /**
     * Final and set once, only after the null check passes.
     */
    private final KeyContext delegate;

    public KeyContext getDelegate() {
        return delegate;
    }
}
