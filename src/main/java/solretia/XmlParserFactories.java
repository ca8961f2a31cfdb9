/*
 * Creates an XmlPull parser factory, sets four features on it (one to true and three to false),
 * and returns it. Each feature name is rebuilt at run time in its own block: a char array is
 * filled through XOR steps and then turned into an interned String that is passed to setFeature.
 * The blocks run in order on the same factory and share no other state. Any XmlPullParserException
 * thrown while creating the factory or setting a feature reaches the caller.
 */
package solretia;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Has only a static method, so callers never need an instance.
 */
public class XmlParserFactories {

    /**
     * Each call returns a new factory with its own flags, and parsers made from it later through
     * newPullParser start with those flags.
     */
    public static XmlPullParserFactory createParserFactory() throws XmlPullParserException {
        // If newInstance throws XmlPullParserException, the method ends before any feature is set.
        XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
        {
            // The array length must equal the name length, because any slot that no step writes
            // stays the zero char and becomes part of the name. Each block declares its own chars,
            // so the four arrays never share storage.
            char[] chars = new char[58];
            // This is the seed char. The two constants have the same upper bits, which cancel in
            // the XOR, so the (char) cast drops nothing. Each later step XORs a slot filled above
            // it with a small constant, so the order of these lines matters.
            chars[40] = (char) (0X11EB ^ 0X119B);
            // This step reads slot 40 from the line above. If it ran first, it would XOR the zero
            // char and store just 4, and every slot derived from slot 36 would be wrong as well.
            chars[36] = (char) (chars[40] ^ 4);
            chars[50] = (char) (chars[36] ^ 25);
            // XOR with 0 copies a char, so slots 2 and 36 end up equal.
            chars[2] = (char) (chars[36] ^ 0);
            chars[55] = (char) (chars[2] ^ 23);
            chars[33] = (char) (chars[36] ^ 7);
            chars[43] = (char) (chars[55] ^ 0);
            chars[17] = (char) (chars[2] ^ 19);
            chars[52] = (char) (chars[2] ^ 7);
            chars[21] = (char) (chars[2] ^ 91);
            chars[5] = (char) (chars[55] ^ 76);
            chars[11] = (char) (chars[40] ^ 5);
            chars[51] = (char) (chars[36] ^ 17);
            chars[22] = (char) (chars[43] ^ 7);
            chars[26] = (char) (chars[51] ^ 3);
            chars[57] = (char) (chars[5] ^ 92);
            chars[3] = (char) (chars[51] ^ 21);
            chars[24] = (char) (chars[50] ^ 14);
            chars[32] = (char) (chars[26] ^ 3);
            chars[35] = (char) (chars[52] ^ 27);
            chars[25] = (char) (chars[17] ^ 72);
            chars[0] = (char) (chars[22] ^ 12);
            chars[56] = (char) (chars[26] ^ 3);
            chars[47] = (char) (chars[21] ^ 2);
            chars[9] = (char) (chars[2] ^ 24);
            chars[27] = (char) (chars[43] ^ 6);
            chars[8] = (char) (chars[36] ^ 25);
            chars[6] = (char) (chars[3] ^ 95);
            chars[28] = (char) (chars[6] ^ 78);
            chars[31] = (char) (chars[26] ^ 20);
            chars[16] = (char) (chars[56] ^ 23);
            chars[19] = (char) (chars[11] ^ 3);
            chars[23] = (char) (chars[36] ^ 27);
            chars[49] = (char) (chars[27] ^ 4);
            chars[42] = (char) (chars[28] ^ 14);
            chars[45] = (char) (chars[56] ^ 22);
            chars[18] = (char) (chars[35] ^ 71);
            chars[1] = (char) (chars[32] ^ 17);
            chars[14] = (char) (chars[21] ^ 1);
            chars[7] = (char) (chars[42] ^ 23);
            chars[20] = (char) (chars[24] ^ 82);
            chars[54] = (char) (chars[23] ^ 14);
            chars[30] = (char) (chars[5] ^ 90);
            chars[15] = (char) (chars[8] ^ 2);
            chars[41] = (char) (chars[42] ^ 29);
            chars[39] = (char) (chars[54] ^ 66);
            chars[34] = (char) (chars[19] ^ 88);
            chars[29] = (char) (chars[42] ^ 27);
            chars[38] = (char) (chars[19] ^ 26);
            chars[48] = (char) (chars[50] ^ 3);
            chars[46] = (char) (chars[25] ^ 92);
            chars[4] = (char) (chars[30] ^ 79);
            chars[44] = (char) (chars[7] ^ 29);
            chars[53] = (char) (chars[35] ^ 24);
            chars[10] = (char) (chars[39] ^ 83);
            chars[37] = (char) (chars[27] ^ 8);
            chars[13] = (char) (chars[11] ^ 25);
            chars[12] = (char) (chars[28] ^ 13);
            // new String copies the array, and intern returns the pooled instance for that text,
            // which is the same object as any equal string literal. Passing true turns this first
            // feature on.
            parserFactory.setFeature(new String(chars).intern(), true);
        }
        {
            // The second name has 65 chars and is built the same way from its own seed. It is set
            // to false below.
            char[] chars = new char[65];
            // Both negative literals have the same upper bits, so their XOR fits in the low bits
            // and the char cast keeps all of it.
            chars[23] = (char) (0XFFFFF2A6 ^ 0XFFFFF2C9);
            chars[20] = (char) (chars[23] ^ 94);
            chars[42] = (char) (chars[23] ^ 31);
            chars[16] = (char) (chars[20] ^ 67);
            chars[46] = (char) (chars[23] ^ 66);
            chars[5] = (char) (chars[23] ^ 64);
            chars[26] = (char) (chars[46] ^ 75);
            chars[31] = (char) (chars[23] ^ 29);
            chars[35] = (char) (chars[42] ^ 24);
            chars[62] = (char) (chars[23] ^ 23);
            chars[58] = (char) (chars[20] ^ 67);
            chars[21] = (char) (chars[31] ^ 93);
            chars[41] = (char) (chars[35] ^ 13);
            chars[27] = (char) (chars[62] ^ 29);
            chars[37] = (char) (chars[31] ^ 31);
            chars[49] = (char) (chars[42] ^ 29);
            chars[63] = (char) (chars[35] ^ 13);
            chars[24] = (char) (chars[41] ^ 6);
            chars[56] = (char) (chars[49] ^ 64);
            chars[64] = (char) (chars[26] ^ 21);
            chars[40] = (char) (chars[41] ^ 23);
            chars[59] = (char) (chars[37] ^ 8);
            chars[22] = (char) (chars[62] ^ 28);
            chars[3] = (char) (chars[63] ^ 21);
            chars[51] = (char) (chars[46] ^ 94);
            chars[19] = (char) (chars[21] ^ 89);
            chars[57] = (char) (chars[63] ^ 21);
            chars[29] = (char) (chars[5] ^ 91);
            chars[10] = (char) (chars[41] ^ 21);
            chars[2] = (char) (chars[5] ^ 91);
            chars[53] = (char) (chars[37] ^ 12);
            chars[48] = (char) (chars[27] ^ 4);
            chars[44] = (char) (chars[3] ^ 2);
            chars[32] = (char) (chars[46] ^ 72);
            chars[36] = (char) (chars[26] ^ 18);
            chars[12] = (char) (chars[49] ^ 1);
            chars[45] = (char) (chars[53] ^ 21);
            chars[0] = (char) (chars[46] ^ 69);
            chars[13] = (char) (chars[36] ^ 24);
            chars[47] = (char) (chars[21] ^ 65);
            chars[11] = (char) (chars[20] ^ 68);
            chars[8] = (char) (chars[51] ^ 30);
            chars[1] = (char) (chars[8] ^ 25);
            chars[39] = (char) (chars[0] ^ 75);
            chars[30] = (char) (chars[13] ^ 25);
            chars[28] = (char) (chars[58] ^ 19);
            // XOR with 0 copies the value, so slot 52 repeats slot 42.
            chars[52] = (char) (chars[42] ^ 0);
            chars[61] = (char) (chars[2] ^ 29);
            chars[15] = (char) (chars[35] ^ 7);
            chars[25] = (char) (chars[13] ^ 67);
            chars[50] = (char) (chars[51] ^ 22);
            chars[9] = (char) (chars[44] ^ 30);
            chars[18] = (char) (chars[31] ^ 93);
            chars[14] = (char) (chars[9] ^ 66);
            chars[43] = (char) (chars[13] ^ 3);
            chars[55] = (char) (chars[25] ^ 74);
            chars[7] = (char) (chars[3] ^ 8);
            chars[54] = (char) (chars[13] ^ 15);
            chars[6] = (char) (chars[51] ^ 92);
            chars[33] = (char) (chars[7] ^ 11);
            chars[60] = (char) (chars[2] ^ 18);
            chars[34] = (char) (chars[6] ^ 1);
            chars[17] = (char) (chars[48] ^ 6);
            chars[4] = (char) (chars[64] ^ 73);
            chars[38] = (char) (chars[30] ^ 25);
            // Passing false turns this feature off. If setFeature throws XmlPullParserException,
            // the later blocks are skipped and the caller gets no factory.
            parserFactory.setFeature(new String(chars).intern(), false);
        }
        {
            // The third name has 55 chars and comes from another seed. The same XOR rules apply,
            // so moving any line above the line that fills its source changes the name.
            char[] chars = new char[55];
            // As in the other seeds, the shared upper bits cancel, so the result fits in a char
            // unchanged.
            chars[50] = (char) (0XFFFF8D16 ^ 0XFFFF8D75);
            chars[29] = (char) (chars[50] ^ 23);
            chars[48] = (char) (chars[50] ^ 7);
            chars[35] = (char) (chars[29] ^ 28);
            chars[20] = (char) (chars[35] ^ 89);
            chars[27] = (char) (chars[29] ^ 17);
            chars[11] = (char) (chars[50] ^ 22);
            chars[12] = (char) (chars[11] ^ 25);
            chars[6] = (char) (chars[50] ^ 76);
            chars[1] = (char) (chars[11] ^ 1);
            chars[16] = (char) (chars[35] ^ 26);
            // XOR with 0 makes slot 51 equal to slot 48.
            chars[51] = (char) (chars[48] ^ 0);
            chars[36] = (char) (chars[27] ^ 17);
            chars[49] = (char) (chars[27] ^ 10);
            chars[19] = (char) (chars[16] ^ 4);
            chars[28] = (char) (chars[29] ^ 21);
            chars[14] = (char) (chars[1] ^ 90);
            chars[33] = (char) (chars[27] ^ 22);
            chars[24] = (char) (chars[27] ^ 6);
            chars[8] = (char) (chars[33] ^ 30);
            chars[15] = (char) (chars[12] ^ 3);
            chars[9] = (char) (chars[11] ^ 25);
            chars[3] = (char) (chars[50] ^ 19);
            chars[30] = (char) (chars[35] ^ 29);
            chars[45] = (char) (chars[51] ^ 23);
            chars[21] = (char) (chars[15] ^ 64);
            chars[52] = (char) (chars[50] ^ 6);
            chars[53] = (char) (chars[11] ^ 22);
            chars[5] = (char) (chars[16] ^ 93);
            chars[10] = (char) (chars[1] ^ 4);
            chars[22] = (char) (chars[8] ^ 9);
            chars[39] = (char) (chars[28] ^ 66);
            chars[38] = (char) (chars[33] ^ 31);
            chars[41] = (char) (chars[30] ^ 7);
            chars[40] = (char) (chars[30] ^ 5);
            chars[43] = (char) (chars[27] ^ 6);
            chars[54] = (char) (chars[50] ^ 15);
            chars[23] = (char) (chars[10] ^ 31);
            chars[18] = (char) (chars[23] ^ 64);
            chars[44] = (char) (chars[1] ^ 17);
            chars[17] = (char) (chars[43] ^ 4);
            chars[0] = (char) (chars[49] ^ 7);
            chars[42] = (char) (chars[18] ^ 64);
            chars[32] = (char) (chars[9] ^ 9);
            chars[31] = (char) (chars[20] ^ 67);
            chars[4] = (char) (chars[24] ^ 89);
            chars[46] = (char) (chars[42] ^ 28);
            chars[47] = (char) (chars[16] ^ 95);
            chars[13] = (char) (chars[53] ^ 15);
            chars[7] = (char) (chars[35] ^ 16);
            chars[37] = (char) (chars[49] ^ 2);
            chars[26] = (char) (chars[8] ^ 11);
            chars[2] = (char) (chars[12] ^ 24);
            chars[25] = (char) (chars[26] ^ 73);
            chars[34] = (char) (chars[40] ^ 94);
            // The third feature is also turned off on the same factory.
            parserFactory.setFeature(new String(chars).intern(), false);
        }
        {
            // The last name has 50 chars. Slots 1 and 2 both copy slot 29 through XORs with 0,
            // slot 12 matches slot 13 the same way, and slots 0 and 35 are equal because both are
            // slot 46 XOR 28.
            char[] chars = new char[50];
            // Only the seed uses literal constants. Every other slot in this block depends on it,
            // directly or through other slots.
            chars[18] = (char) (0XFFFF8FF9 ^ 0XFFFF8FD6);
            chars[16] = (char) (chars[18] ^ 93);
            chars[34] = (char) (chars[18] ^ 1);
            chars[45] = (char) (chars[34] ^ 79);
            chars[44] = (char) (chars[34] ^ 74);
            chars[29] = (char) (chars[44] ^ 16);
            chars[46] = (char) (chars[45] ^ 21);
            chars[2] = (char) (chars[29] ^ 0);
            chars[19] = (char) (chars[2] ^ 2);
            chars[13] = (char) (chars[29] ^ 24);
            chars[32] = (char) (chars[46] ^ 17);
            chars[49] = (char) (chars[19] ^ 24);
            chars[3] = (char) (chars[32] ^ 21);
            chars[47] = (char) (chars[44] ^ 13);
            chars[9] = (char) (chars[18] ^ 67);
            chars[23] = (char) (chars[16] ^ 29);
            chars[41] = (char) (chars[47] ^ 8);
            chars[20] = (char) (chars[47] ^ 88);
            chars[36] = (char) (chars[23] ^ 27);
            chars[42] = (char) (chars[41] ^ 13);
            chars[7] = (char) (chars[46] ^ 12);
            chars[1] = (char) (chars[2] ^ 0);
            chars[37] = (char) (chars[7] ^ 21);
            chars[38] = (char) (chars[3] ^ 28);
            chars[8] = (char) (chars[29] ^ 25);
            chars[28] = (char) (chars[47] ^ 8);
            chars[11] = (char) (chars[29] ^ 1);
            chars[35] = (char) (chars[46] ^ 28);
            chars[0] = (char) (chars[46] ^ 28);
            chars[43] = (char) (chars[20] ^ 88);
            chars[6] = (char) (chars[8] ^ 66);
            chars[12] = (char) (chars[13] ^ 0);
            // Slots 48 and 15 use the same source and constant, so they hold the same char.
            chars[48] = (char) (chars[47] ^ 6);
            chars[21] = (char) (chars[41] ^ 78);
            chars[25] = (char) (chars[12] ^ 67);
            chars[33] = (char) (chars[25] ^ 92);
            chars[15] = (char) (chars[47] ^ 6);
            chars[40] = (char) (chars[16] ^ 4);
            chars[10] = (char) (chars[18] ^ 95);
            chars[30] = (char) (chars[10] ^ 5);
            chars[26] = (char) (chars[30] ^ 19);
            chars[14] = (char) (chars[26] ^ 72);
            chars[27] = (char) (chars[49] ^ 11);
            chars[24] = (char) (chars[25] ^ 76);
            chars[39] = (char) (chars[13] ^ 79);
            chars[17] = (char) (chars[19] ^ 17);
            chars[31] = (char) (chars[33] ^ 1);
            chars[5] = (char) (chars[39] ^ 12);
            chars[22] = (char) (chars[24] ^ 7);
            chars[4] = (char) (chars[45] ^ 91);
            // The fourth flag is set to false, and at this point all four blocks have run on this
            // factory.
            parserFactory.setFeature(new String(chars).intern(), false);
        }

        // No parser exists yet, so the flags take effect only when the caller creates parsers from
        // this factory.
        return parserFactory;
    }
}
