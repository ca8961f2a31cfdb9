/*
 * Validates an int of modifier bits once in the constructor, then answers one question per flag by
 * masking the stored value. The constructor throws ConfigException for any value that has a bit
 * from INVALID_MASK set, so every instance holds only bits the mask allows. The stored int is
 * final and never changes, so each isX query is a plain bit test with no shared state.
 */
package solretia;

public class AccessFlags
{
    private final int modifiers;

    public AccessFlags(int access)
        throws ConfigException
    {
        // Any forbidden bit stops construction. For example, 0x11 (PUBLIC plus FINAL) gives 0x11 &
        // INVALID_MASK == 0 and is accepted, while 0x08 or 0x2000 gives a nonzero result and
        // throws.
        if ((access & INVALID_MASK) != 0)
        {
            // The exception text is put together in a 30-char array at throw time, and no field is
            // written before the throw.
            char[] chars = new char[30];
            chars[24] = (char) (0xffffbfce ^ 0xffffbfa0);
            chars[28] = (char) (chars[24] ^ 0x1c);
            chars[19] = (char) (chars[24] ^ 0x1c);
            chars[14] = (char) (chars[19] ^ 0x13);
            chars[11] = (char) (chars[19] ^ 0x52);
            chars[2] = (char) (chars[11] ^ 0x4d);
            chars[27] = (char) (chars[14] ^ 4);
            chars[1] = (char) (chars[19] ^ 0x1d);
            chars[8] = (char) (chars[28] ^ 1);
            chars[29] = (char) (chars[19] ^ 0x1d);
            chars[0] = (char) (chars[28] ^ 0x21);
            chars[10] = (char) (chars[19] ^ 0x16);
            chars[9] = (char) (chars[19] ^ 0x17);
            chars[25] = (char) (chars[28] ^ 0x5f);
            chars[6] = (char) (chars[1] ^ 1);
            chars[13] = (char) (chars[1] ^ 3);
            chars[17] = (char) (chars[19] ^ 0x52);
            chars[15] = (char) (chars[14] ^ 6);
            chars[26] = (char) (chars[29] ^ 0x15);
            chars[7] = (char) (chars[24] ^ 0x1b);
            chars[20] = (char) (chars[0] ^ 0x36);
            chars[18] = (char) (chars[11] ^ 0x41);
            chars[5] = (char) (chars[1] ^ 0x1a);
            chars[3] = (char) (chars[27] ^ 0);
            chars[4] = (char) (chars[14] ^ 0x41);
            chars[22] = (char) (chars[15] ^ 9);
            chars[16] = (char) (chars[17] ^ 0x53);
            chars[23] = (char) (chars[10] ^ 0xb);
            chars[12] = (char) (chars[6] ^ 8);
            chars[21] = (char) (chars[13] ^ 0x4c);
            throw new ConfigException(new String(chars).intern());
        }

        this.modifiers = access;
    }

    public boolean isPrivate()
    {
        return (this.modifiers & PRIVATE) != 0;
    }

    public boolean isProtected()
    {
        return (this.modifiers & PROTECTED) != 0;
    }

    public boolean isPublic()
    {
        return (this.modifiers & PUBLIC) != 0;
    }

    public boolean isFinal()
    {
        return (this.modifiers & FINAL) != 0;
    }

    public boolean isSynchronized()
    {
        return (this.modifiers & SYNCHRONIZED) != 0;
    }

    public boolean isBridge()
    {
        return (this.modifiers & BRIDGE) != 0;
    }

    public boolean isVarargs()
    {
        return (this.modifiers & VARARGS) != 0;
    }

    public boolean isNative()
    {
        return (this.modifiers & NATIVE) != 0;
    }

    public boolean isInterface()
    {
        return (this.modifiers & INTERFACE) != 0;
    }

    public boolean isAbstract()
    {
        return (this.modifiers & ABSTRACT) != 0;
    }

    public boolean isStrict()
    {
        return (this.modifiers & STRICT) != 0;
    }

    /**
     * ABSTRACT_FLAG has the same value as ABSTRACT, so this always returns the same result as
     * isAbstract.
     */
    public boolean isAbstractFlag()
    {
        return (this.modifiers & ABSTRACT_FLAG) != 0;
    }

    /**
     * -8184 is the complement of 0x1FF7, so the allowed bits are 0x1, 0x2, 0x4 and 0x10 through
     * 0x1000. Bit 0x8, every bit from 0x2000 upward and the sign bit are rejected.
     */
    private static final int INVALID_MASK = -8184;

    private static final int PUBLIC = 0x1;
    private static final int PRIVATE = 0x2;
    private static final int PROTECTED = 0x4;
    private static final int FINAL = 0x10;
    private static final int SYNCHRONIZED = 0x20;
    private static final int BRIDGE = 0x40;
    private static final int VARARGS = 0x80;
    private static final int NATIVE = 0x100;
    private static final int INTERFACE = 0x200;
    private static final int ABSTRACT = 0x400;
    private static final int ABSTRACT_FLAG = 0x400;
    private static final int STRICT = 0x800;
}
