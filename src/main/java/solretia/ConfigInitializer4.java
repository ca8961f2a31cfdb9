/*
 * Fills a SettingsStore2 with six string entries whose keys and values are assembled at run time
 * from char arrays rather than written as literals. register is the only entry point. It calls
 * each private decode helper once with its own computed seed and builds a few shorter arrays
 * inline. It then turns each array into an interned String and puts it into the store. Three of
 * the values are the name returned by ConfigKeys.class.getName() followed by a short suffix, and
 * two different keys share one value.
 */
package solretia;

/**
 * Holds no per-instance state beyond the static owner name, so calling register again simply
 * repeats the same six puts on the given store.
 */
public class ConfigInitializer4 extends BaseWriter {

    /**
     * Resolved once when the class loads; three suffixes below are appended to this name, so
     * renaming or moving ConfigKeys changes three stored values.
     */
    private static final String ownerClassName = ConfigKeys.class.getName();

    // The decode helpers build a string from the seed by chained XOR steps.
    private char[] decodeLabel(int maskBits) {
        char[] label = new char[23];
        // The cast to char keeps only the low 16 bits, so the 0xffff prefix of the constant and
        // the seed's upper half have no effect; for example an int of 0x12345678 becomes the char
        // 0x5678.
        label[5] = (char) (0xffff85fc ^ maskBits);
        label[15] = (char) (label[5] ^ 0x3e);
        label[7] = (char) (label[5] ^ 0x1c);
        label[12] = (char) (label[15] ^ 0x7e);
        label[6] = (char) (label[12] ^ 0x4b);
        label[0] = (char) (label[5] ^ 0x25);
        label[18] = (char) (label[5] ^ 0x3d);
        label[13] = (char) (label[18] ^ 0);
        label[8] = (char) (label[5] ^ 0xf);
        label[19] = (char) (label[18] ^ 0x1b);
        label[17] = (char) (label[13] ^ 0x12);
        label[3] = (char) (label[17] ^ 6);
        label[1] = (char) (label[3] ^ 0x22);
        label[9] = (char) (label[3] ^ 0x33);
        label[4] = (char) (label[18] ^ 0x36);
        label[2] = (char) (label[0] ^ 0x32);
        label[10] = (char) (label[18] ^ 0x3c);
        label[11] = (char) (label[18] ^ 0x21);
        label[20] = (char) (label[19] ^ 0x79);
        label[16] = (char) (label[20] ^ 0x79);
        label[22] = (char) (label[19] ^ 0x70);
        label[14] = (char) (label[1] ^ 0x2c);
        label[21] = (char) (label[22] ^ 0xa);
        return label;
    }

    private char[] decodeTitle(int maskBits) {
        // Every slot works out to the seeded slot 11 XORed with some fixed constant. If the seed's
        // low 16 bits change by XOR with d, every character in the result changes by XOR with d
        // too.
        char[] title = new char[37];
        title[11] = (char) (0xffffeb66 ^ maskBits);
        title[9] = (char) (title[11] ^ 0x4b);
        title[17] = (char) (title[11] ^ 0x17);
        title[10] = (char) (title[11] ^ 0x2e);
        title[36] = (char) (title[9] ^ 0x16);
        title[16] = (char) (title[9] ^ 0x4b);
        title[31] = (char) (title[11] ^ 0x57);
        title[35] = (char) (title[36] ^ 0x15);
        title[13] = (char) (title[31] ^ 0x75);
        title[24] = (char) (title[31] ^ 0x7b);
        title[23] = (char) (title[17] ^ 0x21);
        title[3] = (char) (title[36] ^ 0x16);
        title[25] = (char) (title[36] ^ 0x68);
        title[18] = (char) (title[3] ^ 0x4f);
        title[2] = (char) (title[9] ^ 0x49);
        title[0] = (char) (title[13] ^ 6);
        title[8] = (char) (title[9] ^ 0x5d);
        title[12] = (char) (title[3] ^ 0x57);
        title[30] = (char) (title[35] ^ 0x1c);
        title[26] = (char) (title[24] ^ 1);
        title[4] = (char) (title[12] ^ 0x38);
        title[34] = (char) (title[0] ^ 0x75);
        title[14] = (char) (title[8] ^ 0x16);
        title[33] = (char) (title[4] ^ 0x6c);
        title[28] = (char) (title[10] ^ 0x18);
        title[21] = (char) (title[24] ^ 0x3b);
        title[7] = (char) (title[11] ^ 4);
        // XOR with 0 makes slot 27 a plain copy of slot 4.
        title[27] = (char) (title[4] ^ 0);
        title[6] = (char) (title[8] ^ 0x1a);
        title[19] = (char) (title[11] ^ 0x11);
        title[15] = (char) (title[18] ^ 0xf);
        title[20] = (char) (title[12] ^ 0x16);
        title[32] = (char) (title[25] ^ 0x68);
        title[22] = (char) (title[0] ^ 0x6f);
        title[5] = (char) (title[31] ^ 0x5e);
        title[1] = (char) (title[12] ^ 0x15);
        title[29] = (char) (title[27] ^ 9);
        return title;
    }

