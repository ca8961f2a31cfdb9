/*
 * Writes groups of related string entries into a SettingsStore2 on behalf of BaseWriter
 * subclasses. Each protected add method first forms an entry name from a short fixed prefix plus
 * one argument. It then stores keys made of a longer fixed prefix plus the alias or the entry
 * name, with the entry name or a passed value as the stored value. Every fixed prefix is assembled
 * at run time from a char array filled by chained XOR steps, three of them through the seeded
 * decodeSegment helpers. The class keeps no fields, so the add methods may be called in any order
 * and repeatedly.
 */
package solretia;

public abstract class HeaderWriter extends BaseWriter {
    // derives the characters of a key prefix from the seed
    private char[] decodeSegmentA(int seed) {
        // The array length fixes the prefix at 19 characters. Slot 0 is set from the seed first
        // because each later slot is an XOR of a slot already filled, so reordering these lines
        // changes the result; a slot read before assignment would contribute '\0'.
        char[] s = new char[19];
        // The char cast keeps only the low 16 bits, so only the seed's low 16 bits matter. Since
        // each slot equals slot 0 XOR a fixed constant, a different seed changes every character
        // by the same XOR difference.
        s[0] = (char) (0x264a ^ seed);
        s[17] = (char) (s[0] ^ 2);
        s[12] = (char) (s[0] ^ 0x22);
        s[10] = (char) (s[12] ^ 0x2e);
        s[13] = (char) (s[10] ^ 0x63);
        s[16] = (char) (s[0] ^ 0);
        s[1] = (char) (s[17] ^ 0x2f);
        s[11] = (char) (s[13] ^ 0x4f);
        s[4] = (char) (s[10] ^ 0x0c);
        s[3] = (char) (s[1] ^ 0x42);
        s[8] = (char) (s[17] ^ 0x30);
        s[15] = (char) (s[12] ^ 0x2e);
        s[14] = (char) (s[17] ^ 0x0b);
        s[6] = (char) (s[10] ^ 0x24);
        s[2] = (char) (s[15] ^ 0x2a);
        s[5] = (char) (s[10] ^ 0x21);
        s[18] = (char) (s[13] ^ 0x03);
        s[7] = (char) (s[18] ^ 0x4c);
        s[9] = (char) (s[0] ^ 0x6f);
        return s;
    }

    // derives the characters of a key prefix from the seed
    private char[] decodeSegmentB(int seed) {
        // Builds a 28-character prefix the same way, seeded into slot 9. Steps with ^ 0 copy a
        // character, so slots 17 and 21, and slots 16 and 11, always hold the same value.
        char[] s = new char[28];
        // The 0xffff high half of the constant is discarded by the char cast, leaving the seed's
        // low 16 bits XOR 0xc1d0.
        s[9] = (char) (0xffffc1d0 ^ seed);
        s[0] = (char) (s[9] ^ 0x6f);
        s[3] = (char) (s[0] ^ 0x6f);
        s[20] = (char) (s[9] ^ 0x41);
        s[6] = (char) (s[3] ^ 0x47);
        s[11] = (char) (s[0] ^ 0x24);
        s[27] = (char) (s[3] ^ 0x03);
        s[26] = (char) (s[27] ^ 0x6e);
        s[13] = (char) (s[26] ^ 0x04);
        s[10] = (char) (s[0] ^ 0x0a);
        s[19] = (char) (s[26] ^ 0x37);
        s[12] = (char) (s[13] ^ 0x3e);
        s[18] = (char) (s[26] ^ 0x22);
        s[7] = (char) (s[9] ^ 0x4f);
        s[15] = (char) (s[7] ^ 0x0f);
        s[24] = (char) (s[19] ^ 0x39);
        s[23] = (char) (s[3] ^ 0x66);
        s[21] = (char) (s[11] ^ 0x17);
        s[4] = (char) (s[11] ^ 0x24);
        s[5] = (char) (s[0] ^ 0x2d);
        s[14] = (char) (s[12] ^ 0x1c);
        s[2] = (char) (s[3] ^ 0x49);
        s[17] = (char) (s[21] ^ 0);
        s[8] = (char) (s[20] ^ 0x1c);
        s[25] = (char) (s[27] ^ 0x6c);
        s[22] = (char) (s[11] ^ 0x4b);
        s[1] = (char) (s[8] ^ 0x1f);
        s[16] = (char) (s[11] ^ 0);
        return s;
    }

