/*
 * Writes a fixed set of string keys and values into a SettingsStore2 when write is called. Every
 * key and value is rebuilt at run time as a char array. One anchor character comes from a constant
 * or a seed, and each other character is that anchor or an earlier element XORed with a fixed
 * constant. Several values are BASE_NAME with a rebuilt suffix appended. Each private decode
 * method is called exactly once from write, and write ends with addPair and addValue calls for one
 * rebuilt group name.
 */
package solretia;

public class PasscodeConfigurator extends HeaderWriter {

    /**
     * Class.getName gives the fully qualified binary name of UtilityHolder3, so every value built
     * from prefix begins with that class name.
     */
    private static final String BASE_NAME = UtilityHolder3.class.getName();

    // Each decoder rebuilds the characters of an obfuscated key from its seed.
    private char[] decodeFourthKey(int seed) {
        // The length, 17, fixes the key length, and indexes 0 to 16 are each assigned exactly
        // once. The order matters because each line reads an element that an earlier line has
        // already set. Moving a line above the one that sets its source would read the default
        // zero char and change the key.
        char[] chars = new char[17];
        // This anchor is the only input-dependent character, and every other element is this value
        // XORed with fixed constants. Only the low 16 bits of 0x2b3 ^ seed survive the char cast,
        // so seeds that agree in their low 16 bits yield the same key.
        chars[4] = (char) (0x2b3 ^ seed);
        chars[2] = (char) (chars[4] ^ 0x2c);
        chars[5] = (char) (chars[4] ^ 3);
        chars[0] = (char) (chars[4] ^ 2);
        chars[13] = (char) (chars[5] ^ 0xd);
        chars[7] = (char) (chars[4] ^ 7);
        chars[8] = (char) (chars[2] ^ 0x2e);
        chars[6] = (char) (chars[0] ^ 9);
        chars[11] = (char) (chars[8] ^ 0x1e);
        chars[16] = (char) (chars[8] ^ 0x79);
        chars[14] = (char) (chars[2] ^ 0x50);
        chars[15] = (char) (chars[11] ^ 0x6b);
        chars[3] = (char) (chars[2] ^ 0x4d);
        chars[1] = (char) (chars[7] ^ 0x29);
        chars[9] = (char) (chars[2] ^ 0x22);
        chars[10] = (char) (chars[15] ^ 0x7b);
        // XOR with 0 copies the value, so positions 12 and 7 always hold the same character.
        chars[12] = (char) (chars[7] ^ 0);
        return chars;
    }

    private char[] decodeFifthKey(int seed) {
        // Builds 21 characters, with each index from 0 to 20 assigned exactly once. As in
        // decodeFourthKey, the anchor must be set first.
        char[] chars = new char[21];
        // The high bits of 0xfffff178 are dropped by the char cast, so only the low 16 bits of the
        // constant and of the seed affect the result.
        chars[12] = (char) (0xfffff178 ^ seed);
        chars[8] = (char) (chars[12] ^ 4);
        chars[19] = (char) (chars[12] ^ 0x75);
        chars[7] = (char) (chars[8] ^ 0x1e);
        chars[16] = (char) (chars[8] ^ 1);
        chars[17] = (char) (chars[8] ^ 8);
        chars[1] = (char) (chars[19] ^ 0x59);
        chars[2] = (char) (chars[16] ^ 0x2b);
        // This uses the same expression as chars[16], so positions 10 and 16 are always equal.
        chars[10] = (char) (chars[8] ^ 1);
        chars[0] = (char) (chars[19] ^ 0x75);
        chars[11] = (char) (chars[7] ^ 0x1f);
        chars[18] = (char) (chars[17] ^ 0x72);
        chars[9] = (char) (chars[19] ^ 0x6c);
        chars[3] = (char) (chars[17] ^ 0x6f);
        chars[13] = (char) (chars[0] ^ 0xc);
        chars[14] = (char) (chars[13] ^ 2);
        chars[4] = (char) (chars[0] ^ 0x1d);
        chars[20] = (char) (chars[12] ^ 0x79);
        chars[15] = (char) (chars[2] ^ 0x30);
        chars[6] = (char) (chars[2] ^ 0x26);
        chars[5] = (char) (chars[3] ^ 0x6c);
        return chars;
    }

