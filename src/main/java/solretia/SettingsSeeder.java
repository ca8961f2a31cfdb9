/*
 * Registers a fixed set of entries into a SettingsStore2. Every key and class-name suffix is
 * rebuilt at run time from a char array filled by XOR chains, and each class name is the fully
 * qualified name of AlgorithmImplementations plus a suffix. configure makes six register calls,
 * then twelve registerIdentifier calls under one shared type string, then two registerPair calls
 * and one registerAlternatePair call. Each of the six private key builders is called once from
 * configure with a constant seed, and its result depends only on that seed.
 */
package solretia;

public class SettingsSeeder extends AbstractEntryWriter
{
    /**
     * Set once in the static initializer. Every class-name argument that configure passes to the
     * store starts with this prefix.
     */
    private static final String className;
    
    static {
        className = AlgorithmImplementations.class.getName();
    }

    // Builds the key of the second registered entry.
    private char[] secondKey(final int seed) {
        // Only chars[2] reads the seed. Every other slot is XORed from a slot already assigned
        // above it, so moving a statement earlier than the slot it reads would pick up a zero char
        // and change the key. Each cast keeps the low 16 bits, and all 20 slots are filled.
        final char[] chars = new char[20];
        chars[2] = (char)(seed ^ 0xc78);
        chars[12] = (char)(chars[2] ^ 0x57);
        chars[9] = (char)(chars[12] ^ 0x5a);
        chars[6] = (char)(chars[9] ^ 0x11);
        chars[17] = (char)(chars[2] ^ 0x1c);
        chars[13] = (char)(chars[2] ^ 0x2a);
        chars[15] = (char)(chars[9] ^ 0x6);
        chars[16] = (char)(chars[17] ^ 0x15);
        chars[14] = (char)(chars[15] ^ 0x17);
        // XOR with 0x0 copies a slot, so chars[19] always equals chars[9].
        chars[19] = (char)(chars[9] ^ 0x0);
        chars[7] = (char)(chars[9] ^ 0x6);
        chars[18] = (char)(chars[7] ^ 0x1c);
        chars[10] = (char)(chars[9] ^ 0x1b);
        chars[8] = (char)(chars[7] ^ 0x13);
        chars[5] = (char)(chars[12] ^ 0x40);
        chars[0] = (char)(chars[15] ^ 0x39);
        chars[1] = (char)(chars[8] ^ 0x4);
        chars[11] = (char)(chars[9] ^ 0x6);
        chars[4] = (char)(chars[2] ^ 0x1c);
        chars[3] = (char)(chars[18] ^ 0x29);
        // Every slot is the seed XORed with a fixed chain of constants, so changing the seed XORs
        // every character of the key by the same value.
        return chars;
    }

    // Builds the key of the first registered entry.
    private char[] firstKey(final int seed) {
        // Same scheme as secondKey: chars[0] comes from the seed and the other 13 slots each read
        // an earlier slot, so the statement order must be kept.
        final char[] chars = new char[14];
        chars[0] = (char)(seed ^ 0x65bb);
        chars[1] = (char)(chars[0] ^ 0x2a);
        chars[8] = (char)(chars[0] ^ 0x26);
        chars[10] = (char)(chars[8] ^ 0x15);
        chars[7] = (char)(chars[8] ^ 0x36);
        chars[9] = (char)(chars[1] ^ 0x1b);
        chars[3] = (char)(chars[8] ^ 0xd);
        chars[12] = (char)(chars[0] ^ 0x2d);
        chars[2] = (char)(chars[3] ^ 0x18);
        // The XOR with 0x0 makes chars[11] a copy of chars[8].
        chars[11] = (char)(chars[8] ^ 0x0);
        chars[4] = (char)(chars[12] ^ 0xb);
        chars[5] = (char)(chars[0] ^ 0x31);
        chars[13] = (char)(chars[8] ^ 0x11);
        chars[6] = (char)(chars[9] ^ 0x5c);
        return chars;
    }