    private char[] decodeName(int maskBits) {
        char[] name = new char[18];
        // This constant has no 0xffff prefix, but the char cast still discards every bit above bit
        // 15 of the XOR result.
        name[5] = (char) (0x117f ^ maskBits);
        name[12] = (char) (name[5] ^ 0x7b);
        name[17] = (char) (name[5] ^ 0x7d);
        name[14] = (char) (name[17] ^ 0x19);
        name[4] = (char) (name[17] ^ 0x67);
        name[7] = (char) (name[4] ^ 0x1b);
        name[8] = (char) (name[14] ^ 0x6c);
        name[16] = (char) (name[14] ^ 0);
        name[6] = (char) (name[16] ^ 0x7d);
        name[0] = (char) (name[4] ^ 0x1e);
        name[2] = (char) (name[7] ^ 0x2b);
        name[3] = (char) (name[14] ^ 3);
        name[9] = (char) (name[17] ^ 0x67);
        name[15] = (char) (name[16] ^ 0x1f);
        name[1] = (char) (name[17] ^ 0x55);
        name[11] = (char) (name[3] ^ 0x1f);
        name[13] = (char) (name[5] ^ 0x71);
        name[10] = (char) (name[0] ^ 5);
        return name;
    }

    private char[] decodeValue(int maskBits) {
        // Thirty-seven slots, all reached from slot 29, so the seeded line must stay first.
        char[] value = new char[37];
        value[29] = (char) (0xffff892c ^ maskBits);
        value[13] = (char) (value[29] ^ 0xf);
        value[11] = (char) (value[13] ^ 0x22);
        value[32] = (char) (value[29] ^ 0x70);
        value[19] = (char) (value[11] ^ 0x11);
        value[4] = (char) (value[29] ^ 9);
        value[7] = (char) (value[32] ^ 0x59);
        value[18] = (char) (value[29] ^ 0x29);
        value[25] = (char) (value[13] ^ 0x17);
        value[27] = (char) (value[11] ^ 0x24);
        value[20] = (char) (value[4] ^ 0x2e);
        value[31] = (char) (value[25] ^ 0x62);
        value[2] = (char) (value[13] ^ 0x20);
        value[5] = (char) (value[4] ^ 0x2d);
        value[30] = (char) (value[29] ^ 0x79);
        value[22] = (char) (value[19] ^ 0x5a);
        value[8] = (char) (value[29] ^ 0x3b);
        value[0] = (char) (value[29] ^ 9);
        value[12] = (char) (value[7] ^ 0x18);
        value[21] = (char) (value[22] ^ 0x5c);
        value[24] = (char) (value[2] ^ 0x2e);
        value[6] = (char) (value[0] ^ 0x28);
        value[35] = (char) (value[30] ^ 0x1c);
        value[36] = (char) (value[29] ^ 0x7c);
        value[10] = (char) (value[24] ^ 2);
        value[17] = (char) (value[7] ^ 0x13);
        value[14] = (char) (value[18] ^ 4);
        value[15] = (char) (value[22] ^ 0x40);
        value[28] = (char) (value[7] ^ 0x32);
        value[34] = (char) (value[17] ^ 0x40);
        value[1] = (char) (value[35] ^ 0x41);
        value[26] = (char) (value[24] ^ 1);
        value[16] = (char) (value[20] ^ 0xa);
        value[23] = (char) (value[36] ^ 0x67);
        value[9] = (char) (value[21] ^ 0x5c);
        value[33] = (char) (value[19] ^ 0x59);
        value[3] = (char) (value[1] ^ 0x42);
        return value;
    }