    private char[] decodeFirstKey(int seed) {
        // Builds 21 characters anchored on chars[8]. Every later line depends, directly or through
        // a chain, on that first assignment.
        char[] chars = new char[21];
        chars[8] = (char) (0x28 ^ seed);
        chars[20] = (char) (chars[8] ^ 0x5d);
        chars[17] = (char) (chars[8] ^ 0x44);
        chars[1] = (char) (chars[20] ^ 0x51);
        chars[6] = (char) (chars[17] ^ 0x48);
        chars[2] = (char) (chars[1] ^ 0x16);
        // This repeats the expression used for chars[2], so positions 2 and 3 are always equal.
        chars[3] = (char) (chars[1] ^ 0x16);
        chars[9] = (char) (chars[8] ^ 0xe);
        chars[12] = (char) (chars[3] ^ 7);
        chars[18] = (char) (chars[2] ^ 0x40);
        chars[0] = (char) (chars[3] ^ 0x3e);
        chars[15] = (char) (chars[18] ^ 0x7b);
        chars[19] = (char) (chars[20] ^ 0xc);
        chars[11] = (char) (chars[8] ^ 0x1a);
        chars[10] = (char) (chars[11] ^ 0x16);
        chars[4] = (char) (chars[6] ^ 4);
        chars[13] = (char) (chars[2] ^ 0x5d);
        chars[7] = (char) (chars[4] ^ 0x25);
        chars[16] = (char) (chars[20] ^ 0x75);
        chars[5] = (char) (chars[11] ^ 0x14);
        chars[14] = (char) (chars[19] ^ 0x6b);
        return chars;
    }

    private char[] decodeSecondKey(int seed) {
        // Builds 30 characters anchored on chars[26]. Several pairs repeat an expression or XOR
        // with 0, such as 0 and 26, 2 and 15, 8 and 21, and 16, 19 and 20, so those positions hold
        // identical characters.
        char[] chars = new char[30];
        chars[26] = (char) (0xffffdf39 ^ seed);
        chars[15] = (char) (chars[26] ^ 0x26);
        chars[2] = (char) (chars[26] ^ 0x26);
        chars[0] = (char) (chars[26] ^ 0);
        chars[11] = (char) (chars[2] ^ 2);
        chars[3] = (char) (chars[11] ^ 0x4b);
        chars[21] = (char) (chars[0] ^ 0x32);
        chars[20] = (char) (chars[15] ^ 2);
        chars[8] = (char) (chars[0] ^ 0x32);
        chars[22] = (char) (chars[20] ^ 0x11);
        chars[27] = (char) (chars[20] ^ 0x56);
        chars[19] = (char) (chars[15] ^ 0);
        chars[10] = (char) (chars[21] ^ 0x3e);
        chars[18] = (char) (chars[3] ^ 0x47);
        chars[7] = (char) (chars[8] ^ 0x12);
        chars[28] = (char) (chars[10] ^ 0x75);
        chars[23] = (char) (chars[10] ^ 0x63);
        chars[25] = (char) (chars[18] ^ 0x21);
        chars[5] = (char) (chars[18] ^ 5);
        chars[1] = (char) (chars[22] ^ 0x18);
        chars[29] = (char) (chars[20] ^ 0x51);
        chars[9] = (char) (chars[25] ^ 0x66);
        chars[12] = (char) (chars[9] ^ 0x5d);
        chars[17] = (char) (chars[12] ^ 0x37);
        chars[4] = (char) (chars[28] ^ 0x79);
        chars[16] = (char) (chars[20] ^ 0);
        chars[13] = (char) (chars[11] ^ 0x16);
        chars[6] = (char) (chars[21] ^ 0x1a);
        chars[24] = (char) (chars[29] ^ 0x67);
        chars[14] = (char) (chars[0] ^ 0x20);
        return chars;
    }