    // Builds the key of the sixth registered entry.
    private char[] sixthKey(final int seed) {
        final char[] chars = new char[27];
        // The constant is sign-extended, but the char cast drops its upper half, so only its low
        // 16 bits affect chars[11].
        chars[11] = (char)(seed ^ 0xffffbe07);
        chars[6] = (char)(chars[11] ^ 0x6);
        chars[10] = (char)(chars[11] ^ 0x13);
        chars[19] = (char)(chars[6] ^ 0x5a);
        chars[24] = (char)(chars[6] ^ 0x6);
        chars[5] = (char)(chars[11] ^ 0x1b);
        chars[16] = (char)(chars[6] ^ 0x11);
        chars[2] = (char)(chars[24] ^ 0x15);
        // chars[22], and through it chars[25], are copies of chars[16] because both steps XOR with
        // 0x0.
        chars[22] = (char)(chars[16] ^ 0x0);
        chars[8] = (char)(chars[5] ^ 0x4);
        chars[21] = (char)(chars[19] ^ 0x40);
        chars[3] = (char)(chars[21] ^ 0x1);
        chars[18] = (char)(chars[24] ^ 0x1);
        chars[25] = (char)(chars[22] ^ 0x0);
        chars[9] = (char)(chars[6] ^ 0x24);
        chars[13] = (char)(chars[6] ^ 0x19);
        chars[4] = (char)(chars[2] ^ 0x15);
        chars[23] = (char)(chars[8] ^ 0x1d);
        chars[17] = (char)(chars[11] ^ 0x0);
        chars[0] = (char)(chars[9] ^ 0x11);
        chars[26] = (char)(chars[10] ^ 0x12);
        chars[20] = (char)(chars[18] ^ 0x27);
        chars[14] = (char)(chars[11] ^ 0x17);
        chars[1] = (char)(chars[10] ^ 0xd);
        chars[7] = (char)(chars[14] ^ 0xd);
        chars[12] = (char)(chars[8] ^ 0xc);
        // chars[19] was chars[6] ^ 0x5a, so XORing with 0x5a again makes chars[15] equal to
        // chars[6].
        chars[15] = (char)(chars[19] ^ 0x5a);
        // All 27 slots are assigned before this return, so no slot keeps its initial zero.
        return chars;
    }

    // Builds the key of the fourth registered entry.
    private char[] fourthKey(final int seed) {
        final char[] chars = new char[14];
        // chars[12] is the only slot taken from the seed, and every later statement reads a slot
        // set before it.
        chars[12] = (char)(seed ^ 0xffff8532);
        chars[13] = (char)(chars[12] ^ 0x16);
        chars[3] = (char)(chars[12] ^ 0xd);
        chars[0] = (char)(chars[13] ^ 0x30);
        chars[10] = (char)(chars[3] ^ 0x18);
        chars[11] = (char)(chars[13] ^ 0x1);
        chars[8] = (char)(chars[12] ^ 0xb);
        chars[7] = (char)(chars[0] ^ 0x17);
        chars[2] = (char)(chars[0] ^ 0x33);
        chars[5] = (char)(chars[0] ^ 0x31);
        chars[1] = (char)(chars[12] ^ 0xc);
        // chars[9] is a plain copy of chars[12].
        chars[9] = (char)(chars[12] ^ 0x0);
        chars[6] = (char)(chars[1] ^ 0x47);
        chars[4] = (char)(chars[3] ^ 0xd);
        return chars;
    }

    // Builds the key of the third registered entry.
    private char[] thirdKey(final int seed) {
        final char[] chars = new char[27];
        // chars[26] seeds the chain. Because chars[13] is chars[26] ^ 0x19 and chars[6] is
        // chars[13] ^ 0x19, chars[6] ends up equal to chars[26].
        chars[26] = (char)(seed ^ 0x50e2);
        chars[12] = (char)(chars[26] ^ 0x15);
        chars[2] = (char)(chars[12] ^ 0x6);
        chars[13] = (char)(chars[26] ^ 0x19);
        chars[9] = (char)(chars[13] ^ 0x3d);
        chars[6] = (char)(chars[13] ^ 0x19);
        chars[15] = (char)(chars[9] ^ 0x24);
        chars[8] = (char)(chars[9] ^ 0x3d);
        chars[3] = (char)(chars[6] ^ 0x1b);
        chars[7] = (char)(chars[9] ^ 0x38);
        chars[22] = (char)(chars[9] ^ 0x22);
        chars[0] = (char)(chars[3] ^ 0x2e);
        chars[23] = (char)(chars[7] ^ 0x18);
        chars[21] = (char)(chars[23] ^ 0x15);
        chars[19] = (char)(chars[8] ^ 0x43);
        chars[5] = (char)(chars[3] ^ 0x6);
        chars[4] = (char)(chars[21] ^ 0x17);
        chars[1] = (char)(chars[21] ^ 0x9);
        chars[24] = (char)(chars[0] ^ 0x24);
        chars[11] = (char)(chars[19] ^ 0x5c);
        chars[18] = (char)(chars[6] ^ 0x7);
        chars[14] = (char)(chars[9] ^ 0x35);
        chars[20] = (char)(chars[18] ^ 0x20);
        chars[10] = (char)(chars[9] ^ 0x31);
        chars[25] = (char)(chars[6] ^ 0x1a);
        // chars[16] and chars[14] are both chars[9] ^ 0x35 and so hold the same char.
        chars[16] = (char)(chars[9] ^ 0x35);
        chars[17] = (char)(chars[23] ^ 0x2);
        return chars;
    }