    private char[] decodeHeader(int maskBits) {
        char[] header = new char[18];
        // Slot 6 is the root here; slots 13 and 17 are both slot 6 XOR 0x68, so they always hold
        // the same character.
        header[6] = (char) (0xffffc998 ^ maskBits);
        header[3] = (char) (header[6] ^ 0x7e);
        header[12] = (char) (header[3] ^ 0x1c);
        header[13] = (char) (header[6] ^ 0x68);
        header[7] = (char) (header[12] ^ 0x7a);
        header[5] = (char) (header[12] ^ 0x7b);
        header[4] = (char) (header[12] ^ 0x61);
        header[14] = (char) (header[5] ^ 0x64);
        header[17] = (char) (header[6] ^ 0x68);
        header[1] = (char) (header[14] ^ 0x4c);
        header[0] = (char) (header[17] ^ 0x75);
        header[10] = (char) (header[13] ^ 0x70);
        header[9] = (char) (header[13] ^ 0x6b);
        header[16] = (char) (header[6] ^ 0x7d);
        header[15] = (char) (header[13] ^ 0xc);
        header[2] = (char) (header[6] ^ 0x33);
        header[8] = (char) (header[7] ^ 9);
        header[11] = (char) (header[10] ^ 0x79);
        return header;
    }

    private char[] decodePrefix(int maskBits) {
        char[] prefix = new char[24];
        // Slot 23 is the root of this chain; slot 5 copies slot 1 through an XOR with 0.
        prefix[23] = (char) (0x63f ^ maskBits);
        prefix[20] = (char) (prefix[23] ^ 0x70);
        prefix[8] = (char) (prefix[20] ^ 0x3b);
        prefix[18] = (char) (prefix[20] ^ 9);
        prefix[1] = (char) (prefix[23] ^ 0x54);
        prefix[9] = (char) (prefix[8] ^ 0x5d);
        prefix[0] = (char) (prefix[9] ^ 0x6f);
        prefix[7] = (char) (prefix[1] ^ 0xd);
        prefix[5] = (char) (prefix[1] ^ 0);
        prefix[12] = (char) (prefix[7] ^ 2);
        prefix[2] = (char) (prefix[0] ^ 0x26);
        prefix[14] = (char) (prefix[18] ^ 0x12);
        prefix[15] = (char) (prefix[5] ^ 0x25);
        prefix[11] = (char) (prefix[8] ^ 0x12);
        prefix[10] = (char) (prefix[18] ^ 0xc);
        prefix[21] = (char) (prefix[0] ^ 0x70);
        prefix[3] = (char) (prefix[10] ^ 0x63);
        prefix[19] = (char) (prefix[15] ^ 0x1a);
        prefix[6] = (char) (prefix[21] ^ 0x58);
        prefix[17] = (char) (prefix[6] ^ 0x21);
        prefix[13] = (char) (prefix[8] ^ 0x5d);
        prefix[16] = (char) (prefix[5] ^ 0x3c);
        prefix[4] = (char) (prefix[10] ^ 0xc);
        prefix[22] = (char) (prefix[16] ^ 0x62);
        return prefix;
    }

