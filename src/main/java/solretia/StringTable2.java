/*
 * Fills a String-to-String HashMap in its constructor with 12 put calls. Each key and value is
 * assembled at runtime in its own char array and then turned into an interned String. In each
 * array one slot is seeded from an XOR of two constants, and the other slots are XORed from slots
 * already set. Four puts map a string to itself, and the rest pair a key with a separately built
 * value. Afterwards the map stays an ordinary mutable, unsynchronized HashMap.
 */
package solretia;

import java.util.HashMap;

/**
 * Adds no methods of its own, so all lookups and changes go through the inherited HashMap
 * behaviour.
 */
public final class StringTable2 extends HashMap<String, String> {
    public StringTable2() {
        // A zero-length array gives the empty string, which is stored as both key and value.
        char[] chars0 = new char[0];
        String text0 = new String(chars0).intern();
        put(text0, text0);

        char[] chars = new char[7];
        // The two constants share a high byte, which cancels, so the seed char is below 0x100.
        // Later slots read only slots set earlier in this block, so the statement order must be
        // kept.
        chars[4] = (char) (0xb2c4 ^ 0xb2ad);
        chars[1] = (char) (chars[4] ^ 0x1a);
        chars[5] = (char) (chars[4] ^ 5);
        chars[0] = (char) (chars[5] ^ 1);
        // XOR with zero copies a slot, so chars[2] holds the same char as chars[0].
        chars[2] = (char) (chars[0] ^ 0);
        chars[3] = (char) (chars[0] ^ 3);
        chars[6] = (char) (chars[2] ^ 8);
        // intern returns the pooled instance, so equal text interned elsewhere is the same object;
        // map lookups still compare with equals.
        String value = new String(chars).intern();

        char[] chars2 = new char[13];
        chars2[5] = (char) (0xaa75 ^ 0xaa07);
        chars2[2] = (char) (chars2[5] ^ 0x13);
        chars2[0] = (char) (chars2[5] ^ 1);
        chars2[10] = (char) (chars2[0] ^ 0x4b);
        chars2[7] = (char) (chars2[0] ^ 0x14);
        chars2[11] = (char) (chars2[5] ^ 0x47);
        chars2[9] = (char) (chars2[2] ^ 15);
        chars2[8] = (char) (chars2[2] ^ 14);
        chars2[6] = (char) (chars2[2] ^ 0);
        chars2[1] = (char) (chars2[9] ^ 0);
        chars2[3] = (char) (chars2[5] ^ 2);
        chars2[4] = (char) (chars2[1] ^ 0xa);
        chars2[12] = (char) (chars2[4] ^ 0x51);
        String value0 = new String(chars2).intern();
        // The key has 7 chars and the value 13, so this entry cannot map a string to itself.
        put(value,value0);

        char[] chars3 = new char[4];
        chars3[1] = (char) (0x9c78 ^ 0x9c11);
        chars3[2] = (char) (chars3[1] ^ 29);
        chars3[3] = (char) (chars3[2] ^ 0x1b);
        chars3[0] = (char) (chars3[2] ^ 24);
        // Four-character key, built in the same seed-then-derive pattern.
        String result = new String(chars3).intern();

        char[] chars4 = new char[13];
        chars4[9] = (char) (0xfd1a ^ 0xfd74);
        chars4[4] = (char) (chars4[9] ^ 0xa);
        chars4[10] = (char) (chars4[9] ^ 0x59);
        chars4[6] = (char) (chars4[4] ^ 5);
        chars4[7] = (char) (chars4[10] ^ 80);
        chars4[1] = (char) (chars4[9] ^ 0);
        chars4[12] = (char) (chars4[9] ^ 0x5b);
        chars4[8] = (char) (chars4[12] ^ 0x5a);
        chars4[0] = (char) (chars4[1] ^ 0x1d);
        chars4[2] = (char) (chars4[1] ^ 0xf);
        chars4[11] = (char) (chars4[6] ^ 0x57);
        chars4[5] = (char) (chars4[2] ^ 0x13);
        chars4[3] = (char) (chars4[6] ^ 0x11);
        String value3 = new String(chars4).intern();
        // Pairs a 4-character key with a 13-character value, as the next block does too.
        put(result,value3);

        char[] chars5 = new char[4];
        chars5[3] = (char) (0x6a6f ^ 0x6a0e);
        chars5[1] = (char) (chars5[3] ^ 0xe);
        chars5[2] = (char) (chars5[3] ^ 0xf);
        chars5[0] = (char) (chars5[1] ^ 4);
        String value4 = new String(chars5).intern();

        char[] chars6 = new char[13];
        chars6[10] = (char) (0xc0e9 ^ 0xc0d1);
        chars6[5] = (char) (chars6[10] ^ 0x4a);
        chars6[8] = (char) (chars6[5] ^ 0x1d);
        chars6[9] = (char) (chars6[10] ^ 0x56);
        chars6[2] = (char) (chars6[9] ^ 0xf);
        chars6[0] = (char) (chars6[10] ^ 0x4b);
        chars6[7] = (char) (chars6[5] ^ 0x15);
        chars6[3] = (char) (chars6[7] ^ 0x17);
        chars6[12] = (char) (chars6[7] ^ 0x52);
        chars6[6] = (char) (chars6[3] ^ 0x11);
        chars6[4] = (char) (chars6[0] ^ 0x17);
        chars6[1] = (char) (chars6[5] ^ 0x1c);
        chars6[11] = (char) (chars6[1] ^ 0x58);
        String value5 = new String(chars6).intern();
        put(value4,value5);

        char[] chars7 = new char[7];
        chars7[5] = (char) (0xec1b ^ 0xec75);
        chars7[1] = (char) (chars7[5] ^ 0xf);
        chars7[2] = (char) (chars7[5] ^ 6);
        chars7[0] = (char) (chars7[5] ^ 2);
        chars7[4] = (char) (chars7[0] ^ 5);
        // Slots 1, 3 and 6 come from the same expression, so they hold the same char.
        chars7[3] = (char) (chars7[5] ^ 0xf);
        chars7[6] = (char) (chars7[5] ^ 0xf);
        String value6 = new String(chars7).intern();

        char[] chars8 = new char[13];
        chars8[3] = (char) (0x415a ^ 0x412a);
        chars8[11] = (char) (chars8[3] ^ 0x48);
        chars8[12] = (char) (chars8[11] ^ 0);
        // The chained XOR with zero makes slots 10, 11 and 12 identical.
        chars8[10] = (char) (chars8[12] ^ 0);
        chars8[4] = (char) (chars8[10] ^ 0x5c);
        chars8[0] = (char) (chars8[4] ^ 0x17);
        chars8[9] = (char) (chars8[3] ^ 0x1e);
        chars8[5] = (char) (chars8[12] ^ 0x4a);
        chars8[6] = (char) (chars8[3] ^ 0x11);
        chars8[1] = (char) (chars8[10] ^ 0x56);
        chars8[8] = (char) (chars8[12] ^ 0x57);
        chars8[7] = (char) (chars8[12] ^ 0x5f);
        chars8[2] = (char) (chars8[3] ^ 0x11);
        String value7 = new String(chars8).intern();
        // Pairs a 7-character key with a 13-character value.
        put(value6,value7);
        char[] chars9 = new char[8];
        chars9[0] = (char) (0xf877 ^ 0xf81c);
        chars9[6] = (char) (chars9[0] ^ 0x5c);
        chars9[1] = (char) (chars9[6] ^ 0x5e);
        chars9[3] = (char) (chars9[6] ^ 0x5e);
        chars9[4] = (char) (chars9[0] ^ 5);
        chars9[2] = (char) (chars9[0] ^ 0x19);
        chars9[5] = (char) (chars9[1] ^ 0x50);
        chars9[7] = (char) (chars9[4] ^ 0x5e);
        // Eight-character string used as both key and value.
        String key8 = new String(chars9).intern();
        // Self-mapping entry: get(key8) returns the very instance used as the key.
        put(key8,key8);
        char[] chars10 = new char[8];
        // Uses smaller hex constants, but the shared high digits still cancel in the same way.
        chars10[5] = (char) (0xe69 ^ 0xe50);
        chars10[3] = (char) (chars10[5] ^ 0x50);
        chars10[7] = (char) (chars10[5] ^ 9);
        chars10[2] = (char) (chars10[3] ^ 0x1b);
        chars10[6] = (char) (chars10[2] ^ 0x4a);
        chars10[4] = (char) (chars10[2] ^ 0x1c);
        chars10[0] = (char) (chars10[6] ^ 0x53);
        chars10[1] = (char) (chars10[7] ^ 0x59);
        String key9 = new String(chars10).intern();
        // Self-mapping entry like the one above.
        put(key9, key9);

        char[] chars11 = new char[8];
        // Seeds from a char literal XORed with a number instead of two hex constants; the
        // derivation after it follows the same pattern.
        chars11[3] = (char) ('Y' ^ 48);
        chars11[1] = (char) (chars11[3] ^ 0);
        chars11[6] = (char) (chars11[1] ^ 0x50);
        chars11[4] = (char) (chars11[3] ^ 7);
        chars11[2] = (char) (chars11[6] ^ 0x4b);
        chars11[0] = (char) (chars11[1] ^ 2);
        chars11[5] = (char) (chars11[2] ^ 0x4b);
        chars11[7] = (char) (chars11[6] ^ 9);
        String key10 = new String(chars11).intern();
        // Self-mapping entry; it is the last of the four puts that store a string as its own
        // value.
        put(key10, key10);

        char[] chars12 = new char[9];
        chars12[7] = (char) (0x7bc ^ 0x7e3);
        chars12[4] = (char) (chars12[7] ^ 0x67);
        chars12[2] = (char) (chars12[7] ^ 0x3b);
        chars12[1] = (char) (chars12[7] ^ 0x2d);
        chars12[5] = (char) (chars12[2] ^ 0x55);
        chars12[3] = (char) (chars12[7] ^ 0x66);
        chars12[0] = (char) (chars12[4] ^ 0x5d);
        chars12[8] = (char) (chars12[5] ^ 0x43);
        chars12[6] = (char) (chars12[8] ^ 0x47);
        // Nine-character key; its value below is built in a ten-character array.
        String key11 = new String(chars12).intern();

        char[] chars13 = new char[10];
        chars13[6] = (char) (0x367c ^ 0x364d);
        chars13[0] = (char) (chars13[6] ^ 0x54);
        chars13[7] = (char) (chars13[0] ^ 0x55);
        chars13[5] = (char) (chars13[6] ^ 0x42);
        chars13[4] = (char) (chars13[0] ^ 0xa);
        chars13[1] = (char) (chars13[6] ^ 0x49);
        chars13[3] = (char) (chars13[7] ^ 94);
        chars13[9] = (char) (chars13[5] ^ 0x43);
        chars13[8] = (char) (chars13[7] ^ 8);
        chars13[2] = (char) (chars13[6] ^ 0x48);
        String value11 = new String(chars13).intern();
        // Pairs a 9-character key with a 10-character value.
        put(key11, value11);
        char[] chars14 = new char[6];
        chars14[4] = (char) (0x7cb3 ^ 0x7c86);
        chars14[5] = (char) (chars14[4] ^ 6);
        chars14[0] = (char) (chars14[5] ^ 0x5e);
        chars14[1] = (char) (chars14[4] ^ 0x41);
        chars14[2] = (char) (chars14[0] ^ 0x5b);
        chars14[3] = (char) (chars14[2] ^ 0xe);
        String key12 = new String(chars14).intern();

        char[] chars15 = new char[5];
        chars15[1] = (char) (0xd7e8 ^ 0xd782);
        chars15[4] = (char) (chars15[1] ^ 0x5a);
        chars15[2] = (char) (chars15[4] ^ 7);
        chars15[3] = (char) (chars15[2] ^ 5);
        chars15[0] = (char) (chars15[1] ^ 0x1e);
        String value12 = new String(chars15).intern();
        // Pairs a 6-character key with a 5-character value, and the next entry has the same shape.
        put(key12,value12);

        char[] chars16 = new char[6];
        chars16[2] = (char) (0x6c3c ^ 0x6c0a);
        chars16[0] = (char) (chars16[2] ^ 0x5b);
        chars16[3] = (char) (chars16[2] ^ 0xe);
        chars16[1] = (char) (chars16[0] ^ 0x19);
        chars16[4] = (char) (chars16[2] ^ 1);
        chars16[5] = (char) (chars16[0] ^ 0x5e);
        String key13 = new String(chars16).intern();

        char[] chars17 = new char[5];
        chars17[1] = (char) (0x4818 ^ 0x4872);
        chars17[4] = (char) (chars17[1] ^ 0x5a);
        chars17[0] = (char) (chars17[4] ^ 0x44);
        chars17[3] = (char) (chars17[4] ^ 0);
        chars17[2] = (char) (chars17[0] ^ 0x4c);
        String value13 = new String(chars17).intern();
        // Pairs a 6-character key with a 5-character value.
        put(key13,value13);

        char[] chars18 = new char[6];
        chars18[5] = (char) (0x4412 ^ 0x4427);
        chars18[1] = (char) (chars18[5] ^ 0x41);
        chars18[3] = (char) (chars18[5] ^ 0xd);
        chars18[2] = (char) (chars18[1] ^ 0x42);
        // Slots 3 and 4 use the same expression, so they hold the same char.
        chars18[4] = (char) (chars18[5] ^ 0xd);
        chars18[0] = (char) (chars18[4] ^ 0x55);
        String key14 = new String(chars18).intern();

        char[] chars19 = new char[6];
        chars19[2] = (char) (0xcdaf ^ 0xcd9e);
        chars19[3] = (char) (chars19[2] ^ 1);
        chars19[1] = (char) (chars19[2] ^ 0x5b);
        chars19[4] = (char) (chars19[2] ^ 1);
        chars19[5] = (char) (chars19[3] ^ 0);
        chars19[0] = (char) (chars19[3] ^ 0x44);
        String value14 = new String(chars19).intern();
        // Last of the 12 puts. A key equal to an earlier one would overwrite that value, so the
        // map holds at most 12 entries.
        put(key14,value14);
    }
}
