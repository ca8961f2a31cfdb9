/*
 * Writes a fixed set of entries into a SettingsStore2: four direct key/value puts, then two
 * grouped writes through the inherited writeDefaults and writeSections. Each key and each value
 * suffix is rebuilt at run time from a char table. In each table one slot is seeded from an
 * integer, and every other slot is an earlier slot XORed with a constant, so the order of
 * assignments matters. Each value is the fully qualified name of ConfigOwner followed by a decoded
 * suffix, while keys carry no such prefix. The four decode helpers are pure and are called only
 * from populate.
 */
package solretia;

public class ConfigPopulator extends AbstractEntryWriter {

    /**
     * Fully qualified name of ConfigOwner, resolved once when the class loads. It is used as the
     * leading part of every value but never of a key.
     */
    private static final String ownerName = ConfigOwner.class.getName();

    /**
     * Builds a 27-char key from the seed. Slot 2 is the seed XORed with a constant, and each other
     * slot is an already-filled slot XORed with a small constant, so every slot is written and
     * each depends on slot 2. The statements can't be reordered freely, because reading a slot
     * before its assignment would yield the default zero char.
     */
    private char[] decodeFirstKey(int key) {
        char[] result = new char[27];
        // The char cast keeps only the low 16 bits, so the upper halves of both the seed and the
        // constant drop out. Any seed with the same low half gives the same key.
        result[2] = (char)(key ^ 0xffffa39f);
        result[7] = (char)(result[2] ^ 0xF);
        result[9] = (char)(result[2] ^ 0x37);
        result[12] = (char)(result[2] ^ 0x6);
        result[23] = (char)(result[7] ^ 0x23);
        result[3] = (char)(result[12] ^ 0xE);
        result[15] = (char)(result[12] ^ 0x15);
        result[8] = (char)(result[23] ^ 0x26);
        result[1] = (char)(result[23] ^ 0x27);
        result[22] = (char)(result[15] ^ 0x31);
        result[16] = (char)(result[23] ^ 0x2E);
        result[20] = (char)(result[22] ^ 0xB);
        result[4] = (char)(result[12] ^ 0x13);
        result[19] = (char)(result[8] ^ 0x43);
        result[18] = (char)(result[23] ^ 0x38);
        result[11] = (char)(result[18] ^ 0x1);
        result[5] = (char)(result[4] ^ 0x1B);
        result[24] = (char)(result[3] ^ 0x2A);
        result[10] = (char)(result[15] ^ 0x15);
        result[14] = (char)(result[9] ^ 0x35);
        result[13] = (char)(result[24] ^ 0x28);
        result[21] = (char)(result[3] ^ 0x20);
        result[25] = (char)(result[23] ^ 0x4);
        // XOR with zero copies slot 15 unchanged, so slots 6 and 15 always hold the same
        // character.
        result[6] = (char)(result[15] ^ 0x0);
        result[0] = (char)(result[4] ^ 0x33);
        result[26] = (char)(result[7] ^ 0x26);
        result[17] = (char)(result[22] ^ 0x37);
        return result;
    }

    /**
     * Uses the same chained scheme as decodeFirstKey for a 35-char key seeded at slot 33. Several
     * slots end up equal because their derivations cancel, so changing one constant can alter
     * several slots at once.
     */
    private char[] decodeSecondKey(int key) {
        char[] result = new char[35];
        result[33] = (char)(key ^ 0x481a);
        result[31] = (char)(result[33] ^ 0x4);
        result[30] = (char)(result[31] ^ 0xE);
        result[23] = (char)(result[30] ^ 0x24);
        result[12] = (char)(result[30] ^ 0x24);
        result[13] = (char)(result[33] ^ 0x22);
        result[11] = (char)(result[33] ^ 0x3D);
        // Slot 23 is slot 30 XOR 0x24, so XORing it with 0x24 again makes slot 32 equal slot 30.
        // Slot 10 below is slot 32 XOR 0x24, so it equals slots 12 and 23. Slots 14 and 16
        // likewise share one derivation from slot 31.
        result[32] = (char)(result[23] ^ 0x24);
        result[14] = (char)(result[31] ^ 0x2E);
        result[26] = (char)(result[31] ^ 0x39);
        result[16] = (char)(result[31] ^ 0x2E);
        result[0] = (char)(result[12] ^ 0x20);
        result[6] = (char)(result[11] ^ 0x6);
        result[29] = (char)(result[26] ^ 0x3D);
        result[5] = (char)(result[0] ^ 0x28);
        result[20] = (char)(result[6] ^ 0x1A);
        result[17] = (char)(result[6] ^ 0x6);
        result[8] = (char)(result[17] ^ 0x1F);
        result[2] = (char)(result[29] ^ 0x28);
        result[18] = (char)(result[16] ^ 0x22);
        result[27] = (char)(result[8] ^ 0x43);
        result[7] = (char)(result[2] ^ 0xF);
        result[15] = (char)(result[2] ^ 0x13);
        result[9] = (char)(result[0] ^ 0x11);
        result[21] = (char)(result[29] ^ 0x2A);
        result[25] = (char)(result[6] ^ 0x1B);
        result[28] = (char)(result[31] ^ 0x5);
        result[22] = (char)(result[18] ^ 0x35);
        result[10] = (char)(result[32] ^ 0x24);
        result[34] = (char)(result[0] ^ 0xF);
        result[4] = (char)(result[27] ^ 0x5C);
        result[3] = (char)(result[8] ^ 0x2);
        result[19] = (char)(result[0] ^ 0x24);
        result[24] = (char)(result[30] ^ 0x31);
        result[1] = (char)(result[33] ^ 0x23);
        return result;
    }