    // Builds the key of the fifth registered entry.
    private char[] fifthKey(final int seed) {
        final char[] chars = new char[20];
        // chars[14] seeds the chain. chars[5] copies it, and chars[6] and chars[18] get the same
        // value because both are chars[14] ^ 0xb.
        chars[14] = (char)(seed ^ 0xfffff91d);
        chars[6] = (char)(chars[14] ^ 0xb);
        chars[18] = (char)(chars[14] ^ 0xb);
        chars[9] = (char)(chars[14] ^ 0x1a);
        chars[19] = (char)(chars[14] ^ 0x1d);
        chars[3] = (char)(chars[19] ^ 0x34);
        chars[7] = (char)(chars[3] ^ 0x35);
        chars[0] = (char)(chars[7] ^ 0x39);
        chars[2] = (char)(chars[19] ^ 0xa);
        chars[5] = (char)(chars[14] ^ 0x0);
        chars[16] = (char)(chars[18] ^ 0x15);
        chars[17] = (char)(chars[5] ^ 0x1c);
        chars[11] = (char)(chars[6] ^ 0x17);
        chars[12] = (char)(chars[17] ^ 0x5c);
        chars[10] = (char)(chars[6] ^ 0xa);
        // chars[11] was chars[6] ^ 0x17, so this second XOR with 0x17 makes chars[4] equal to
        // chars[6].
        chars[4] = (char)(chars[11] ^ 0x17);
        chars[1] = (char)(chars[18] ^ 0x0);
        chars[13] = (char)(chars[10] ^ 0x3b);
        chars[8] = (char)(chars[13] ^ 0x35);
        chars[15] = (char)(chars[7] ^ 0x17);
        return chars;
    }