    // derives the characters of a key prefix from the seed
    private char[] decodeSegmentC(int seed) {
        // Builds a 27-character prefix seeded into slot 23. Slots 3 and 22, and slots 7 and 18,
        // are exact copies through ^ 0.
        char[] s = new char[27];
        s[23] = (char) (0xffff8c00 ^ seed);
        s[14] = (char) (s[23] ^ 0x2e);
        s[20] = (char) (s[23] ^ 0x24);
        s[15] = (char) (s[23] ^ 0x25);
        s[0] = (char) (s[15] ^ 0x2f);
        s[13] = (char) (s[23] ^ 0x0c);
        s[16] = (char) (s[0] ^ 0x24);
        s[18] = (char) (s[0] ^ 0x20);
        s[26] = (char) (s[18] ^ 0x22);
        s[19] = (char) (s[13] ^ 0x33);
        s[12] = (char) (s[18] ^ 0x18);
        s[22] = (char) (s[13] ^ 0x69);
        s[11] = (char) (s[19] ^ 0x11);
        s[3] = (char) (s[22] ^ 0);
        s[4] = (char) (s[22] ^ 0x6f);
        s[6] = (char) (s[4] ^ 0x28);
        s[10] = (char) (s[11] ^ 0x2e);
        s[21] = (char) (s[12] ^ 0x0b);
        s[1] = (char) (s[13] ^ 0x2b);
        s[25] = (char) (s[16] ^ 0x24);
        s[8] = (char) (s[0] ^ 0x32);
        s[17] = (char) (s[6] ^ 0x1b);
        s[7] = (char) (s[18] ^ 0);
        s[2] = (char) (s[12] ^ 0x1e);
        s[9] = (char) (s[14] ^ 0x4b);
        s[24] = (char) (s[22] ^ 0x63);
        s[5] = (char) (s[8] ^ 0x1f);
        return s;
    }

