/*
 * Refuses to read or write Class values through Gson's JsonReader and JsonWriter. Each method
 * builds an error message at run time and throws UnsupportedOperationException without touching
 * the stream. The read path joins an 83-character text with ErrorDetails.describe applied to a
 * 27-character text. The write path joins a 40-character text, the class's getName(), a
 * 41-character text and ErrorDetails.describe of a 27-character text. Since nothing is consumed or
 * written, callers get the exception rather than partial JSON.
 */
package solretia;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ClassTypeAdapter extends fDt<Class>
{

    /**
     * Holds no state, so any instance behaves the same as any other.
     */
    public ClassTypeAdapter()
    {
    }

    /**
     * Never returns normally and never reads from `in`, so the reader's position is left where the
     * caller had it.
     */
    @Override
    public Class b(JsonReader in)
        throws IOException
    {
        // The array is filled out of index order. After the seed, each element is the XOR of one
        // already-set element with a constant. Moving a line above the line that sets its source
        // would read an unset zero char and change the message.
        char[] cs = new char[83];
        // Only this element comes from two literals. Every other element of the array derives from
        // it, directly or through a chain.
        cs[9] = (char) (0x5634 ^ 0x5614);
        cs[14] = (char) (cs[9] ^ 0x45);
        cs[77] = (char) (cs[9] ^ 0x1f);
        cs[65] = (char) (cs[9] ^ 0x54);
        cs[22] = (char) (cs[77] ^ 0x45);
        cs[1] = (char) (cs[77] ^ 0x4b);
        cs[10] = (char) (cs[14] ^ 0x11);
        cs[12] = (char) (cs[1] ^ 0x54);
        cs[13] = (char) (cs[14] ^ 1);
        cs[41] = (char) (cs[12] ^ 0x53);
        cs[18] = (char) (cs[22] ^ 0x13);
        cs[62] = (char) (cs[18] ^ 0x49);
        cs[78] = (char) (cs[13] ^ 0x6e);
        // XOR with zero copies the source element unchanged, so this slot repeats the character in
        // slot 12.
        cs[82] = (char) (cs[12] ^ 0);
        cs[58] = (char) (cs[22] ^ 9);
        cs[44] = (char) (cs[13] ^ 0x22);
        cs[35] = (char) (cs[41] ^ 0x14);
        cs[8] = (char) (cs[41] ^ 0x17);
        cs[0] = (char) (cs[62] ^ 0x61);
        cs[40] = (char) (cs[44] ^ 0x35);
        cs[15] = (char) (cs[58] ^ 0);
        cs[2] = (char) (cs[82] ^ 0x54);
        cs[38] = (char) (cs[8] ^ 8);
        cs[66] = (char) (cs[18] ^ 0x10);
        cs[61] = (char) (cs[77] ^ 0x4d);
        cs[4] = (char) (cs[61] ^ 0x1f);
        cs[47] = (char) (cs[12] ^ 0x47);
        cs[73] = (char) (cs[15] ^ 3);
        cs[28] = (char) (cs[14] ^ 4);
        cs[76] = (char) (cs[9] ^ 0x52);
        cs[56] = (char) (cs[61] ^ 0x15);
        cs[27] = (char) (cs[73] ^ 0x1a);
        cs[71] = (char) (cs[9] ^ 0x44);
        cs[25] = (char) (cs[8] ^ 5);
        cs[6] = (char) (cs[12] ^ 0x54);
        cs[32] = (char) (cs[18] ^ 5);
        cs[42] = (char) (cs[78] ^ 0x24);
        cs[11] = (char) (cs[10] ^ 0x1b);
        cs[53] = (char) (cs[38] ^ 0x4c);
        cs[54] = (char) (cs[27] ^ 0x18);
        cs[5] = (char) (cs[47] ^ 0x17);
        cs[43] = (char) (cs[56] ^ 0x47);
        cs[51] = (char) (cs[56] ^ 0x13);
        cs[69] = (char) (cs[5] ^ 0x50);
        cs[67] = (char) (cs[41] ^ 3);
        cs[79] = (char) (cs[76] ^ 0x21);
        cs[30] = (char) (cs[0] ^ 0x20);
        cs[21] = (char) (cs[67] ^ 0x19);
        cs[37] = (char) (cs[13] ^ 0x27);
        cs[72] = (char) (cs[65] ^ 0x15);
        cs[16] = (char) (cs[15] ^ 0x16);
        cs[31] = (char) (cs[58] ^ 0x5d);
        cs[17] = (char) (cs[66] ^ 0xb);
        cs[36] = (char) (cs[12] ^ 0xe);
        cs[26] = (char) (cs[38] ^ 0x4c);
        cs[74] = (char) (cs[6] ^ 0);
        cs[7] = (char) (cs[1] ^ 0x11);
        cs[50] = (char) (cs[10] ^ 0x54);
        cs[55] = (char) (cs[65] ^ 0x11);
        cs[68] = (char) (cs[50] ^ 0x45);
        cs[80] = (char) (cs[25] ^ 4);
        cs[75] = (char) (cs[38] ^ 9);
        cs[3] = (char) (cs[67] ^ 0x15);
        cs[19] = (char) (cs[1] ^ 0x15);
        cs[57] = (char) (cs[55] ^ 0xc);
        cs[70] = (char) (cs[36] ^ 0x4f);
        cs[81] = (char) (cs[42] ^ 0x4b);
        cs[49] = (char) (cs[32] ^ 0x18);
        cs[59] = (char) (cs[19] ^ 0x15);
        cs[46] = (char) (cs[15] ^ 1);
        cs[20] = (char) (cs[47] ^ 0xb);
        cs[29] = (char) (cs[69] ^ 0x56);
        cs[52] = (char) (cs[68] ^ 0xa);
        cs[60] = (char) (cs[3] ^ 0);
        cs[34] = (char) (cs[65] ^ 0x1a);
        cs[39] = (char) (cs[21] ^ 8);
        cs[63] = (char) (cs[13] ^ 5);
        cs[45] = (char) (cs[59] ^ 0x1b);
        cs[33] = (char) (cs[10] ^ 0x15);
        cs[24] = (char) (cs[13] ^ 0x44);
        cs[64] = (char) (cs[63] ^ 0x41);
        cs[48] = (char) (cs[27] ^ 5);
        cs[23] = (char) (cs[24] ^ 0x45);
        // The string length is the full array size, 83. Every slot is assigned above, so no zero
        // chars remain. intern() returns the pooled instance, so repeated calls share one string.
        String s = new String(cs).intern();
        // The builder starts with this text so that the described part is appended after it.
        StringBuilder builder = new StringBuilder(s);
        // A second, independent 27-element array uses the same scheme. Its only seed is slot 15,
        // set from two literals.
        char[] cs1 = new char[27];
        cs1[15] = (char) (0x11ab ^ 0x1186);
        cs1[16] = (char) (cs1[15] ^ 0x58);
        cs1[24] = (char) (cs1[16] ^ 1);
        cs1[11] = (char) (cs1[16] ^ 0x19);
        cs1[18] = (char) (cs1[24] ^ 7);
        cs1[9] = (char) (cs1[24] ^ 0x59);
        cs1[8] = (char) (cs1[9] ^ 0x4a);
        cs1[13] = (char) (cs1[18] ^ 0);
        cs1[21] = (char) (cs1[24] ^ 4);
        cs1[6] = (char) (cs1[15] ^ 0x4c);
        cs1[14] = (char) (cs1[24] ^ 7);
        cs1[12] = (char) (cs1[15] ^ 0x4c);
        cs1[25] = (char) (cs1[8] ^ 2);
        cs1[4] = (char) (cs1[16] ^ 0x58);
        cs1[2] = (char) (cs1[6] ^ 0x17);
        cs1[17] = (char) (cs1[8] ^ 9);
        cs1[22] = (char) (cs1[4] ^ 0x42);
        cs1[10] = (char) (cs1[16] ^ 0x16);
        cs1[7] = (char) (cs1[21] ^ 0x1e);
        cs1[26] = (char) (cs1[10] ^ 7);
        cs1[1] = (char) (cs1[15] ^ 0x4c);
        cs1[20] = (char) (cs1[17] ^ 0x1e);
        cs1[23] = (char) (cs1[21] ^ 2);
        cs1[0] = (char) (cs1[4] ^ 0x47);
        cs1[5] = (char) (cs1[1] ^ 0xd);
        cs1[3] = (char) (cs1[17] ^ 0xf);
        cs1[19] = (char) (cs1[21] ^ 5);
        // The second text goes through ErrorDetails.describe, and only that result is appended. So
        // the message is the first text followed by the described one.
        String s1 = builder.append(ErrorDetails.describe(new String(cs1).intern())).toString();
        // Reached on every call, so this method can never hand back a Class or null.
        throw new UnsupportedOperationException(s1);
    }

    /**
     * Never writes to `out`, so a surrounding JSON document is left without a value for this slot.
     */
    @Override
    public void a(JsonWriter out, Class value)
        throws IOException
    {
        // The same derive-by-XOR scheme applies, seeded at slot 29. The assignment order matters
        // because later slots read earlier ones.
        char[] cs = new char[40];
        cs[29] = (char) (0x4ec0 ^ 0x4ea1);
        cs[11] = (char) (cs[29] ^ 0xe);
        cs[17] = (char) (cs[29] ^ 0);
        cs[20] = (char) (cs[17] ^ 0x1b);
        cs[25] = (char) (cs[20] ^ 0xc);
        cs[30] = (char) (cs[25] ^ 0x18);
        cs[12] = (char) (cs[25] ^ 0x56);
        cs[35] = (char) (cs[25] ^ 0x17);
        cs[23] = (char) (cs[20] ^ 0x10);
        cs[37] = (char) (cs[20] ^ 9);
        cs[39] = (char) (cs[30] ^ 0x4e);
        cs[6] = (char) (cs[39] ^ 0x54);
        cs[0] = (char) (cs[39] ^ 0x61);
        cs[14] = (char) (cs[30] ^ 0xb);
        cs[2] = (char) (cs[0] ^ 0x35);
        cs[28] = (char) (cs[0] ^ 0x2d);
        cs[18] = (char) (cs[0] ^ 0x2d);
        cs[36] = (char) (cs[11] ^ 0x1c);
        cs[32] = (char) (cs[28] ^ 0x42);
        cs[31] = (char) (cs[20] ^ 0x1d);
        cs[5] = (char) (cs[36] ^ 3);
        cs[27] = (char) (cs[6] ^ 0x5a);
        cs[22] = (char) (cs[23] ^ 0x4a);
        cs[16] = (char) (cs[6] ^ 0x1d);
        cs[13] = (char) (cs[2] ^ 7);
        cs[10] = (char) (cs[29] ^ 0x15);
        cs[9] = (char) (cs[36] ^ 0x53);
        cs[4] = (char) (cs[23] ^ 7);
        cs[1] = (char) (cs[18] ^ 0x18);
        cs[3] = (char) (cs[16] ^ 0xc);
        cs[21] = (char) (cs[20] ^ 0x1f);
        cs[19] = (char) (cs[22] ^ 0x49);
        cs[33] = (char) (cs[12] ^ 0x63);
        cs[15] = (char) (cs[4] ^ 0x1f);
        cs[26] = (char) (cs[0] ^ 0x20);
        cs[38] = (char) (cs[1] ^ 0x4e);
        cs[34] = (char) (cs[35] ^ 0xd);
        cs[24] = (char) (cs[26] ^ 0);
        cs[7] = (char) (cs[17] ^ 4);
        cs[8] = (char) (cs[35] ^ 5);
        String s = new String(cs).intern();
        // getName() dereferences `value`. A null Class therefore raises NullPointerException here,
        // before the UnsupportedOperationException is built.
        StringBuilder builder = new StringBuilder(s).append(value.getName());
        // Second text of this message, 41 characters, seeded at slot 16 and placed directly after
        // the class name.
        char[] cs1 = new char[41];
        cs1[16] = (char) (0x5a5e ^ 0x5a2d);
        cs1[31] = (char) (cs1[16] ^ 3);
        cs1[6] = (char) (cs1[16] ^ 0x1c);
        cs1[20] = (char) (cs1[16] ^ 0x53);
        cs1[32] = (char) (cs1[6] ^ 0x1b);
        cs1[0] = (char) (cs1[20] ^ 0xe);
        cs1[24] = (char) (cs1[31] ^ 9);
        cs1[25] = (char) (cs1[31] ^ 0);
        cs1[35] = (char) (cs1[20] ^ 0x1f);
        cs1[10] = (char) (cs1[35] ^ 0x50);
        cs1[8] = (char) (cs1[16] ^ 0x53);
        cs1[21] = (char) (cs1[6] ^ 0xe);
        cs1[13] = (char) (cs1[24] ^ 0x1c);
        cs1[38] = (char) (cs1[32] ^ 0x11);
        cs1[29] = (char) (cs1[35] ^ 0x5b);
        cs1[19] = (char) (cs1[31] ^ 2);
        cs1[9] = (char) (cs1[0] ^ 0x5a);
        cs1[15] = (char) (cs1[21] ^ 8);
        cs1[27] = (char) (cs1[38] ^ 0x45);
        cs1[4] = (char) (cs1[35] ^ 0x4d);
        cs1[1] = (char) (cs1[10] ^ 0x4f);
        cs1[26] = (char) (cs1[29] ^ 1);
        cs1[23] = (char) (cs1[1] ^ 0x54);
        cs1[30] = (char) (cs1[38] ^ 4);
        cs1[39] = (char) (cs1[0] ^ 0x4b);
        cs1[34] = (char) (cs1[29] ^ 0x16);
        cs1[28] = (char) (cs1[34] ^ 0x13);
        cs1[37] = (char) (cs1[15] ^ 0x3a);
        cs1[17] = (char) (cs1[29] ^ 0x10);
        cs1[5] = (char) (cs1[17] ^ 0x13);
        cs1[36] = (char) (cs1[17] ^ 0x7e);
        cs1[2] = (char) (cs1[19] ^ 0x34);
        cs1[18] = (char) (cs1[26] ^ 0);
        cs1[3] = (char) (cs1[1] ^ 0x4f);
        cs1[40] = (char) (cs1[19] ^ 0x52);
        cs1[22] = (char) (cs1[37] ^ 0x73);
        cs1[33] = (char) (cs1[28] ^ 4);
        cs1[14] = (char) (cs1[1] ^ 0x47);
        cs1[11] = (char) (cs1[15] ^ 0x49);
        cs1[12] = (char) (cs1[17] ^ 6);
        cs1[7] = (char) (cs1[38] ^ 0x11);
        // append returns the same builder, so builder1 and builder are one object holding text,
        // name and second text in that order.
        StringBuilder builder1 = builder.append(new String(cs1).intern());
        // Third array, 27 characters, seeded at slot 12. Unlike the first two texts, it reaches
        // the message only through ErrorDetails.describe.
        char[] cs2 = new char[27];
        cs2[12] = (char) (0x3014 ^ 0x3075);
        cs2[15] = (char) (cs2[12] ^ 0x4c);
        cs2[26] = (char) (cs2[15] ^ 0x49);
        cs2[7] = (char) (cs2[26] ^ 0xa);
        cs2[6] = (char) (cs2[15] ^ 0x4c);
        cs2[13] = (char) (cs2[15] ^ 0x5e);
        cs2[16] = (char) (cs2[7] ^ 0x1b);
        cs2[23] = (char) (cs2[15] ^ 0x5f);
        cs2[8] = (char) (cs2[16] ^ 0x12);
        cs2[17] = (char) (cs2[26] ^ 0xa);
        cs2[19] = (char) (cs2[15] ^ 0x58);
        cs2[22] = (char) (cs2[19] ^ 0x1a);
        cs2[20] = (char) (cs2[6] ^ 0x11);
        cs2[9] = (char) (cs2[12] ^ 0x4c);
        cs2[3] = (char) (cs2[17] ^ 0xf);
        cs2[25] = (char) (cs2[19] ^ 0x10);
        cs2[0] = (char) (cs2[6] ^ 0xb);
        cs2[11] = (char) (cs2[20] ^ 0x1c);
        cs2[14] = (char) (cs2[17] ^ 0x1d);
        cs2[10] = (char) (cs2[7] ^ 0xd);
        cs2[4] = (char) (cs2[26] ^ 0x49);
        cs2[18] = (char) (cs2[10] ^ 0x10);
        cs2[2] = (char) (cs2[9] ^ 0x5b);
        cs2[24] = (char) (cs2[14] ^ 7);
        cs2[1] = (char) (cs2[17] ^ 0xf);
        cs2[21] = (char) (cs2[6] ^ 0x11);
        cs2[5] = (char) (cs2[4] ^ 0x41);
        // Completes the message as first text, class name, second text, then the described third
        // text.
        String s1 = builder1.append(ErrorDetails.describe(new String(cs2).intern())).toString();
        // Thrown on every call regardless of the value, matching the read path.
        throw new UnsupportedOperationException(s1);
    }
}