    @Override
    public void configure(final SettingsStore2 store) {
        // Every class-name argument below is this prefix followed by a suffix built in this
        // method.
        final String prefix = SettingsSeeder.className;
        final char[] firstSuffixChars = new char[4];
        // Suffix arrays start from an XOR of two literals rather than a seed, so their contents
        // are fixed. Each later slot reads an earlier one, so the order of assignment matters.
        firstSuffixChars[0] = (char)(0x26a7 ^ 0x2683);
        firstSuffixChars[2] = (char)(firstSuffixChars[0] ^ 0x67);
        firstSuffixChars[1] = (char)(firstSuffixChars[2] ^ 0x6);
        firstSuffixChars[3] = (char)(firstSuffixChars[0] ^ 0x66);
        // Kept in a variable because the three registerIdentifier calls of the first identifier
        // group reuse it.
        final String firstSuffix = new String(firstSuffixChars).intern();
        final String firstClass = prefix + firstSuffix;
        // The seed is a constant int expression, and subtracting a negative literal adds it.
        final char[] firstKeyChars = this.firstKey(937088292 - -818385060 + 48);
        // Each key is interned before it is passed, so equal keys built at different times are the
        // same String instance.
        store.register(new String(firstKeyChars).intern(), firstClass);
        final char[] secondSuffixChars = new char[7];
        secondSuffixChars[1] = (char)(0xffff82c0 ^ 0xffff828b);
        secondSuffixChars[0] = (char)(secondSuffixChars[1] ^ 0x6f);
        secondSuffixChars[2] = (char)(secondSuffixChars[0] ^ 0x41);
        secondSuffixChars[3] = (char)(secondSuffixChars[0] ^ 0x5d);
        secondSuffixChars[6] = (char)(secondSuffixChars[2] ^ 0xb);
        secondSuffixChars[5] = (char)(secondSuffixChars[0] ^ 0x41);
        secondSuffixChars[4] = (char)(secondSuffixChars[5] ^ 0x22);
        // Kept because the first registerPair call reuses it as its second class name.
        final String secondSuffix = new String(secondSuffixChars).intern();
        final String secondClass = prefix + secondSuffix;
        // The parentheses make the XOR happen before the subtraction of 19.
        final char[] secondKeyChars = this.secondKey((0x57922621 ^ 0x3e242a35) - 19);
        store.register(new String(secondKeyChars).intern(), secondClass);
        final char[] thirdSuffixChars = new char[10];
        thirdSuffixChars[7] = (char)(0x67d8 ^ 0x67b9);
        thirdSuffixChars[0] = (char)(thirdSuffixChars[7] ^ 0x45);
        thirdSuffixChars[3] = (char)(thirdSuffixChars[0] ^ 0x43);
        thirdSuffixChars[1] = (char)(thirdSuffixChars[0] ^ 0x65);
        thirdSuffixChars[9] = (char)(thirdSuffixChars[3] ^ 0x14);
        thirdSuffixChars[6] = (char)(thirdSuffixChars[1] ^ 0x33);
        thirdSuffixChars[2] = (char)(thirdSuffixChars[0] ^ 0x48);
        thirdSuffixChars[4] = (char)(thirdSuffixChars[0] ^ 0x74);
        thirdSuffixChars[5] = (char)(thirdSuffixChars[9] ^ 0x12);
        thirdSuffixChars[8] = (char)(thirdSuffixChars[1] ^ 0x2c);
        // This suffix is used only for this one registration, so it is not kept.
        final String thirdClass = prefix + new String(thirdSuffixChars).intern();
        // Subtraction binds tighter than ^, so this is (82 - 447441938) XORed with the constant,
        // not 82 minus an XOR result.
        final char[] thirdKeyChars = this.thirdKey(82 - 447441938 ^ 0xb577c4d6);
        store.register(new String(thirdKeyChars).intern(), thirdClass);
        final char[] fourthSuffixChars = new char[5];
        fourthSuffixChars[0] = (char)(0xffffc467 ^ 0xffffc443);
        fourthSuffixChars[3] = (char)(fourthSuffixChars[0] ^ 0x67);
        fourthSuffixChars[2] = (char)(fourthSuffixChars[3] ^ 0x6);
        fourthSuffixChars[4] = (char)(fourthSuffixChars[2] ^ 0x7);
        fourthSuffixChars[1] = (char)(fourthSuffixChars[2] ^ 0x11);
        // The fourth class name, like the third, is used by this single register call only.
        final String fourthClass = prefix + new String(fourthSuffixChars).intern();
        final char[] fourthKeyChars = this.fourthKey(1346731943 - 923072997 - 107);
        store.register(new String(fourthKeyChars).intern(), fourthClass);
        final char[] fifthSuffixChars = new char[8];
        fifthSuffixChars[5] = (char)(0xffffb2ad ^ 0xffffb2ea);
        fifthSuffixChars[1] = (char)(fifthSuffixChars[5] ^ 0x13);
        fifthSuffixChars[3] = (char)(fifthSuffixChars[1] ^ 0x31);
        fifthSuffixChars[0] = (char)(fifthSuffixChars[1] ^ 0x70);
        fifthSuffixChars[2] = (char)(fifthSuffixChars[5] ^ 0xc);
        fifthSuffixChars[6] = (char)(fifthSuffixChars[1] ^ 0x31);
        fifthSuffixChars[4] = (char)(fifthSuffixChars[1] ^ 0x2d);
        fifthSuffixChars[7] = (char)(fifthSuffixChars[0] ^ 0x4a);
        // Kept because the second registerPair call reuses it as its second class name.
        final String fifthSuffix = new String(fifthSuffixChars).intern();
        final String fifthClass = prefix + fifthSuffix;
        // The parentheses force the XOR before 111 is added.
        final char[] fifthKeyChars = this.fifthKey((0x58cb1fa7 ^ 0x2e35e6a3) + 111);
        store.register(new String(fifthKeyChars).intern(), fifthClass);
        final char[] sixthSuffixChars = new char[11];
        sixthSuffixChars[0] = (char)(0x7357 ^ 0x7373);
        sixthSuffixChars[8] = (char)(sixthSuffixChars[0] ^ 0x45);
        sixthSuffixChars[5] = (char)(sixthSuffixChars[0] ^ 0x74);
        sixthSuffixChars[2] = (char)(sixthSuffixChars[0] ^ 0x65);
        sixthSuffixChars[3] = (char)(sixthSuffixChars[0] ^ 0x48);
        sixthSuffixChars[10] = (char)(sixthSuffixChars[2] ^ 0x32);
        sixthSuffixChars[1] = (char)(sixthSuffixChars[2] ^ 0x15);
        sixthSuffixChars[6] = (char)(sixthSuffixChars[10] ^ 0x12);
        sixthSuffixChars[7] = (char)(sixthSuffixChars[2] ^ 0x33);
        sixthSuffixChars[4] = (char)(sixthSuffixChars[0] ^ 0x43);
        sixthSuffixChars[9] = (char)(sixthSuffixChars[7] ^ 0x1f);
        final String sixthClass = prefix + new String(sixthSuffixChars).intern();
        // The sixth entry closes the run of register calls; from here on the identifier
        // registrations begin.
        final char[] sixthKeyChars = this.sixthKey((0x74509857 ^ 0x281f26b9) - 121);
        store.register(new String(sixthKeyChars).intern(), sixthClass);
        // Four identifier groups follow, each registering three TextConstants2 identifiers under
        // the same type string to one class name. Within a group the identifier numbers step by 4:
        // 10, 14, 18, then 11, 15, 19, then 13, 17, 21, and finally 12, 16, 20.
        final ObjectIdentifier firstIdentifier = TextConstants2.textConst10;
        // This has the same content as firstClass but is a new concatenation, and the next two
        // calls build it yet again.
        final String firstIdentifierClass = prefix + firstSuffix;
        final char[] typeChars = new char[6];
        typeChars[3] = (char)(18213 ^ 0x474d);
        typeChars[0] = (char)(typeChars[3] ^ 0x2b);
        typeChars[5] = (char)(typeChars[3] ^ 0x1a);
        typeChars[1] = (char)(typeChars[3] ^ 0x1);
        typeChars[2] = (char)(typeChars[3] ^ 0x18);
        typeChars[4] = (char)(typeChars[1] ^ 0xc);
        // One type string shared by all twelve registerIdentifier calls.
        final String type = new String(typeChars).intern();
        store.registerIdentifier(type, firstIdentifier, firstIdentifierClass);
        store.registerIdentifier(type, TextConstants2.textConst14, prefix + firstSuffix);
        store.registerIdentifier(type, TextConstants2.textConst18, prefix + firstSuffix);
        final ObjectIdentifier secondIdentifier = TextConstants2.textConst11;
        // This four-char suffix is built separately from secondSuffix and is not the same array or
        // String.
        final char[] secondIdentifierSuffixChars = new char[4];
        secondIdentifierSuffixChars[1] = (char)(0xfffff56a ^ 0xfffff529);
        secondIdentifierSuffixChars[0] = (char)(secondIdentifierSuffixChars[1] ^ 0x67);
        secondIdentifierSuffixChars[2] = (char)(secondIdentifierSuffixChars[0] ^ 0x66);
        secondIdentifierSuffixChars[3] = (char)(secondIdentifierSuffixChars[0] ^ 0x67);
        final String secondIdentifierSuffix = new String(secondIdentifierSuffixChars).intern();
        store.registerIdentifier(type, secondIdentifier, prefix + secondIdentifierSuffix);
        store.registerIdentifier(type, TextConstants2.textConst15, prefix + secondIdentifierSuffix);
        store.registerIdentifier(type, TextConstants2.textConst19, prefix + secondIdentifierSuffix);
        // The third identifier group uses textConst13, 17 and 21, while the fourth uses
        // textConst12, 16 and 20, so the groups do not run in constant order.
        final ObjectIdentifier thirdIdentifier = TextConstants2.textConst13;
        final char[] thirdIdentifierSuffixChars = new char[4];
        thirdIdentifierSuffixChars[2] = (char)(23953 ^ 0x5dd7);
        thirdIdentifierSuffixChars[3] = (char)(thirdIdentifierSuffixChars[2] ^ 0x4);
        thirdIdentifierSuffixChars[1] = (char)(thirdIdentifierSuffixChars[3] ^ 0x1);
        thirdIdentifierSuffixChars[0] = (char)(thirdIdentifierSuffixChars[2] ^ 0x62);
        final String thirdIdentifierSuffix = new String(thirdIdentifierSuffixChars).intern();
        store.registerIdentifier(type, thirdIdentifier, prefix + thirdIdentifierSuffix);
        store.registerIdentifier(type, TextConstants2.textConst17, prefix + thirdIdentifierSuffix);
        store.registerIdentifier(type, TextConstants2.textConst21, prefix + thirdIdentifierSuffix);
        final ObjectIdentifier fourthIdentifier = TextConstants2.textConst12;
        final char[] fourthIdentifierSuffixChars = new char[4];
        fourthIdentifierSuffixChars[0] = (char)(0xfffff4fd ^ 0xfffff4d9);
        fourthIdentifierSuffixChars[1] = (char)(fourthIdentifierSuffixChars[0] ^ 0x6b);
        fourthIdentifierSuffixChars[2] = (char)(fourthIdentifierSuffixChars[1] ^ 0x9);
        fourthIdentifierSuffixChars[3] = (char)(fourthIdentifierSuffixChars[2] ^ 0x4);
        final String fourthIdentifierSuffix = new String(fourthIdentifierSuffixChars).intern();
        store.registerIdentifier(type, fourthIdentifier, prefix + fourthIdentifierSuffix);
        store.registerIdentifier(type, TextConstants2.textConst16, prefix + fourthIdentifierSuffix);
        store.registerIdentifier(type, TextConstants2.textConst20, prefix + fourthIdentifierSuffix);
        // The first pair's first class name comes from a 12-char suffix; its second class name
        // reuses secondSuffix.
        final char[] pairClassChars = new char[12];
        pairClassChars[5] = (char)(0x7640 ^ 0x7625);
        pairClassChars[2] = (char)(pairClassChars[5] ^ 0x0);
        pairClassChars[1] = (char)(pairClassChars[5] ^ 0x36);
        pairClassChars[7] = (char)(pairClassChars[1] ^ 0x27);
        pairClassChars[6] = (char)(pairClassChars[2] ^ 0xb);
        pairClassChars[10] = (char)(pairClassChars[1] ^ 0x12);
        pairClassChars[4] = (char)(pairClassChars[7] ^ 0x4);
        pairClassChars[11] = (char)(pairClassChars[1] ^ 0x10);
        pairClassChars[9] = (char)(pairClassChars[6] ^ 0x23);
        pairClassChars[3] = (char)(pairClassChars[10] ^ 0x33);
        pairClassChars[8] = (char)(pairClassChars[5] ^ 0x22);
        pairClassChars[0] = (char)(pairClassChars[8] ^ 0x63);
        final String pairClass = prefix + new String(pairClassChars).intern();
        final String pairSecondClass = prefix + secondSuffix;
        final char[] pairNameChars = new char[7];
        pairNameChars[3] = (char)(29684 ^ 0x73a4);
        pairNameChars[6] = (char)(pairNameChars[3] ^ 0x4);
        pairNameChars[5] = (char)(pairNameChars[6] ^ 0x1a);
        pairNameChars[4] = (char)(pairNameChars[3] ^ 0x15);
        pairNameChars[2] = (char)(pairNameChars[3] ^ 0x2);
        pairNameChars[0] = (char)(pairNameChars[4] ^ 0x16);
        pairNameChars[1] = (char)(pairNameChars[5] ^ 0xb);
        // Kept because registerAlternatePair at the end reuses this same name.
        final String pairName = new String(pairNameChars).intern();
        this.registerPair(store, pairName, pairClass, pairSecondClass);
        // The second pair's first class name uses a 13-char suffix, and its second class name
        // reuses fifthSuffix.
        final char[] secondPairClassChars = new char[13];
        secondPairClassChars[5] = (char)(0xffffd047 ^ 0xffffd037);
        secondPairClassChars[4] = (char)(secondPairClassChars[5] ^ 0x2);
        secondPairClassChars[10] = (char)(secondPairClassChars[4] ^ 0x3f);
        secondPairClassChars[3] = (char)(secondPairClassChars[10] ^ 0x28);
        secondPairClassChars[0] = (char)(secondPairClassChars[3] ^ 0x41);
        secondPairClassChars[11] = (char)(secondPairClassChars[0] ^ 0x65);
        secondPairClassChars[8] = (char)(secondPairClassChars[10] ^ 0x39);
        secondPairClassChars[6] = (char)(secondPairClassChars[4] ^ 0x17);
        secondPairClassChars[1] = (char)(secondPairClassChars[6] ^ 0x31);
        secondPairClassChars[7] = (char)(secondPairClassChars[5] ^ 0x1e);
        secondPairClassChars[12] = (char)(secondPairClassChars[3] ^ 0x26);
        secondPairClassChars[2] = (char)(secondPairClassChars[6] ^ 0x36);
        secondPairClassChars[9] = (char)(secondPairClassChars[2] ^ 0x14);
        final String secondPairClass = prefix + new String(secondPairClassChars).intern();
        final String secondPairSecondClass = prefix + fifthSuffix;
        final char[] secondPairNameChars = new char[7];
        secondPairNameChars[3] = (char)(0xffff808e ^ 0xffff80de);
        secondPairNameChars[5] = (char)(secondPairNameChars[3] ^ 0x15);
        secondPairNameChars[4] = (char)(secondPairNameChars[3] ^ 0x2);
        secondPairNameChars[0] = (char)(secondPairNameChars[4] ^ 0x6);
        secondPairNameChars[1] = (char)(secondPairNameChars[5] ^ 0xb);
        secondPairNameChars[6] = (char)(secondPairNameChars[4] ^ 0x1);
        secondPairNameChars[2] = (char)(secondPairNameChars[3] ^ 0x15);
        // This pair name is built inline and used only here.
        this.registerPair(store, new String(secondPairNameChars).intern(), secondPairClass, secondPairSecondClass);
        // The final call passes the first pair's name again, with two class names built only for
        // it.
        final char[] thirdPairClassChars = new char[9];
        thirdPairClassChars[8] = (char)(0x7265 ^ 0x7250);
        thirdPairClassChars[3] = (char)(thirdPairClassChars[8] ^ 0x59);
        thirdPairClassChars[1] = (char)(thirdPairClassChars[8] ^ 0x65);
        thirdPairClassChars[6] = (char)(thirdPairClassChars[8] ^ 0x6);
        thirdPairClassChars[7] = (char)(thirdPairClassChars[3] ^ 0x5c);
        thirdPairClassChars[5] = (char)(thirdPairClassChars[1] ^ 0x61);
        thirdPairClassChars[2] = (char)(thirdPairClassChars[6] ^ 0x5c);
        thirdPairClassChars[4] = (char)(thirdPairClassChars[5] ^ 0x48);
        thirdPairClassChars[0] = (char)(thirdPairClassChars[7] ^ 0x14);
        final String thirdPairClass = prefix + new String(thirdPairClassChars).intern();
        // The 15-char suffix for the alternate pair's second class name is used in the final call
        // only.
        final char[] thirdPairSecondClassChars = new char[15];
        thirdPairSecondClassChars[12] = (char)(0x7eb7 ^ 0x7ef0);
        thirdPairSecondClassChars[10] = (char)(thirdPairSecondClassChars[12] ^ 0x22);
        thirdPairSecondClassChars[8] = (char)(thirdPairSecondClassChars[12] ^ 0x72);
        thirdPairSecondClassChars[5] = (char)(thirdPairSecondClassChars[12] ^ 0x76);
        thirdPairSecondClassChars[4] = (char)(thirdPairSecondClassChars[10] ^ 0x1c);
        thirdPairSecondClassChars[3] = (char)(thirdPairSecondClassChars[12] ^ 0x2b);
        thirdPairSecondClassChars[2] = (char)(thirdPairSecondClassChars[3] ^ 0x3);
        thirdPairSecondClassChars[9] = (char)(thirdPairSecondClassChars[5] ^ 0x7a);
        thirdPairSecondClassChars[1] = (char)(thirdPairSecondClassChars[10] ^ 0x35);
        thirdPairSecondClassChars[6] = (char)(thirdPairSecondClassChars[3] ^ 0x5f);
        thirdPairSecondClassChars[0] = (char)(thirdPairSecondClassChars[8] ^ 0x11);
        thirdPairSecondClassChars[11] = (char)(thirdPairSecondClassChars[0] ^ 0x5d);
        thirdPairSecondClassChars[13] = (char)(thirdPairSecondClassChars[10] ^ 0x0);
        thirdPairSecondClassChars[14] = (char)(thirdPairSecondClassChars[6] ^ 0x5d);
        thirdPairSecondClassChars[7] = (char)(thirdPairSecondClassChars[9] ^ 0x7b);
        this.registerAlternatePair(store, pairName, thirdPairClass, prefix + new String(thirdPairSecondClassChars).intern());
    }
}
