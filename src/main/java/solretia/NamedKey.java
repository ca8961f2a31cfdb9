/*
 * Creates keys identified by a name string. forClass builds a fixed 36-character prefix and
 * appends the given class's string form, so different classes get different key names.
 * defaultInstance builds a fixed 39-character name with no suffix. Both names are assembled at run
 * time from chains of XOR steps and interned before they reach the base key.
 */
package solretia;

public class NamedKey
        extends BaseKey {
    public NamedKey(String name) {
        super(name);
    }

    public static NamedKey forClass(Class<? extends Entry2> c) {
        // Each entry is set either from a constant or from an entry assigned on an earlier line,
        // so the assignments must keep this order. If they are reordered, a line can read an entry
        // that still holds zero.
        char[] cs = new char[36];
        cs[7] = (char) (0x4f79 ^ 0x4f59);
        cs[34] = (char) (cs[7] ^ 0x46);
        cs[14] = (char) (cs[34] ^ 0x13);
        cs[27] = (char) (cs[7] ^ 0x54);
        cs[8] = (char) (cs[34] ^ 0x2c);
        cs[11] = (char) (cs[34] ^ 0x5c);
        cs[20] = (char) (cs[7] ^ 0);
        cs[21] = (char) (cs[11] ^ 0x5b);
        cs[9] = (char) (cs[11] ^ 0x6d);
        cs[33] = (char) (cs[14] ^ 0x1a);
        cs[16] = (char) (cs[7] ^ 0x54);
        cs[17] = (char) (cs[27] ^ 0x54);
        cs[13] = (char) (cs[33] ^ 0x22);
        cs[35] = (char) (cs[27] ^ 0x54);
        cs[22] = (char) (cs[11] ^ 0x54);
        cs[26] = (char) (cs[7] ^ 0x53);
        cs[30] = (char) (cs[9] ^ 0x34);
        cs[24] = (char) (cs[22] ^ 7);
        cs[1] = (char) (cs[35] ^ 0x4e);
        cs[15] = (char) (cs[35] ^ 0x53);
        cs[3] = (char) (cs[11] ^ 0x5b);
        cs[6] = (char) (cs[34] ^ 2);
        cs[31] = (char) (cs[30] ^ 6);
        cs[23] = (char) (cs[34] ^ 0x46);
        cs[25] = (char) (cs[3] ^ 0xf);
        cs[12] = (char) (cs[15] ^ 0x53);
        cs[29] = (char) (cs[20] ^ 0x4e);
        cs[5] = (char) (cs[34] ^ 0xf);
        cs[10] = (char) (cs[14] ^ 0x3e);
        cs[2] = (char) (cs[29] ^ 0x18);
        cs[19] = (char) (cs[24] ^ 0xc);
        cs[32] = (char) (cs[14] ^ 0x55);
        cs[4] = (char) (cs[19] ^ 9);
        cs[0] = (char) (cs[12] ^ 0x69);
        cs[18] = (char) (cs[5] ^ 0xb);
        cs[28] = (char) (cs[17] ^ 0x41);
        // Appending c uses Class.toString, which puts "class " or "interface " before the class
        // name. A null c appends "null" instead of throwing.
        String name = new String(cs).intern() + c;

        return new NamedKey(name);
    }

    public static NamedKey defaultInstance() {
        // Same scheme as forClass but with 39 entries; the first assignment seeds the chain from
        // the XOR of two constants.
        char[] cs = new char[39];
        cs[29] = (char) (0x3f9a ^ 0x3fba);
        cs[2] = (char) (cs[29] ^ 0x50);
        cs[21] = (char) (cs[2] ^ 0x12);
        cs[37] = (char) (cs[2] ^ 0x1c);
        cs[1] = (char) (cs[2] ^ 8);
        cs[28] = (char) (cs[37] ^ 9);
        cs[15] = (char) (cs[21] ^ 7);
        cs[19] = (char) (cs[21] ^ 0x29);
        cs[31] = (char) (cs[1] ^ 0xe);
        cs[34] = (char) (cs[21] ^ 0xe);
        cs[12] = (char) (cs[29] ^ 0x56);
        cs[11] = (char) (cs[15] ^ 0xc);
        cs[22] = (char) (cs[29] ^ 0x55);
        cs[16] = (char) (cs[2] ^ 0x50);
        cs[4] = (char) (cs[19] ^ 0x28);
        cs[35] = (char) (cs[29] ^ 0x41);
        cs[5] = (char) (cs[22] ^ 1);
        cs[18] = (char) (cs[22] ^ 0x22);
        cs[9] = (char) (cs[16] ^ 0x50);
        cs[30] = (char) (cs[18] ^ 0x36);
        cs[14] = (char) (cs[19] ^ 0x3f);
        cs[36] = (char) (cs[9] ^ 0x12);
        cs[0] = (char) (cs[36] ^ 0x27);
        cs[25] = (char) (cs[30] ^ 0xf);
        cs[10] = (char) (cs[4] ^ 0x11);
        cs[3] = (char) (cs[11] ^ 0xc);
        cs[26] = (char) (cs[35] ^ 0xe);
        cs[13] = (char) (cs[26] ^ 0xe);
        cs[27] = (char) (cs[9] ^ 0x1e);
        cs[33] = (char) (cs[35] ^ 8);
        cs[20] = (char) (cs[37] ^ 0x4c);
        cs[6] = (char) (cs[33] ^ 0xc);
        cs[17] = (char) (cs[13] ^ 0x2b);
        cs[24] = (char) (cs[15] ^ 0x45);
        cs[32] = (char) (cs[30] ^ 0);
        cs[23] = (char) (cs[0] ^ 0x31);
        cs[8] = (char) (cs[5] ^ 0x54);
        cs[7] = (char) (cs[22] ^ 0x11);
        cs[38] = (char) (cs[18] ^ 0x32);
        // intern returns the pooled instance, so every call passes the same String object to the
        // constructor.
        String name = new String(cs).intern();

        return new NamedKey(name);
    }
}
