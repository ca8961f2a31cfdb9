package com.huawei.hms.maps.model;

import com.huawei.hms.common.Preconditions;

/**
 * A cap that takes a {@link BitmapDescriptor} to describe the cap, together with a reference
 * width of the bitmap in units of stroke width.
 */
public final class CustomCap extends Cap {

    // Bitmap describing the cap to draw
    public final BitmapDescriptor bitmapDescriptor;

    // Width of the bitmap that represents the cap, in units of line width
    public final float refWidth;

    // Constructor

    /**
     * Constructs a new CustomCap from the given bitmap.
     *     The reference width of the cap is set to a default value of 10.
     * @param bitmapDescriptor Describes the bitmap to be used in the cap.
     */
    public CustomCap(final BitmapDescriptor bitmapDescriptor) {
        // The one-argument form always uses a reference width of 10 stroke widths. It then goes
        // through the same checks as the two-argument constructor.
        this(bitmapDescriptor, 10.0F);
    }

    /**
     * Constructs a new CustomCap from the given bitmap and reference width.
     * @param customCap Describes the bitmap to be used in the cap.
     * @param refWidth Reference width of the bitmap in units of stroke width.
     * @throws IllegalArgumentException if refWidth is closer to zero than 1e-6.
     */
    public CustomCap(final BitmapDescriptor customCap, final float refWidth) {
        // The null check runs inside the super call, before Cap receives the descriptor. The
        // message is built on every call, even when the descriptor is non-null. Cap also gets
        // refWidth here, before the range test below.
        super(Preconditions.checkNotNull(customCap, nullDescriptorMessage()), refWidth);
        // Widths whose magnitude is below 1e-6 are rejected, such as 0, -0.0 or 5e-7. Negative
        // widths such as -2 pass. NaN also passes, because every comparison with NaN is false.
        if (Math.abs(refWidth) < 1e-06F) {
            // The exception text is assembled into a 31-character array and then interned. The
            // order of the assignments matters, because each character is derived from one set
            // earlier.
            char[] cs1 = new char[31];
            cs1[24] = (char) (0x3670 ^ 0x361f);
            cs1[4] = (char) (cs1[24] ^ 0xe);
            cs1[26] = (char) (cs1[4] ^ 8);
            cs1[28] = (char) (cs1[24] ^ 6);
            cs1[21] = (char) (cs1[26] ^ 0xc);
            cs1[19] = (char) (cs1[21] ^ 0x45);
            cs1[29] = (char) (cs1[26] ^ 0x1f);
            cs1[0] = (char) (cs1[21] ^ 0x27);
            cs1[16] = (char) (cs1[24] ^ 0x1a);
            cs1[15] = (char) (cs1[28] ^ 4);
            cs1[2] = (char) (cs1[0] ^ 0x36);
            cs1[17] = (char) (cs1[28] ^ 0x1a);
            cs1[22] = (char) (cs1[4] ^ 0x41);
            cs1[5] = (char) (cs1[2] ^ 4);
            cs1[25] = (char) (cs1[26] ^ 0x1a);
            cs1[10] = (char) (cs1[0] ^ 0x2b);
            cs1[7] = (char) (cs1[16] ^ 0x10);
            cs1[20] = (char) (cs1[15] ^ 0xf);
            cs1[1] = (char) (cs1[2] ^ 0x1d);
            cs1[30] = (char) (cs1[21] ^ 0);
            cs1[8] = (char) (cs1[2] ^ 0x12);
            cs1[12] = (char) (cs1[0] ^ 0x36);
            cs1[14] = (char) (cs1[4] ^ 0x41);
            cs1[18] = (char) (cs1[17] ^ 7);
            cs1[27] = (char) (cs1[1] ^ 0x1d);
            cs1[13] = (char) (cs1[25] ^ 0x1b);
            cs1[23] = (char) (cs1[14] ^ 0x50);
            cs1[3] = (char) (cs1[18] ^ 0x19);
            cs1[6] = (char) (cs1[5] ^ 0x22);
            cs1[9] = (char) (cs1[12] ^ 0x23);
            cs1[11] = (char) (cs1[18] ^ 0x10);
            throw new IllegalArgumentException(new String(cs1).intern());
        }
        // These fields are set only after both checks pass, so a constructed cap always holds a
        // non-null descriptor and a width of at least 1e-6 in magnitude.
        this.bitmapDescriptor = customCap;
        this.refWidth = refWidth;
    }