    /**
     * Builds a 20-char key seeded at slot 4. Slot 1 below is slot 4 XOR 0, so those two slots
     * always match.
     */
    private char[] decodeThirdKey(int key) {
        char[] result = new char[20];
        result[4] = (char)(key ^ 0xffffe9ed);
        result[1] = (char)(result[4] ^ 0x0);
        result[19] = (char)(result[1] ^ 0x2B);
        result[15] = (char)(result[19] ^ 0xB);
        result[13] = (char)(result[4] ^ 0x2B);
        result[18] = (char)(result[1] ^ 0x2A);
        result[12] = (char)(result[4] ^ 0x4B);
        result[9] = (char)(result[13] ^ 0x3A);
        result[17] = (char)(result[9] ^ 0x31);
        result[2] = (char)(result[12] ^ 0x57);
        result[11] = (char)(result[9] ^ 0x6);
        result[5] = (char)(result[13] ^ 0x20);
        result[6] = (char)(result[12] ^ 0x4B);
        result[8] = (char)(result[6] ^ 0x4);
        result[7] = (char)(result[18] ^ 0x3D);
        result[3] = (char)(result[2] ^ 0x3E);
        result[14] = (char)(result[7] ^ 0x3D);
        result[0] = (char)(result[12] ^ 0x65);
        result[16] = (char)(result[8] ^ 0x2A);
        result[10] = (char)(result[16] ^ 0x24);
        return result;
    }

    /**
     * Builds a 14-char key seeded at slot 12, using the same chained XOR scheme as the other
     * decoders.
     */
    private char[] decodeFourthKey(int key) {
        char[] result = new char[14];
        result[12] = (char)(key ^ 0xffff9d3d);
        result[11] = (char)(result[12] ^ 0xA);
        result[1] = (char)(result[11] ^ 0x2C);
        result[10] = (char)(result[1] ^ 0x22);
        result[13] = (char)(result[11] ^ 0xB);
        result[9] = (char)(result[1] ^ 0x2C);
        result[5] = (char)(result[13] ^ 0x3C);
        result[2] = (char)(result[5] ^ 0x2);
        result[3] = (char)(result[13] ^ 0x26);
        result[6] = (char)(result[10] ^ 0x65);
        result[4] = (char)(result[2] ^ 0x15);
        result[7] = (char)(result[1] ^ 0x27);
        result[8] = (char)(result[13] ^ 0x1);
        result[0] = (char)(result[4] ^ 0x26);
        return result;
    }

