package com.huawei.hms.maps.model;

/**
 * A dash-shaped pattern item that specifies the dash style for a segment drawn on a {@link Polyline} .
 *
 * To specify a pattern of solid and dotted segments, add a list containing {@link Dot}, {@link Gap}
 * and {@link Dash} items to a polyline. The list defines a pattern that is then repeated for the
 * entire length of the polyline.
 */
public final class Dash extends PatternItem {

    /**
     * The minimum length of a dash.
     */
    public static final float MIN_LENGTH = 0.0F;

    /**
     * Creates an instance of the {@link Dash} class.
     *
     * @param length The length of a dash. If the specified length is less than 0, the value
     *         will be automatically changed to 0.
     */
    public Dash(final float length) {
        // Negative lengths are clamped, so Dash(-3) stores 0 and Dash(4.5) stores 4.5. NaN is not
        // clamped, because Math.max returns NaN. The first argument to PatternItem is always 0 for
        // this class.
        super(0, Math.max(length, MIN_LENGTH));
    }

    /**
     * Outputs the dash length in a custom form.
     */
    @Override
    public String toString() {
        // A 35-character prefix is built in dependency order and interned.
        char[] cs = new char[35];
        cs[23] = (char) (0xfffff5e0 ^ 0xfffff592);
        cs[12] = (char) (cs[23] ^ 0x52);
        cs[34] = (char) (cs[12] ^ 0x53);
        cs[18] = (char) (cs[12] ^ 0x48);
        cs[25] = (char) (cs[34] ^ 0x1e);
        cs[5] = (char) (cs[25] ^ 4);
        cs[13] = (char) (cs[18] ^ 9);
        cs[6] = (char) (cs[25] ^ 0x1e);
        cs[33] = (char) (cs[34] ^ 0x1a);
        cs[20] = (char) (cs[18] ^ 0x48);
        cs[10] = (char) (cs[20] ^ 0x53);
        cs[28] = (char) (cs[18] ^ 6);
        cs[8] = (char) (cs[33] ^ 0x2d);
        cs[31] = (char) (cs[13] ^ 9);
        cs[9] = (char) (cs[33] ^ 8);
        cs[32] = (char) (cs[9] ^ 0x41);
        cs[2] = (char) (cs[20] ^ 0x50);
        cs[4] = (char) (cs[13] ^ 0x41);
        cs[7] = (char) (cs[4] ^ 0);
        cs[29] = (char) (cs[28] ^ 9);
        cs[17] = (char) (cs[10] ^ 7);
        cs[16] = (char) (cs[13] ^ 0x41);
        cs[19] = (char) (cs[23] ^ 0x17);
        cs[0] = (char) (cs[9] ^ 0x35);
        cs[22] = (char) (cs[9] ^ 0);
        cs[14] = (char) (cs[2] ^ 0x1e);
        cs[26] = (char) (cs[22] ^ 0x2d);
        cs[1] = (char) (cs[26] ^ 0x35);
        cs[24] = (char) (cs[16] ^ 0x41);
        cs[27] = (char) (cs[20] ^ 0x45);
        cs[30] = (char) (cs[34] ^ 7);
        cs[11] = (char) (cs[14] ^ 6);
        cs[3] = (char) (cs[11] ^ 0xd);
        cs[21] = (char) (cs[13] ^ 0x11);
        cs[15] = (char) (cs[9] ^ 5);
        // The float length is appended with Java's default float formatting, so 4.5 prints as 4.5
        // and 0 prints as 0.0.
        return new String(cs).intern() + length;
    }
}