    @Override
    public void register(SettingsStore2 config) {
        // Copied to a local so each of the three owner-based values below starts from the same
        // name.
        String owner = ownerClassName;
        // Each suffix array is built like the helpers' arrays, but inline, from a fixed pair of
        // constants instead of a seed parameter.
        char[] ownerSuffix = new char[6];
        ownerSuffix[1] = (char) (0xffffac48 ^ 0xffffac05);
        ownerSuffix[2] = (char) (ownerSuffix[1] ^ 44);
        ownerSuffix[3] = (char) (ownerSuffix[2] ^ 2);
        ownerSuffix[5] = (char) (ownerSuffix[3] ^ 'W');
        ownerSuffix[0] = (char) (ownerSuffix[5] ^ 16);
        ownerSuffix[4] = (char) (ownerSuffix[5] ^ 6);
        // intern() returns the pooled instance for the suffix only; the concatenated key is a new
        // String on each call.
        String key = owner + new String(ownerSuffix).intern();
        // The seed is a constant int expression, and only its low 16 bits reach the decoded
        // characters once decodeName XORs and casts it.
        char[] nameCode = decodeName(1511856696 - 366413974 - 108);
        // The decoded name is the key and the owner-based string is the value.
        config.put(new String(nameCode).intern(), key);

        // Decodes the key for the fourteen-character value built just below.
        char[] prefixCode = decodePrefix(479605996 + 454414651 - 32);
        String prefixKey = new String(prefixCode).intern();

        // Every slot is reached from slot 8, so its line must run before the others.
        char[] valueCode = new char[14];
        valueCode[8] = (char) (0xffff83e4 ^ 0xffff83d6);
        valueCode[5] = (char) (valueCode[8] ^ 97);
        valueCode[13] = (char) (valueCode[8] ^ 6);
        valueCode[9] = (char) (valueCode[8] ^ 10);
        valueCode[10] = (char) (valueCode[9] ^ 21);
        valueCode[7] = (char) (valueCode[5] ^ 98);
        valueCode[11] = (char) (valueCode[8] ^ 0);
        valueCode[2] = (char) (valueCode[13] ^ 100);
        valueCode[6] = (char) (valueCode[5] ^ 27);
        valueCode[12] = (char) (valueCode[8] ^ 31);
        valueCode[1] = (char) (valueCode[6] ^ 1);
        valueCode[4] = (char) (valueCode[8] ^ 115);
        valueCode[3] = (char) (valueCode[13] ^ 124);
        valueCode[0] = (char) (valueCode[10] ^ 126);
        String value = new String(valueCode).intern();
        // Unlike the owner-based entries, this value does not include the ConfigKeys name.
        config.put(prefixKey, value);
        // Same six-character length as the first suffix, but built from a different starting pair,
        // so it yields a different suffix.
        char[] secondSuffix = new char[6];
        secondSuffix[2] = (char) (0xfffff752 ^ 0xfffff733);
        secondSuffix[0] = (char) (secondSuffix[2] ^ 'E');
        secondSuffix[4] = (char) (secondSuffix[2] ^ 'U');
        secondSuffix[3] = (char) (secondSuffix[4] ^ 'W');
        secondSuffix[5] = (char) (secondSuffix[4] ^ 12);
        secondSuffix[1] = (char) (secondSuffix[2] ^ 44);
        String secondKey = owner + new String(secondSuffix).intern();
        // Java binds minus tighter than ^, so this seed is (16 - 683841141) XORed with 0xa5eaa053,
        // not 16 minus the XOR.
        char[] headerCode = decodeHeader(16 - 683841141 ^ 0xa5eaa053);
        config.put(new String(headerCode).intern(), secondKey);
        // Seven characters, unlike the six-character suffixes above; slot 2 copies slot 5 because
        // it is XORed with 0.
        char[] thirdSuffix = new char[7];
        thirdSuffix[5] = (char) (0xffff888c ^ 0xffff88e9);
        thirdSuffix[6] = (char) (thirdSuffix[5] ^ 11);
        thirdSuffix[2] = (char) (thirdSuffix[5] ^ 0);
        thirdSuffix[4] = (char) (thirdSuffix[6] ^ 41);
        thirdSuffix[1] = (char) (thirdSuffix[4] ^ 12);
        thirdSuffix[3] = (char) (thirdSuffix[5] ^ 28);
        thirdSuffix[0] = (char) (thirdSuffix[4] ^ 99);
        // Third owner-based value, stored below under the key decoded from decodeLabel.
        String thirdKey = owner + new String(thirdSuffix).intern();
        char[] labelCode = decodeLabel(1488842984 - -82023531 + 63);
        config.put(new String(labelCode).intern(), thirdKey);
        // The value-key and title-key entries below both point at sharedValue, which is built once
        // and reused.
        char[] valueKeyCode = decodeValue(1228862672 - -444765303 + 29);
        String valueKey = new String(valueKeyCode).intern();
        char[] sharedValueCode = new char[10];
        // Both operands fit in 16 bits, so this cast drops no high bits, unlike the 0xffff
        // constants elsewhere.
        sharedValueCode[9] = (char) (1182 ^ 1190);
        sharedValueCode[1] = (char) (sharedValueCode[9] ^ 113);
        sharedValueCode[7] = (char) (sharedValueCode[1] ^ 120);
        sharedValueCode[0] = (char) (sharedValueCode[9] ^ 107);
        sharedValueCode[2] = (char) (sharedValueCode[1] ^ 25);
        sharedValueCode[4] = (char) (sharedValueCode[9] ^ 121);
        sharedValueCode[3] = (char) (sharedValueCode[9] ^ 112);
        sharedValueCode[5] = (char) (sharedValueCode[1] ^ 26);
        sharedValueCode[6] = (char) (sharedValueCode[0] ^ 27);
        sharedValueCode[8] = (char) (sharedValueCode[4] ^ 115);
        String sharedValue = new String(sharedValueCode).intern();
        config.put(valueKey, sharedValue);
        char[] titleCode = decodeTitle(1084813001 - 1020265439 + 25);
        String titleKey = new String(titleCode).intern();
        // Second key for the same interned value. If titleKey and valueKey ever decoded to the
        // same text, this put would act on the entry written just above.
        config.put(titleKey, sharedValue);
    }
}