    /**
     * Stores two alias-keyed entries that both point at one entry name: a 4-character prefix
     * followed by prefix2. alias is appended through StringBuilder.append(Object), so its
     * toString() text forms the key tail, and a null alias yields the text "null".
     */
    protected void addSuffixHeaders(SettingsStore2 props, String prefix2, ObjectIdentifier alias) {
        // Slot 3 is filled first from a constant pair and the others are XORs of slots already
        // set, so these four lines must keep their order.
        char[] namePrefixChars = new char[4];
        namePrefixChars[3] = (char) (0xffffc15b ^ 0xffffc118);
        namePrefixChars[0] = (char) (namePrefixChars[3] ^ 0xb);
        namePrefixChars[2] = (char) (namePrefixChars[3] ^ 2);
        namePrefixChars[1] = (char) (namePrefixChars[3] ^ 0xe);
        // intern() returns the canonical String for this text, so repeated calls share one prefix
        // instance; the builder below copies it before appending.
        String namePrefix = new String(namePrefixChars).intern();
        // A null prefix2 is appended as the text "null" rather than failing.
        String entryName = new StringBuilder(namePrefix).append(prefix2).toString();
        // This prefix starts from two constants rather than a seed, so it comes out the same on
        // every call.
        char[] firstKeyChars = new char[14];
        firstKeyChars[2] = (char) (0x5874 ^ 0x5813);
        firstKeyChars[4] = (char) (firstKeyChars[2] ^ 0x26);
        firstKeyChars[5] = (char) (firstKeyChars[2] ^ 0xb);
        firstKeyChars[0] = (char) (firstKeyChars[5] ^ 0x2d);
        firstKeyChars[13] = (char) (firstKeyChars[0] ^ 0x6f);
        firstKeyChars[12] = (char) (firstKeyChars[0] ^ 0x22);
        firstKeyChars[1] = (char) (firstKeyChars[13] ^ 0x42);
        firstKeyChars[8] = (char) (firstKeyChars[13] ^ 0x5d);
        firstKeyChars[11] = (char) (firstKeyChars[2] ^ 6);
        firstKeyChars[6] = (char) (firstKeyChars[0] ^ 0x28);
        firstKeyChars[10] = (char) (firstKeyChars[1] ^ 0x21);
        firstKeyChars[3] = (char) (firstKeyChars[11] ^ 0x4f);
        firstKeyChars[7] = (char) (firstKeyChars[10] ^ 0x2c);
        firstKeyChars[9] = (char) (firstKeyChars[0] ^ 0x6f);
        String firstKeyPrefix = new String(firstKeyChars).intern();
        // The key is the 14-character prefix followed by the alias text, and the value is the
        // entry name.
        props.put(new StringBuilder(firstKeyPrefix).append(alias).toString(), entryName);
        char[] secondKeyChars = new char[23];
        secondKeyChars[9] = (char) (0x2f8a ^ 0x2fa4);
        secondKeyChars[10] = (char) (secondKeyChars[9] ^ 0x65);
        secondKeyChars[14] = (char) (secondKeyChars[10] ^ 0x2e);
        secondKeyChars[21] = (char) (secondKeyChars[14] ^ 0x17);
        secondKeyChars[4] = (char) (secondKeyChars[14] ^ 0x24);
        secondKeyChars[22] = (char) (secondKeyChars[9] ^ 0);
        secondKeyChars[13] = (char) (secondKeyChars[14] ^ 0x22);
        secondKeyChars[11] = (char) (secondKeyChars[4] ^ 0x24);
        secondKeyChars[17] = (char) (secondKeyChars[22] ^ 0x5c);
        secondKeyChars[12] = (char) (secondKeyChars[4] ^ 0x38);
        secondKeyChars[2] = (char) (secondKeyChars[10] ^ 0x2c);
        secondKeyChars[20] = (char) (secondKeyChars[2] ^ 8);
        secondKeyChars[8] = (char) (secondKeyChars[21] ^ 1);
        secondKeyChars[15] = (char) (secondKeyChars[20] ^ 1);
        secondKeyChars[19] = (char) (secondKeyChars[14] ^ 0x11);
        secondKeyChars[1] = (char) (secondKeyChars[13] ^ 0x2b);
        secondKeyChars[16] = (char) (secondKeyChars[2] ^ 2);
        secondKeyChars[3] = (char) (secondKeyChars[4] ^ 0x6f);
        secondKeyChars[0] = (char) (secondKeyChars[20] ^ 0x2e);
        secondKeyChars[7] = (char) (secondKeyChars[0] ^ 0x20);
        secondKeyChars[5] = (char) (secondKeyChars[16] ^ 9);
        secondKeyChars[6] = (char) (secondKeyChars[10] ^ 0x22);
        secondKeyChars[18] = (char) (secondKeyChars[3] ^ 0x4f);
        String secondKeyPrefix = new String(secondKeyChars).intern();
        // The second key uses a different 23-character prefix with the same alias and entry name,
        // so both keys resolve to one name.
        props.put(new StringBuilder(secondKeyPrefix).append(alias).toString(), entryName);
    }

