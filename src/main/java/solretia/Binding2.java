/*
 * Holds a checked set of three Descriptor7 values as cipher parameters: a required left, a right
 * that must match left's kind, and an extra that is either supplied or derived from right. All
 * checking happens in the three-argument constructor, and the two-argument one delegates to it
 * with no extra. Once built, the object only exposes the three values through getters and has no
 * setters. Left must be a WrapperDescriptor or a ParamDescriptor. Right must be non-null and of
 * left's runtime class or a subclass of it, and a supplied extra is screened by type against left.
 * Every rejected combination throws before any field is written.
 */
package solretia;

public class Binding2 implements CipherParameters2 {
    /**
     * Never null after construction; its kind decides what right and extra must be.
     */
    private Descriptor7 left;
    /**
     * Non-null after construction, and its class is left's runtime class or a subclass of it.
     */
    private Descriptor7 right;
    /**
     * Either the caller's optional descriptor, after the type screening, or the result of right's
     * derive() when none was given.
     */
    private Descriptor7 extra;


    /**
     * A null third argument always sends the main constructor down the path that computes extra
     * from right.
     */
    public Binding2(Descriptor7 left, Descriptor7 right) {
        this(left, right, (Descriptor7) null);
    }

    /**
     * Checks run in a fixed order: null left, then left's kind, then null right, then class
     * compatibility, then the optional's type. The first check that fails decides which exception
     * and message the caller sees.
     */
    public Binding2(Descriptor7 left, Descriptor7 right, Descriptor7 optional) {
        // A null left is rejected first, so the instanceof tests below never see null and the
        // caller gets NullPointerException rather than the kind error at the end.
        if (null == left) {
            // The exception text is assembled at run time from an XOR chain over a char array and
            // then interned; each throw in this constructor builds its message this way.
            char[] cs = new char[31];
            cs[1] = (char) (0xc64 ^ 0xc10);
            cs[3] = (char) (cs[1] ^ 0);
            cs[2] = (char) (cs[3] ^ 0x15);
            cs[24] = (char) (cs[2] ^ 3);
            cs[25] = (char) (cs[1] ^ 0x11);
            cs[28] = (char) (cs[3] ^ 1);
            cs[7] = (char) (cs[1] ^ 6);
            cs[17] = (char) (cs[25] ^ 6);
            cs[20] = (char) (cs[25] ^ 0xb);
            cs[4] = (char) (cs[7] ^ 0x1b);
            cs[12] = (char) (cs[25] ^ 0);
            cs[29] = (char) (cs[20] ^ 2);
            cs[18] = (char) (cs[25] ^ 4);
            cs[6] = (char) (cs[29] ^ 0x3c);
            cs[22] = (char) (cs[28] ^ 1);
            cs[11] = (char) (cs[29] ^ 0x18);
            cs[10] = (char) (cs[29] ^ 0xd);
            cs[15] = (char) (cs[11] ^ 0xd);
            cs[27] = (char) (cs[24] ^ 0xc);
            cs[19] = (char) (cs[27] ^ 0);
            cs[0] = (char) (cs[29] ^ 0x1f);
            cs[9] = (char) (cs[29] ^ 0x1a);
            cs[13] = (char) (cs[27] ^ 0x25);
            cs[26] = (char) (cs[3] ^ 0x54);
            cs[30] = (char) (cs[6] ^ 0x3c);
            cs[21] = (char) (cs[2] ^ 0xe);
            cs[8] = (char) (cs[15] ^ 0x10);
            cs[14] = (char) (cs[20] ^ 0xb);
            cs[16] = (char) (cs[30] ^ 0x4c);
            cs[23] = (char) (cs[4] ^ 0x49);
            cs[5] = (char) (cs[22] ^ 0x17);
            throw new NullPointerException(new String(cs).intern());
        }
        // Right's flag is only read on the derive path, to choose which derive() to call.
        boolean lw = left instanceof WrapperDescriptor;
        boolean rw = (right instanceof WrapperDescriptor);
        boolean lp = left instanceof ParamDescriptor;
        // A left that is neither kind falls through to the final IllegalArgumentException without
        // right ever being checked.
        if (lw || lp) {
            // Right is only required once left's kind is known; a null right with a valid left
            // throws NullPointerException.
            if (right == null) {
                char[] cs = new char[34];
                cs[8] = (char) (0x6104 ^ 0x6168);
                cs[22] = (char) (cs[8] ^ 2);
                cs[26] = (char) (cs[22] ^ 0x4e);
                cs[24] = (char) (cs[22] ^ 1);
                cs[11] = (char) (cs[26] ^ 0x49);
                cs[7] = (char) (cs[24] ^ 0xe);
                cs[13] = (char) (cs[11] ^ 8);
                cs[19] = (char) (cs[8] ^ 0x4c);
                cs[5] = (char) (cs[11] ^ 0xc);
                cs[29] = (char) (cs[26] ^ 0);
                cs[31] = (char) (cs[22] ^ 0x1b);
                cs[17] = (char) (cs[11] ^ 0xc);
                cs[12] = (char) (cs[19] ^ 0x56);
                cs[27] = (char) (cs[17] ^ 7);
                cs[16] = (char) (cs[5] ^ 0x2e);
                cs[25] = (char) (cs[22] ^ 0x1a);
                cs[10] = (char) (cs[19] ^ 0x52);
                cs[18] = (char) (cs[7] ^ 0x18);
                cs[3] = (char) (cs[13] ^ 4);
                cs[28] = (char) (cs[5] ^ 0);
                cs[1] = (char) (cs[31] ^ 5);
                cs[6] = (char) (cs[1] ^ 2);
                cs[14] = (char) (cs[1] ^ 4);
                cs[20] = (char) (cs[12] ^ 0x15);
                cs[30] = (char) (cs[11] ^ 7);
                cs[21] = (char) (cs[14] ^ 0x15);
                cs[0] = (char) (cs[30] ^ 0xb);
                cs[32] = (char) (cs[29] ^ 0x4c);
                cs[15] = (char) (cs[20] ^ 6);
                cs[4] = (char) (cs[8] ^ 1);
                cs[33] = (char) (cs[22] ^ 2);
                cs[9] = (char) (cs[29] ^ 0x70);
                cs[23] = (char) (cs[21] ^ 0xf);
                cs[2] = (char) (cs[16] ^ 0x23);
                throw new NullPointerException(new String(cs).intern());
            }
            // Compares runtime classes, so argument order matters: with left and right both of
            // class A it passes, but a left of subclass B of A with a right of class A fails.
            if (left.getClass().isAssignableFrom(right.getClass())) {
                // Because right's class extends left's, a WrapperDescriptor left always gives a
                // WrapperDescriptor right. So when rw is false, left must be a ParamDescriptor and
                // right is one too, and neither cast in the derive choice can fail.
                if (optional == null){
                    // without a third descriptor, derive it from the second one
                    optional = (rw) ?
                            ((WrapperDescriptor) right).derive() :
                            ((ParamDescriptor) right).derive();
                }else{
                    // A supplied extra is kept as given, but two of its types are each allowed
                    // with only one left kind.
                    boolean markerExtra = optional instanceof Marker34;
                    char[] cs = new char[52];
                    cs[31] = (char) (0x5b55 ^ 0x5b30);
                    cs[19] = (char) (cs[31] ^ 0x1c);
                    cs[0] = (char) (cs[19] ^ 0x1c);
                    cs[50] = (char) (cs[19] ^ 0xb);
                    cs[28] = (char) (cs[31] ^ 3);
                    cs[40] = (char) (cs[0] ^ 0xb);
                    cs[25] = (char) (cs[19] ^ 0x1d);
                    cs[48] = (char) (cs[31] ^ 0x11);
                    cs[3] = (char) (cs[50] ^ 0x17);
                    cs[45] = (char) (cs[19] ^ 0x18);
                    cs[37] = (char) (cs[25] ^ 9);
                    cs[29] = (char) (cs[45] ^ 4);
                    cs[18] = (char) (cs[37] ^ 8);
                    cs[12] = (char) (cs[25] ^ 6);
                    cs[17] = (char) (cs[28] ^ 0xd);
                    cs[16] = (char) (cs[17] ^ 0x4b);
                    cs[1] = (char) (cs[45] ^ 0x11);
                    cs[46] = (char) (cs[45] ^ 0xc);
                    cs[36] = (char) (cs[31] ^ 0xa);
                    cs[15] = (char) (cs[46] ^ 0xe);
                    cs[38] = (char) (cs[29] ^ 4);
                    cs[43] = (char) (cs[48] ^ 0x15);
                    cs[9] = (char) (cs[36] ^ 0x4f);
                    cs[2] = (char) (cs[25] ^ 0xc);
                    cs[4] = (char) (cs[31] ^ 8);
                    cs[26] = (char) (cs[50] ^ 0x1b);
                    cs[33] = (char) (cs[25] ^ 0x10);
                    cs[44] = (char) (cs[4] ^ 0x1f);
                    cs[47] = (char) (cs[3] ^ 0);
                    cs[22] = (char) (cs[28] ^ 7);
                    cs[21] = (char) (cs[18] ^ 0xd);
                    cs[30] = (char) (cs[38] ^ 0x13);
                    cs[34] = (char) (cs[3] ^ 0x45);
                    cs[49] = (char) (cs[9] ^ 0x45);
                    cs[11] = (char) (cs[3] ^ 0x10);
                    cs[7] = (char) (cs[11] ^ 0x14);
                    cs[32] = (char) (cs[9] ^ 0x4e);
                    cs[10] = (char) (cs[16] ^ 0x50);
                    cs[51] = (char) (cs[11] ^ 6);
                    cs[5] = (char) (cs[37] ^ 8);
                    cs[8] = (char) (cs[34] ^ 0x4c);
                    cs[13] = (char) (cs[30] ^ 0x1e);
                    cs[39] = (char) (cs[22] ^ 8);
                    cs[23] = (char) (cs[12] ^ 0x11);
                    cs[6] = (char) (cs[16] ^ 0x52);
                    cs[14] = (char) (cs[8] ^ 5);
                    cs[24] = (char) (cs[22] ^ 0x41);
                    cs[35] = (char) (cs[9] ^ 0x44);
                    cs[20] = (char) (cs[36] ^ 0x4f);
                    cs[27] = (char) (cs[35] ^ 2);
                    cs[42] = (char) (cs[1] ^ 0);
                    cs[41] = (char) (cs[47] ^ 0x45);
                    // One message serves both rejections below, so the text alone does not tell
                    // which rule failed.
                    String msg = new String(cs).intern();
                    // A Marker34 extra needs a WrapperDescriptor left, so it is rejected when left
                    // is only a ParamDescriptor.
                    if (markerExtra && !lw) {
                        throw new IllegalArgumentException(msg);
                    }
                    // A CurveScalar extra needs a ParamDescriptor left, so an extra that is both
                    // Marker34 and CurveScalar passes only with a left of both kinds.
                    if (optional instanceof CurveScalar &&
                            !(left instanceof ParamDescriptor)) {
                        throw new IllegalArgumentException(msg);
                    }
                }
                // Reached from both the derive path and the screened-extra path; an extra of any
                // other type is stored unchanged.
                this.left = left;
                this.right = right;
                extra = optional;
            } else {
                // Right's class is unrelated to left's class or is a superclass of it, so the pair
                // is rejected.
                char[] cs = new char[66];
                cs[28] = (char) (0xffff9fc4 ^ 0xffff9fe4);
                cs[15] = (char) (cs[28] ^ 0x4d);
                cs[64] = (char) (cs[28] ^ 0x52);
                cs[57] = (char) (cs[15] ^ 0xc);
                cs[52] = (char) (cs[15] ^ 0xc);
                cs[29] = (char) (cs[28] ^ 0x4b);
                cs[47] = (char) (cs[29] ^ 0x1f);
                cs[14] = (char) (cs[47] ^ 0x11);
                cs[58] = (char) (cs[14] ^ 0x17);
                cs[3] = (char) (cs[57] ^ 0x15);
                cs[65] = (char) (cs[52] ^ 0x12);
                cs[16] = (char) (cs[47] ^ 0x11);
                cs[50] = (char) (cs[47] ^ 0x1b);
                cs[9] = (char) (cs[65] ^ 0x17);
                cs[42] = (char) (cs[57] ^ 7);
                cs[44] = (char) (cs[65] ^ 1);
                cs[4] = (char) (cs[28] ^ 0x49);
                cs[48] = (char) (cs[58] ^ 0x52);
                cs[31] = (char) (cs[64] ^ 0xb);
                cs[0] = (char) (cs[3] ^ 7);
                cs[2] = (char) (cs[50] ^ 0xe);
                cs[35] = (char) (cs[47] ^ 0x15);
                cs[40] = (char) (cs[47] ^ 0x1d);
                cs[37] = (char) (cs[15] ^ 8);
                cs[30] = (char) (cs[44] ^ 0x17);
                cs[8] = (char) (cs[58] ^ 0x1c);
                cs[36] = (char) (cs[8] ^ 0x18);
                cs[19] = (char) (cs[0] ^ 0x1f);
                cs[10] = (char) (cs[40] ^ 0x49);
                cs[49] = (char) (cs[16] ^ 1);
                cs[12] = (char) (cs[14] ^ 0x15);
                cs[63] = (char) (cs[30] ^ 0);
                cs[25] = (char) (cs[19] ^ 0xd);
                cs[23] = (char) (cs[50] ^ 6);
                cs[18] = (char) (cs[28] ^ 0x41);
                cs[5] = (char) (cs[18] ^ 2);
                cs[41] = (char) (cs[49] ^ 2);
                cs[11] = (char) (cs[18] ^ 4);
                cs[7] = (char) (cs[28] ^ 0x41);
                cs[33] = (char) (cs[2] ^ 0x41);
                cs[61] = (char) (cs[0] ^ 0x16);
                cs[27] = (char) (cs[28] ^ 0x45);
                cs[6] = (char) (cs[3] ^ 0x54);
                cs[55] = (char) (cs[7] ^ 0x41);
                cs[34] = (char) (cs[31] ^ 0x11);
                cs[46] = (char) (cs[0] ^ 0x1d);
                cs[39] = (char) (cs[35] ^ 5);
                cs[21] = (char) (cs[61] ^ 0x15);
                cs[53] = (char) (cs[7] ^ 8);
                cs[32] = (char) (cs[47] ^ 7);
                cs[60] = (char) (cs[40] ^ 4);
                cs[45] = (char) (cs[16] ^ 0);
                cs[62] = (char) (cs[16] ^ 0x11);
                cs[56] = (char) (cs[53] ^ 0x19);
                cs[59] = (char) (cs[11] ^ 4);
                cs[24] = (char) (cs[19] ^ 0x1a);
                cs[22] = (char) (cs[63] ^ 0x17);
                cs[17] = (char) (cs[41] ^ 0x14);
                cs[51] = (char) (cs[40] ^ 4);
                cs[54] = (char) (cs[5] ^ 0xd);
                cs[20] = (char) (cs[50] ^ 0x4f);
                cs[1] = (char) (cs[64] ^ 6);
                cs[13] = (char) (cs[25] ^ 9);
                cs[43] = (char) (cs[25] ^ 4);
                cs[38] = (char) (cs[17] ^ 0x52);
                cs[26] = (char) (cs[27] ^ 0x11);
                throw new IllegalArgumentException(new String(cs).intern());
            }
        } else {
            // This check runs before the null check on right, so such a left is rejected even when
            // right is null.
            char[] cs = new char[43];
            cs[6] = (char) (0xffffd93d ^ 0xffffd90f);
            cs[9] = (char) (cs[6] ^ 3);
            cs[5] = (char) (cs[6] ^ 0x6a);
            cs[36] = (char) (cs[9] ^ 0x53);
            cs[30] = (char) (cs[9] ^ 0x42);
            cs[28] = (char) (cs[9] ^ 0x54);
            cs[15] = (char) (cs[9] ^ 0x11);
            cs[18] = (char) (cs[5] ^ 0x6c);
            cs[20] = (char) (cs[6] ^ 0x12);
            cs[27] = (char) (cs[18] ^ 0x40);
            cs[31] = (char) (cs[15] ^ 0);
            cs[4] = (char) (cs[5] ^ 0x78);
            cs[39] = (char) (cs[6] ^ 0x47);
            cs[7] = (char) (cs[27] ^ 0x41);
            cs[24] = (char) (cs[9] ^ 0x50);
            cs[33] = (char) (cs[30] ^ 0x12);
            cs[17] = (char) (cs[4] ^ 0x14);
            cs[23] = (char) (cs[27] ^ 6);
            cs[8] = (char) (cs[4] ^ 0x15);
            cs[21] = (char) (cs[4] ^ 0x50);
            cs[11] = (char) (cs[36] ^ 0x42);
            cs[29] = (char) (cs[4] ^ 0x52);
            cs[0] = (char) (cs[29] ^ 0x1d);
            cs[25] = (char) (cs[8] ^ 0x58);
            cs[34] = (char) (cs[5] ^ 0x36);
            cs[37] = (char) (cs[31] ^ 0x45);
            cs[14] = (char) (cs[4] ^ 0x44);
            cs[16] = (char) (cs[39] ^ 0x2d);
            cs[10] = (char) (cs[36] ^ 0x5b);
            cs[42] = (char) (cs[8] ^ 0x51);
            cs[2] = (char) (cs[29] ^ 0x1e);
            cs[13] = (char) (cs[6] ^ 0x5c);
            cs[32] = (char) (cs[5] ^ 0x3b);
            cs[22] = (char) (cs[28] ^ 4);
            cs[40] = (char) (cs[29] ^ 1);
            cs[26] = (char) (cs[32] ^ 2);
            cs[12] = (char) (cs[26] ^ 0);
            cs[19] = (char) (cs[8] ^ 0xd);
            cs[41] = (char) (cs[25] ^ 8);
            cs[1] = (char) (cs[8] ^ 0x5b);
            cs[35] = (char) (cs[11] ^ 0);
            cs[38] = (char) (cs[5] ^ 0x78);
            cs[3] = (char) (cs[24] ^ 0x18);
            throw new IllegalArgumentException(new String(cs).intern());
        }
    }

    /**
     * Returns the stored field, so derive() is not called again here.
     */
    public Descriptor7 getExtra () {
        return extra;
    }

    /**
     * Non-null, and of left's runtime class or a subclass of it.
     */
    public Descriptor7 getRight () {
        return right;
    }

    /**
     * Never null, since construction rejects a null left.
     */
    public Descriptor7 getLeft () {
        return left;
    }
}