    @Override
    public void populate(SettingsStore2 settings) {
        // Keys and value suffixes are assembled from XOR-encoded character tables.
        String prefix = ConfigPopulator.ownerName;

        // Each value-suffix table seeds its first slot from two literals rather than from an
        // argument. The literals share their upper bits, which cancel, and the remaining slots
        // chain from that first slot as in the key decoders.
        char[] firstSuffixChars = new char[10];
        firstSuffixChars[0] = (char)(0xffffa425 ^ 0xffffa401);
        firstSuffixChars[1] = (char)(firstSuffixChars[0] ^ 0x65);
        firstSuffixChars[7] = (char)(firstSuffixChars[1] ^ 0x20);
        firstSuffixChars[4] = (char)(firstSuffixChars[1] ^ 0x11);
        firstSuffixChars[5] = (char)(firstSuffixChars[0] ^ 0x45);
        firstSuffixChars[9] = (char)(firstSuffixChars[1] ^ 0x32);
        firstSuffixChars[8] = (char)(firstSuffixChars[7] ^ 0xC);
        firstSuffixChars[6] = (char)(firstSuffixChars[9] ^ 0x1);
        firstSuffixChars[2] = (char)(firstSuffixChars[4] ^ 0x3C);
        firstSuffixChars[3] = (char)(firstSuffixChars[2] ^ 0xB);
        // intern() pools the suffix, but concatenating it with prefix still produces a new,
        // non-interned value string on each call.
        String firstValue = prefix + new String(firstSuffixChars).intern();

        // Subtracting a negative adds it: 736199908 + 1118838519 + 29 = 1855038456. That sum fits
        // in an int, so no overflow occurs before the decoder truncates it.
        int firstKeySeed = 736199908 - -1118838519 + 29;
        char[] firstKeyChars = decodeFirstKey(firstKeySeed);
        settings.put(
                new String(firstKeyChars).intern(),
                firstValue
        );

        char[] secondSuffixChars = new char[12];
        secondSuffixChars[4] = (char)(0x6612 ^ 0x6642);
        secondSuffixChars[6] = (char)(secondSuffixChars[4] ^ 0x22);
        secondSuffixChars[2] = (char)(secondSuffixChars[4] ^ 0x3C);
        secondSuffixChars[5] = (char)(secondSuffixChars[6] ^ 0x13);
        secondSuffixChars[11] = (char)(secondSuffixChars[6] ^ 0x1C);
        secondSuffixChars[9] = (char)(secondSuffixChars[5] ^ 0x26);
        secondSuffixChars[8] = (char)(secondSuffixChars[11] ^ 0x3);
        secondSuffixChars[0] = (char)(secondSuffixChars[4] ^ 0x74);
        secondSuffixChars[3] = (char)(secondSuffixChars[6] ^ 0x15);
        secondSuffixChars[10] = (char)(secondSuffixChars[3] ^ 0x2);
        secondSuffixChars[7] = (char)(secondSuffixChars[4] ^ 0x31);
        secondSuffixChars[1] = (char)(secondSuffixChars[2] ^ 0x2D);
        String secondValue = prefix + new String(secondSuffixChars).intern();

        // 0x6c34f2ee ^ 0x2fceba98 = 0x43fa4876, and the call then passes 0x43fa4876 - 33 =
        // 0x43fa4855 to the decoder.
        int secondKeySeed = 0x6c34f2ee ^ 0x2fceba98;
        char[] secondKeyChars = decodeSecondKey(secondKeySeed - 33);
        settings.put(
                new String(secondKeyChars).intern(),
                secondValue
        );

        char[] thirdSuffixChars = new char[4];
        thirdSuffixChars[0] = (char)(0xffff9716 ^ 0xffff9732);
        thirdSuffixChars[2] = (char)(thirdSuffixChars[0] ^ 0x67);
        thirdSuffixChars[3] = (char)(thirdSuffixChars[2] ^ 0x1);
        thirdSuffixChars[1] = (char)(thirdSuffixChars[2] ^ 0x6);
        String thirdValue = prefix + new String(thirdSuffixChars).intern();

        // 1025140407 + 819934995 - 88 = 1845075314, which is again within int range.
        int fourthKeySeed = 1025140407 - -819934995 - 88;
        char[] fourthKeyChars = decodeFourthKey(fourthKeySeed);
        // thirdValue is stored under the key from decodeFourthKey, and fourthValue below is stored
        // under decodeThirdKey's key. The pairing is fixed by these calls, not by the local names.
        settings.put(
                new String(fourthKeyChars).intern(),
                thirdValue
        );

        char[] sharedSuffixChars = new char[7];
        sharedSuffixChars[1] = (char)(0x6559 ^ 0x6512);
        sharedSuffixChars[5] = (char)(sharedSuffixChars[1] ^ 0x2E);
        sharedSuffixChars[0] = (char)(sharedSuffixChars[1] ^ 0x6F);
        sharedSuffixChars[2] = (char)(sharedSuffixChars[0] ^ 0x41);
        sharedSuffixChars[6] = (char)(sharedSuffixChars[0] ^ 0x4A);
        sharedSuffixChars[4] = (char)(sharedSuffixChars[2] ^ 0x22);
        sharedSuffixChars[3] = (char)(sharedSuffixChars[6] ^ 0x17);
        // This suffix is kept as a separate local because it is appended twice: once to the value
        // put under the decodeThirdKey key, and once to the second argument of writeDefaults.
        String sharedSuffix = new String(sharedSuffixChars).intern();
        String fourthValue = prefix + sharedSuffix;

        // 1410480329 - 1271811827 - 78 = 138668424.
        int thirdKeySeed = 1410480329 - 1271811827 - 78;
        char[] thirdKeyChars = decodeThirdKey(thirdKeySeed);
        settings.put(
                new String(thirdKeyChars).intern(),
                fourthValue
        );

        char[] defaultsSuffixChars = new char[5];
        defaultsSuffixChars[0] = (char)(0x4f79 ^ 0x4f5d);
        defaultsSuffixChars[3] = (char)(defaultsSuffixChars[0] ^ 0x65);
        defaultsSuffixChars[4] = (char)(defaultsSuffixChars[3] ^ 0x2);
        defaultsSuffixChars[1] = (char)(defaultsSuffixChars[0] ^ 0x63);
        defaultsSuffixChars[2] = (char)(defaultsSuffixChars[4] ^ 0xE);
        String defaultsFirstValue = prefix + new String(defaultsSuffixChars).intern();

        String defaultsSecondValue = prefix + sharedSuffix;
        // The group name has no ConfigOwner prefix, and the same instance is passed to both
        // writeDefaults and writeSections.
        char[] groupNameChars = new char[7];
        groupNameChars[0] = (char)(0xffffce29 ^ 0xffffce67);
        groupNameChars[2] = (char)(groupNameChars[0] ^ 0xB);
        groupNameChars[6] = (char)(groupNameChars[2] ^ 0xB);
        groupNameChars[3] = (char)(groupNameChars[6] ^ 0x5);
        groupNameChars[5] = (char)(groupNameChars[2] ^ 0xA);
        groupNameChars[1] = (char)(groupNameChars[3] ^ 0x4);
        groupNameChars[4] = (char)(groupNameChars[1] ^ 0xA);
        String groupName = new String(groupNameChars).intern();

        // Runs after the four direct puts. What writeDefaults does with the group and its two
        // values is defined in AbstractEntryWriter.
        writeDefaults(settings, groupName, defaultsFirstValue, defaultsSecondValue);

        char[] sectionsSuffixChars = new char[9];
        sectionsSuffixChars[0] = (char)(0x4e6f ^ 0x4e4b);
        sectionsSuffixChars[1] = (char)(sectionsSuffixChars[0] ^ 0x74);
        sectionsSuffixChars[3] = (char)(sectionsSuffixChars[1] ^ 0x3C);
        sectionsSuffixChars[6] = (char)(sectionsSuffixChars[1] ^ 0x63);
        sectionsSuffixChars[8] = (char)(sectionsSuffixChars[3] ^ 0x59);
        sectionsSuffixChars[4] = (char)(sectionsSuffixChars[0] ^ 0x5D);
        sectionsSuffixChars[7] = (char)(sectionsSuffixChars[4] ^ 0x49);
        sectionsSuffixChars[2] = (char)(sectionsSuffixChars[0] ^ 0x4B);
        sectionsSuffixChars[5] = (char)(sectionsSuffixChars[8] ^ 0x4);
        String sectionsFirstValue = prefix + new String(sectionsSuffixChars).intern();

        char[] sectionsSecondSuffixChars = new char[15];
        // Fifteen-char suffix seeded at slot 8 from a pair of literals. Every slot is filled
        // before the inline concatenation below.
        sectionsSecondSuffixChars[8] = (char)(0xffffc579 ^ 0xffffc54c);
        sectionsSecondSuffixChars[5] = (char)(sectionsSecondSuffixChars[8] ^ 0x4);
        sectionsSecondSuffixChars[0] = (char)(sectionsSecondSuffixChars[8] ^ 0x11);
        sectionsSecondSuffixChars[6] = (char)(sectionsSecondSuffixChars[0] ^ 0x17);
        sectionsSecondSuffixChars[7] = (char)(sectionsSecondSuffixChars[5] ^ 0x1);
        sectionsSecondSuffixChars[9] = (char)(sectionsSecondSuffixChars[5] ^ 0x7A);
        sectionsSecondSuffixChars[2] = (char)(sectionsSecondSuffixChars[8] ^ 0x5A);
        sectionsSecondSuffixChars[11] = (char)(sectionsSecondSuffixChars[9] ^ 0x32);
        sectionsSecondSuffixChars[3] = (char)(sectionsSecondSuffixChars[5] ^ 0x5D);
        sectionsSecondSuffixChars[4] = (char)(sectionsSecondSuffixChars[3] ^ 0x15);
        sectionsSecondSuffixChars[13] = (char)(sectionsSecondSuffixChars[6] ^ 0x56);
        sectionsSecondSuffixChars[10] = (char)(sectionsSecondSuffixChars[7] ^ 0x55);
        sectionsSecondSuffixChars[14] = (char)(sectionsSecondSuffixChars[13] ^ 0xB);
        sectionsSecondSuffixChars[12] = (char)(sectionsSecondSuffixChars[6] ^ 0x74);
        sectionsSecondSuffixChars[1] = (char)(sectionsSecondSuffixChars[11] ^ 0x29);

        // The second sections value is concatenated inline, making it the only value not first
        // held in its own local.
        writeSections(settings, groupName, sectionsFirstValue, prefix + new String(sectionsSecondSuffixChars).intern());
    }
}