    /**
     * Writes six entries. Two are keyed by the entry name and carry subject and ext. Four are
     * keyed by alias and point back to the entry name, so a lookup can go from alias to entry name
     * and from there to the stored values. The puts run in sequence, so an exception from props
     * leaves the later entries unwritten.
     */
    protected void addCredentialHeaders(SettingsStore2 props, String alias, String subject, String ext) {
        char[] namePrefixChars = new char[4];
        namePrefixChars[1] = (char) (0x29b6 ^ 0x29fb);
        namePrefixChars[3] = (char) (namePrefixChars[1] ^ 0xe);
        namePrefixChars[0] = (char) (namePrefixChars[1] ^ 5);
        namePrefixChars[2] = (char) (namePrefixChars[0] ^ 9);
        String namePrefix = new String(namePrefixChars).intern();
        // The entry name is the 4-character prefix plus alias; it serves as a key tail and as the
        // value of the alias-keyed puts.
        String entryName = new StringBuilder(namePrefix).append(alias).toString();
        char[] firstKeyChars = new char[4];
        firstKeyChars[3] = (char) (0x5c8e ^ 0x5ca0);
        firstKeyChars[1] = (char) (firstKeyChars[3] ^ 0x4f);
        firstKeyChars[2] = (char) (firstKeyChars[3] ^ 0x4d);
        firstKeyChars[0] = (char) (firstKeyChars[3] ^ 0x63);
        String firstKeyPrefix = new String(firstKeyChars).intern();
        // Here the key tail is entryName, not alias, and the stored value is subject.
        props.put(new StringBuilder(firstKeyPrefix).append(entryName).toString(), subject);
        // The seed is a constant integer expression; its low 16 bits fix slot 0 of decodeSegmentA,
        // and through it the whole 19-character prefix.
        String secondKeyPrefix = new String(decodeSegmentA(922142089 + 144662595 + 63)).intern();
        props.put(new StringBuilder(secondKeyPrefix).append(alias).toString(), entryName);
        // This 19-character prefix is built inline from a constant pair in slot 7, and the other
        // slots follow from it by XOR.
        char[] thirdKeyChars = new char[19];
        thirdKeyChars[7] = (char) (0xc3d ^ 0xc5c);
        thirdKeyChars[1] = (char) (thirdKeyChars[7] ^ 0xd);
        thirdKeyChars[10] = (char) (thirdKeyChars[1] ^ 0x21);
        thirdKeyChars[5] = (char) (thirdKeyChars[10] ^ 0x21);
        thirdKeyChars[0] = (char) (thirdKeyChars[1] ^ 0x2d);
        thirdKeyChars[12] = (char) (thirdKeyChars[7] ^ 2);
        thirdKeyChars[14] = (char) (thirdKeyChars[0] ^ 9);
        thirdKeyChars[4] = (char) (thirdKeyChars[1] ^ 0x2d);
        thirdKeyChars[16] = (char) (thirdKeyChars[0] ^ 0);
        thirdKeyChars[8] = (char) (thirdKeyChars[14] ^ 0x3b);
        thirdKeyChars[17] = (char) (thirdKeyChars[8] ^ 0x30);
        thirdKeyChars[2] = (char) (thirdKeyChars[17] ^ 0x24);
        thirdKeyChars[18] = (char) (thirdKeyChars[0] ^ 0x6e);
        thirdKeyChars[6] = (char) (thirdKeyChars[5] ^ 5);
        thirdKeyChars[3] = (char) (thirdKeyChars[1] ^ 0x42);
        thirdKeyChars[13] = (char) (thirdKeyChars[10] ^ 0x63);
        thirdKeyChars[15] = (char) (thirdKeyChars[6] ^ 0x24);
        thirdKeyChars[9] = (char) (thirdKeyChars[7] ^ 0x4f);
        thirdKeyChars[11] = (char) (thirdKeyChars[8] ^ 0x12);
        String thirdKeyPrefix = new String(thirdKeyChars).intern();
        // This is the second alias-keyed entry, holding the same entry name under a different
        // prefix.
        props.put(new StringBuilder(thirdKeyPrefix).append(alias).toString(), entryName);
        char[] fourthKeyChars = new char[13];
        fourthKeyChars[2] = (char) (0x4332 ^ 0x434b);
        fourthKeyChars[6] = (char) (fourthKeyChars[2] ^ 0x1c);
        fourthKeyChars[0] = (char) (fourthKeyChars[6] ^ 0x2e);
        fourthKeyChars[10] = (char) (fourthKeyChars[2] ^ 0x16);
        fourthKeyChars[1] = (char) (fourthKeyChars[2] ^ 0x1c);
        fourthKeyChars[11] = (char) (fourthKeyChars[6] ^ 0x17);
        fourthKeyChars[7] = (char) (fourthKeyChars[1] ^ 0x17);
        fourthKeyChars[9] = (char) (fourthKeyChars[1] ^ 0x11);
        fourthKeyChars[5] = (char) (fourthKeyChars[6] ^ 0xb);
        fourthKeyChars[4] = (char) (fourthKeyChars[2] ^ 0x1c);
        fourthKeyChars[12] = (char) (fourthKeyChars[9] ^ 0x5a);
        fourthKeyChars[8] = (char) (fourthKeyChars[10] ^ 0xe);
        fourthKeyChars[3] = (char) (fourthKeyChars[12] ^ 0x69);
        String fourthKeyPrefix = new String(fourthKeyChars).intern();
        // ext is stored under the 13-character prefix plus entryName, paired with the subject
        // entry above.
        props.put(new StringBuilder(fourthKeyPrefix).append(entryName).toString(), ext);
        // Subtracting a negative literal adds it, so this seed is the sum of three constants, fed
        // to decodeSegmentB for a 28-character prefix.
        String fifthKeyPrefix = new String(decodeSegmentB(781635505 - -24900051 + 122)).intern();
        props.put(new StringBuilder(fifthKeyPrefix).append(alias).toString(), entryName);
        char[] sixthKeyChars = new char[28];
        sixthKeyChars[22] = (char) (0xffffa111 ^ 0xffffa13f);
        sixthKeyChars[0] = (char) (sixthKeyChars[22] ^ 0x6f);
        sixthKeyChars[25] = (char) (sixthKeyChars[22] ^ 0x6f);
        sixthKeyChars[20] = (char) (sixthKeyChars[25] ^ 0x2e);
        sixthKeyChars[15] = (char) (sixthKeyChars[22] ^ 0x40);
        sixthKeyChars[4] = (char) (sixthKeyChars[20] ^ 0x2e);
        sixthKeyChars[12] = (char) (sixthKeyChars[4] ^ 0x38);
        sixthKeyChars[23] = (char) (sixthKeyChars[20] ^ 0x27);
        sixthKeyChars[1] = (char) (sixthKeyChars[22] ^ 0x42);
        sixthKeyChars[2] = (char) (sixthKeyChars[12] ^ 0x1e);
        sixthKeyChars[14] = (char) (sixthKeyChars[25] ^ 0x24);
        sixthKeyChars[6] = (char) (sixthKeyChars[0] ^ 0x28);
        sixthKeyChars[13] = (char) (sixthKeyChars[12] ^ 0x3e);
        sixthKeyChars[17] = (char) (sixthKeyChars[2] ^ 0x15);
        sixthKeyChars[21] = (char) (sixthKeyChars[25] ^ 0x33);
        sixthKeyChars[16] = (char) (sixthKeyChars[12] ^ 0x1c);
        sixthKeyChars[27] = (char) (sixthKeyChars[17] ^ 0x5d);
        sixthKeyChars[10] = (char) (sixthKeyChars[2] ^ 0x2c);
        sixthKeyChars[5] = (char) (sixthKeyChars[6] ^ 5);
        sixthKeyChars[3] = (char) (sixthKeyChars[14] ^ 0x4b);
        sixthKeyChars[7] = (char) (sixthKeyChars[15] ^ 0xf);
        sixthKeyChars[8] = (char) (sixthKeyChars[0] ^ 0x32);
        sixthKeyChars[18] = (char) (sixthKeyChars[7] ^ 0);
        sixthKeyChars[24] = (char) (sixthKeyChars[5] ^ 0x21);
        sixthKeyChars[19] = (char) (sixthKeyChars[14] ^ 0x11);
        sixthKeyChars[26] = (char) (sixthKeyChars[0] ^ 2);
        sixthKeyChars[9] = (char) (sixthKeyChars[16] ^ 0x4b);
        sixthKeyChars[11] = (char) (sixthKeyChars[23] ^ 0x2d);
        String sixthKeyPrefix = new String(sixthKeyChars).intern();
        // The fourth alias-keyed entry uses an inline 28-character prefix; it again maps alias to
        // the same entry name.
        props.put(new StringBuilder(sixthKeyPrefix).append(alias).toString(), entryName);
    }