    // Message used when the bitmap descriptor is null
    private static String nullDescriptorMessage() {
        // This builds a 32-character message the same way, with each entry derived from an earlier
        // one, and interns the result.
        char[] cs = new char[32];
        cs[28] = (char) (0x3fad ^ 0x3fc3);
        cs[12] = (char) (cs[28] ^ 0x1e);
        cs[2] = (char) (cs[28] ^ 0x1a);
        cs[17] = (char) (cs[2] ^ 0x17);
        cs[14] = (char) (cs[28] ^ 1);
        cs[1] = (char) (cs[28] ^ 7);
        cs[11] = (char) (cs[28] ^ 7);
        cs[13] = (char) (cs[11] ^ 0x1d);
        cs[18] = (char) (cs[11] ^ 8);
        cs[29] = (char) (cs[12] ^ 5);
        cs[3] = (char) (cs[14] ^ 2);
        cs[7] = (char) (cs[1] ^ 0xc);
        cs[0] = (char) (cs[28] ^ 0x2c);
        cs[15] = (char) (cs[11] ^ 0x1b);
        cs[24] = (char) (cs[13] ^ 0x54);
        cs[16] = (char) (cs[24] ^ 0);
        cs[23] = (char) (cs[3] ^ 0x19);
        cs[30] = (char) (cs[17] ^ 0xf);
        cs[4] = (char) (cs[13] ^ 0x15);
        cs[27] = (char) (cs[14] ^ 0x4f);
        cs[19] = (char) (cs[13] ^ 0x1a);
        cs[22] = (char) (cs[24] ^ 0x4f);
        cs[21] = (char) (cs[23] ^ 0x1a);
        cs[5] = (char) (cs[11] ^ 0x19);
        cs[26] = (char) (cs[13] ^ 0x11);
        cs[6] = (char) (cs[1] ^ 0x2d);
        cs[31] = (char) (cs[16] ^ 0x4c);
        cs[8] = (char) (cs[1] ^ 0x1a);
        cs[10] = (char) (cs[8] ^ 1);
        cs[25] = (char) (cs[31] ^ 0xe);
        cs[20] = (char) (cs[0] ^ 0x62);
        cs[9] = (char) (cs[6] ^ 0x27);
        return new String(cs).intern();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object object) {
        // Equality is decided entirely by Cap. This class adds no comparison of its own fields.
        return super.equals(object);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // This is kept in step with equals, so that equal caps hash alike.
        return super.hashCode();
    }

    /**
     * The output is a fixed prefix, the descriptor's string form, a second fixed text, and then
     * refWidth.
     */
    @Override
    public String toString() {
        char[] cs = new char[27];
        cs[4] = (char) (0xffffef56 ^ 0xffffef39);
        cs[20] = (char) (cs[4] ^ 0x1d);
        cs[12] = (char) (cs[4] ^ 0x1b);
        cs[16] = (char) (cs[4] ^ 0x2b);
        cs[22] = (char) (cs[4] ^ 0x1f);
        cs[26] = (char) (cs[16] ^ 0x79);
        cs[17] = (char) (cs[22] ^ 0x15);
        cs[0] = (char) (cs[16] ^ 7);
        cs[18] = (char) (cs[17] ^ 0x16);
        cs[10] = (char) (cs[0] ^ 0x21);
        cs[25] = (char) (cs[18] ^ 1);
        cs[6] = (char) (cs[17] ^ 0x26);
        cs[5] = (char) (cs[25] ^ 0x1f);
        cs[9] = (char) (cs[18] ^ 0x49);
        cs[7] = (char) (cs[16] ^ 0x25);
        cs[2] = (char) (cs[7] ^ 0x12);
        cs[11] = (char) (cs[25] ^ 0x1b);
        cs[1] = (char) (cs[26] ^ 0x48);
        cs[23] = (char) (cs[10] ^ 0x16);
        cs[24] = (char) (cs[2] ^ 0x1c);
        cs[8] = (char) (cs[26] ^ 0x4d);
        cs[14] = (char) (cs[7] ^ 0);
        cs[21] = (char) (cs[6] ^ 0x2a);
        cs[13] = (char) (cs[12] ^ 0x19);
        cs[15] = (char) (cs[16] ^ 0x34);
        cs[3] = (char) (cs[22] ^ 4);
        cs[19] = (char) (cs[5] ^ 0xe);
        char[] cs1 = new char[13];
        cs1[6] = (char) (0xffffbda1 ^ 0xffffbdc7);
        cs1[10] = (char) (cs1[6] ^ 0x12);
        cs1[2] = (char) (cs1[10] ^ 0x10);
        cs1[8] = (char) (cs1[6] ^ 0xf);
        cs1[5] = (char) (cs1[2] ^ 1);
        cs1[3] = (char) (cs1[6] ^ 0x46);
        cs1[0] = (char) (cs1[5] ^ 4);
        cs1[11] = (char) (cs1[6] ^ 0xe);
        cs1[7] = (char) (cs1[10] ^ 0x23);
        cs1[12] = (char) (cs1[0] ^ 0x5c);
        cs1[9] = (char) (cs1[11] ^ 0xc);
        cs1[1] = (char) (cs1[10] ^ 0x1a);
        cs1[4] = (char) (cs1[11] ^ 0x1a);
        return new String(cs).intern() + bitmapDescriptor + new String(cs1).intern() + refWidth;
    }
}