    @Override
    public void write(SettingsStore2 store) {
        String prefix = PasscodeConfigurator.BASE_NAME;
        char[] firstSuffixChars = new char[7];
        // The two constants XOR to a fixed anchor, so this suffix does not depend on any input.
        firstSuffixChars[6] = (char) (0xffffe45d ^ 0xffffe429);
        firstSuffixChars[0] = (char) (firstSuffixChars[6] ^ 0x50);
        firstSuffixChars[3] = (char) (firstSuffixChars[0] ^ 0x43);
        firstSuffixChars[1] = (char) (firstSuffixChars[3] ^ 0x23);
        firstSuffixChars[5] = (char) (firstSuffixChars[1] ^ 0x37);
        firstSuffixChars[4] = (char) (firstSuffixChars[6] ^ 0x11);
        firstSuffixChars[2] = (char) (firstSuffixChars[6] ^ 0x1d);
        String firstValue = prefix + new String(firstSuffixChars).intern();
        // The seed is a constant expression, and `- -869414981` adds the value. The sum stays
        // below Integer.MAX_VALUE, so the int arithmetic does not wrap.
        char[] firstKeyChars = decodeFirstKey(730384304 - -869414981 + 76);
        store.put(new String(firstKeyChars).intern(), firstValue);
        char[] secondKeyChars = decodeSecondKey((0x3bbc1d5c ^ 0x2eec3a0) + 124);
        String secondKey = new String(secondKeyChars).intern();
        // This value is rebuilt once and stored under two keys: secondKey and thirdKey with
        // Separators.KEY_SUFFIX appended.
        char[] sharedValueChars = new char[7];
        sharedValueChars[3] = (char) (0x1d88 ^ 0x1da5);
        sharedValueChars[0] = (char) (sharedValueChars[3] ^ 0x7e);
        sharedValueChars[5] = (char) (sharedValueChars[3] ^ 0x15);
        sharedValueChars[1] = (char) (sharedValueChars[0] ^ 0x1b);
        sharedValueChars[2] = (char) (sharedValueChars[0] ^ 0x12);
        sharedValueChars[4] = (char) (sharedValueChars[1] ^ 0x7b);
        sharedValueChars[6] = (char) (sharedValueChars[5] ^ 0xc);
        String sharedValue = new String(sharedValueChars).intern();
        store.put(secondKey, sharedValue);
        char[] thirdKeyChars = new char[24];
        thirdKeyChars[15] = (char) (0xffffc001 ^ 0xffffc066);
        thirdKeyChars[11] = (char) (thirdKeyChars[15] ^ 2);
        thirdKeyChars[6] = (char) (thirdKeyChars[11] ^ 0xc);
        thirdKeyChars[20] = (char) (thirdKeyChars[11] ^ 0);
        thirdKeyChars[3] = (char) (thirdKeyChars[11] ^ 0x4b);
        thirdKeyChars[12] = (char) (thirdKeyChars[11] ^ 0x16);
        thirdKeyChars[4] = (char) (thirdKeyChars[6] ^ 0x28);
        thirdKeyChars[5] = (char) (thirdKeyChars[20] ^ 9);
        thirdKeyChars[21] = (char) (thirdKeyChars[4] ^ 0x32);
        thirdKeyChars[23] = (char) (thirdKeyChars[3] ^ 0);
        thirdKeyChars[7] = (char) (thirdKeyChars[21] ^ 0x12);
        thirdKeyChars[0] = (char) (thirdKeyChars[4] ^ 0);
        thirdKeyChars[2] = (char) (thirdKeyChars[23] ^ 0x49);
        thirdKeyChars[16] = (char) (thirdKeyChars[15] ^ 2);
        thirdKeyChars[18] = (char) (thirdKeyChars[11] ^ 0xc);
        thirdKeyChars[19] = (char) (thirdKeyChars[6] ^ 0xe);
        thirdKeyChars[13] = (char) (thirdKeyChars[0] ^ 0x32);
        thirdKeyChars[10] = (char) (thirdKeyChars[2] ^ 0x2a);
        thirdKeyChars[9] = (char) (thirdKeyChars[15] ^ 0x49);
        thirdKeyChars[22] = (char) (thirdKeyChars[5] ^ 0x18);
        thirdKeyChars[14] = (char) (thirdKeyChars[0] ^ 0x20);
        thirdKeyChars[17] = (char) (thirdKeyChars[2] ^ 0x23);
        thirdKeyChars[1] = (char) (thirdKeyChars[21] ^ 0x1f);
        thirdKeyChars[8] = (char) (thirdKeyChars[19] ^ 0x14);
        String thirdKey = new String(thirdKeyChars).intern();
        // Of the keys stored here, only this one has Separators.KEY_SUFFIX appended before
        // store.put, so the bare thirdKey is never written.
        store.put(thirdKey + Separators.KEY_SUFFIX, sharedValue);
        char[] fourthSuffixChars = new char[10];
        fourthSuffixChars[9] = (char) (0xffffcac7 ^ 0xffffcaf3);
        fourthSuffixChars[0] = (char) (fourthSuffixChars[9] ^ 0x10);
        fourthSuffixChars[2] = (char) (fourthSuffixChars[9] ^ 0x58);
        fourthSuffixChars[5] = (char) (fourthSuffixChars[9] ^ 0x7c);
        fourthSuffixChars[4] = (char) (fourthSuffixChars[5] ^ 0x1b);
        fourthSuffixChars[3] = (char) (fourthSuffixChars[2] ^ 8);
        fourthSuffixChars[8] = (char) (fourthSuffixChars[5] ^ 0x70);
        fourthSuffixChars[7] = (char) (fourthSuffixChars[0] ^ 0x17);
        fourthSuffixChars[6] = (char) (fourthSuffixChars[0] ^ 0x65);
        fourthSuffixChars[1] = (char) (fourthSuffixChars[3] ^ 0x2b);
        String fourthValue = prefix + new String(fourthSuffixChars).intern();
        char[] fourthKeyChars = decodeFourthKey(790337509 - 515609958 + 125);
        store.put(new String(fourthKeyChars).intern(), fourthValue);
        char[] classSuffixChars = new char[8];
        classSuffixChars[0] = (char) (0x3bef ^ 0x3bcb);
        classSuffixChars[6] = (char) (classSuffixChars[0] ^ 0x45);
        classSuffixChars[5] = (char) (classSuffixChars[0] ^ 0x69);
        classSuffixChars[4] = (char) (classSuffixChars[5] ^ 0x25);
        classSuffixChars[1] = (char) (classSuffixChars[5] ^ 5);
        classSuffixChars[7] = (char) (classSuffixChars[1] ^ 0x2b);
        classSuffixChars[3] = (char) (classSuffixChars[0] ^ 0x57);
        classSuffixChars[2] = (char) (classSuffixChars[0] ^ 0x45);
        String classSuffix = new String(classSuffixChars).intern();
        String fifthValue = prefix + classSuffix;
        // Java binds subtraction tighter than ^, so the seed is (-85 - 2012299508) ^ 0xaea74f82.
        // The difference stays above Integer.MIN_VALUE, so no wrap occurs.
        char[] fifthKeyChars = decodeFifthKey(-85 - 2012299508 ^ 0xaea74f82);
        store.put(new String(fifthKeyChars).intern(), fifthValue);
        // This repeats the expression used for fifthValue, so the group's first value equals the
        // content stored under the fifth key.
        String firstGroupValue = prefix + classSuffix;
        char[] secondGroupSuffixChars = new char[13];
        secondGroupSuffixChars[3] = (char) (0xffffa3ed ^ 0xffffa394);
        secondGroupSuffixChars[10] = (char) (secondGroupSuffixChars[3] ^ 0xd);
        secondGroupSuffixChars[4] = (char) (secondGroupSuffixChars[10] ^ 0x33);
        secondGroupSuffixChars[1] = (char) (secondGroupSuffixChars[4] ^ 0xc);
        secondGroupSuffixChars[11] = (char) (secondGroupSuffixChars[10] ^ 0x1b);
        secondGroupSuffixChars[6] = (char) (secondGroupSuffixChars[1] ^ 0x25);
        secondGroupSuffixChars[2] = (char) (secondGroupSuffixChars[4] ^ 0x22);
        secondGroupSuffixChars[12] = (char) (secondGroupSuffixChars[11] ^ 0x1d);
        secondGroupSuffixChars[8] = (char) (secondGroupSuffixChars[2] ^ 0x17);
        secondGroupSuffixChars[9] = (char) (secondGroupSuffixChars[6] ^ 0xf);
        secondGroupSuffixChars[0] = (char) (secondGroupSuffixChars[3] ^ 0x5d);
        secondGroupSuffixChars[5] = (char) (secondGroupSuffixChars[12] ^ 0x17);
        secondGroupSuffixChars[7] = (char) (secondGroupSuffixChars[12] ^ 0x17);
        String secondGroupValue = prefix + new String(secondGroupSuffixChars).intern();
        char[] groupNameChars = new char[6];
        groupNameChars[3] = (char) (0xffffca6e ^ 0xffffca5d);
        groupNameChars[0] = (char) (groupNameChars[3] ^ 0x60);
        groupNameChars[4] = (char) (groupNameChars[3] ^ 0xb);
        groupNameChars[2] = (char) (groupNameChars[4] ^ 0x79);
        groupNameChars[1] = (char) (groupNameChars[4] ^ 0x70);
        groupNameChars[5] = (char) (groupNameChars[3] ^ 7);
        String groupName = new String(groupNameChars).intern();
        // The group name is rebuilt locally and used for both calls. addPair receives the
        // class-suffix value first and the 13-character-suffix value second, and
        // DefaultValues.VALUE is then added to the same group.
        addPair(store, groupName, firstGroupValue, secondGroupValue);
        addValue(store, groupName, DefaultValues.VALUE);
    }
}