    /**
     * Writes three entries: username and ext keyed by the entry name, and one alias-keyed entry
     * that points back to the entry name. It follows the same layout as addCredentialHeaders but
     * with a single alias key.
     */
    protected void addAuthHeaders(SettingsStore2 props, String alias, String username, String ext) {
        char[] namePrefixChars = new char[4];
        namePrefixChars[1] = (char) (0xf77 ^ 0xf3a);
        namePrefixChars[0] = (char) (namePrefixChars[1] ^ 6);
        namePrefixChars[2] = (char) (namePrefixChars[1] ^ 0xc);
        namePrefixChars[3] = (char) (namePrefixChars[2] ^ 2);
        String namePrefix = new String(namePrefixChars).intern();
        String entryName = new StringBuilder(namePrefix).append(alias).toString();
        char[] firstKeyChars = new char[4];
        firstKeyChars[0] = (char) (0x1b9d ^ 0x1bd0);
        firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0x63);
        firstKeyChars[2] = (char) (firstKeyChars[3] ^ 0x4d);
        firstKeyChars[1] = (char) (firstKeyChars[2] ^ 2);
        String firstKeyPrefix = new String(firstKeyChars).intern();
        // The username is stored under the 4-character prefix plus entryName.
        props.put(new StringBuilder(firstKeyPrefix).append(entryName).toString(), username);
        char[] secondKeyChars = new char[13];
        secondKeyChars[8] = (char) (0x2472 ^ 0x2413);
        secondKeyChars[2] = (char) (secondKeyChars[8] ^ 0x18);
        secondKeyChars[4] = (char) (secondKeyChars[2] ^ 0x1c);
        secondKeyChars[5] = (char) (secondKeyChars[8] ^ 0xf);
        secondKeyChars[6] = (char) (secondKeyChars[4] ^ 0);
        secondKeyChars[9] = (char) (secondKeyChars[8] ^ 0x15);
        secondKeyChars[12] = (char) (secondKeyChars[9] ^ 0x5a);
        secondKeyChars[11] = (char) (secondKeyChars[9] ^ 6);
        secondKeyChars[0] = (char) (secondKeyChars[11] ^ 0x39);
        secondKeyChars[3] = (char) (secondKeyChars[11] ^ 0x35);
        secondKeyChars[1] = (char) (secondKeyChars[9] ^ 0x11);
        secondKeyChars[7] = (char) (secondKeyChars[6] ^ 0x17);
        secondKeyChars[10] = (char) (secondKeyChars[8] ^ 0xe);
        String secondKeyPrefix = new String(secondKeyChars).intern();
        // ext goes under a 13-character prefix plus entryName, beside the username entry.
        props.put(new StringBuilder(secondKeyPrefix).append(entryName).toString(), ext);
        // The seed parses as (24 - 15728999) ^ 0xcee072fa, because subtraction binds tighter than
        // XOR in Java; regrouping it would change the seed and every character of the
        // decodeSegmentC prefix.
        String thirdKeyPrefix = new String(decodeSegmentC(24 - 15728999 ^ 0xcee072fa)).intern();
        props.put(new StringBuilder(thirdKeyPrefix).append(alias).toString(), entryName);
    }
}
