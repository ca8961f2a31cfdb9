/*
 * A fixed set of five serializable labels, each wrapping text built during class initialization.
 * toString returns that text.
 */
package solretia;

import java.io.Serializable;

public class Label5 implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized labels readable after changes that would alter the
     * computed default.
     */
    private static final long serialVersionUID = 4112582948775420359L;

    public static final Label5 first;
    public static final Label5 second;
    public static final Label5 third;
    public static final Label5 fourth;
    public static final Label5 fifth;
    private final String text;

    static {
        // Each label's text is built by XORing a seed constant into one character, deriving the
        // others from it, and interning the resulting string.
        char[] chars = new char[10];
        chars[4] = (char) (0xffffe4d1 ^ 0xffffe4a8);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[1] = (char) (chars[4] ^ 0x17);
        chars[8] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[4] ^ 9);
        chars[2] = (char) (chars[3] ^ 0x11);
        chars[6] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[4] ^ 0x1c);
        chars[7] = (char) (chars[6] ^ 0x1d);
        chars[9] = (char) (chars[5] ^ 0x1e);
        first = new Label5(new String(chars).intern());
        // The second label's text has 18 characters.
        char[] chars1 = new char[18];
        chars1[11] = (char) (0x462b ^ 0x460b);
        chars1[7] = (char) (chars1[11] ^ 0x53);
        chars1[0] = (char) (chars1[7] ^ 0x10);
        chars1[9] = (char) (chars1[11] ^ 0x4f);
        chars1[17] = (char) (chars1[7] ^ 0x17);
        chars1[10] = (char) (chars1[9] ^ 1);
        chars1[12] = (char) (chars1[11] ^ 0x4d);
        chars1[6] = (char) (chars1[7] ^ 0);
        chars1[15] = (char) (chars1[0] ^ 0xb);
        chars1[5] = (char) (chars1[10] ^ 0xb);
        chars1[3] = (char) (chars1[11] ^ 0x50);
        chars1[4] = (char) (chars1[7] ^ 1);
        chars1[13] = (char) (chars1[9] ^ 0xa);
        chars1[16] = (char) (chars1[3] ^ 0x1f);
        chars1[1] = (char) (chars1[0] ^ 0xc);
        chars1[8] = (char) (chars1[3] ^ 0x19);
        chars1[14] = (char) (chars1[4] ^ 6);
        chars1[2] = (char) (chars1[14] ^ 0x19);
        second = new Label5(new String(chars1).intern());
        // The third label's text has 15 characters.
        char[] chars2 = new char[15];
        chars2[1] = (char) (0xffffb25b ^ 0xffffb23a);
        chars2[2] = (char) (chars2[1] ^ 0x15);
        chars2[12] = (char) (chars2[2] ^ 0);
        chars2[5] = (char) (chars2[1] ^ 5);
        chars2[13] = (char) (chars2[5] ^ 0xb);
        chars2[0] = (char) (chars2[2] ^ 0x10);
        chars2[4] = (char) (chars2[5] ^ 0x44);
        chars2[10] = (char) (chars2[5] ^ 0xd);
        chars2[11] = (char) (chars2[1] ^ 0x11);
        chars2[9] = (char) (chars2[2] ^ 6);
        chars2[8] = (char) (chars2[2] ^ 0x17);
        chars2[6] = (char) (chars2[4] ^ 0x45);
        chars2[7] = (char) (chars2[1] ^ 0x12);
        chars2[3] = (char) (chars2[11] ^ 0x11);
        chars2[14] = (char) (chars2[7] ^ 1);
        third = new Label5(new String(chars2).intern());
        // The fourth label's text has 9 characters.
        char[] chars3 = new char[9];
        chars3[4] = (char) (0xffffbf56 ^ 0xffffbf22);
        chars3[0] = (char) (chars3[4] ^ 7);
        chars3[1] = (char) (chars3[0] ^ 3);
        chars3[8] = (char) (chars3[1] ^ 0x17);
        chars3[7] = (char) (chars3[0] ^ 0x1d);
        chars3[3] = (char) (chars3[8] ^ 0xe);
        chars3[5] = (char) (chars3[3] ^ 0x1d);
        chars3[6] = (char) (chars3[4] ^ 0x1d);
        chars3[2] = (char) (chars3[6] ^ 5);
        fourth = new Label5(new String(chars3).intern());
        // The fifth label's text has 23 characters.
        char[] chars4 = new char[23];
        chars4[18] = (char) (0xffff9525 ^ 0xffff9505);
        chars4[3] = (char) (chars4[18] ^ 0x4e);
        chars4[15] = (char) (chars4[18] ^ 0x53);
        chars4[4] = (char) (chars4[18] ^ 0x4f);
        chars4[2] = (char) (chars4[18] ^ 0x4b);
        chars4[19] = (char) (chars4[18] ^ 0x53);
        chars4[10] = (char) (chars4[4] ^ 2);
        chars4[11] = (char) (chars4[10] ^ 0x1d);
        chars4[8] = (char) (chars4[2] ^ 8);
        chars4[0] = (char) (chars4[8] ^ 0x16);
        chars4[5] = (char) (chars4[8] ^ 0x14);
        chars4[13] = (char) (chars4[11] ^ 0x15);
        chars4[21] = (char) (chars4[0] ^ 0xf);
        chars4[16] = (char) (chars4[19] ^ 0x16);
        chars4[12] = (char) (chars4[3] ^ 0x1c);
        chars4[14] = (char) (chars4[11] ^ 3);
        chars4[22] = (char) (chars4[19] ^ 0x16);
        chars4[6] = (char) (chars4[18] ^ 0x4e);
        chars4[7] = (char) (chars4[5] ^ 0x57);
        chars4[1] = (char) (chars4[15] ^ 0x1d);
        chars4[17] = (char) (chars4[0] ^ 0x11);
        chars4[9] = (char) (chars4[4] ^ 0);
        chars4[20] = (char) (chars4[2] ^ 2);
        fifth = new Label5(new String(chars4).intern());
    }

    /**
     * Since the constructor is private, new labels can only be created inside this class.
     */
    private Label5(String labelText) {
        text = labelText;
    }

    @Override
    public String toString() {
        // The label's only visible value is the text passed to its constructor.
        return text;
    }
}
