/*
 * Fills a ConfigSink during one configure pass and registers handlers and aliases under the
 * default, signature and extra kinds from HeaderNames. Each key, name and value is rebuilt at call
 * time from a seeded char array by a private unmask routine, then interned. The names made for the
 * default and signature entries stay in locals so that later alias calls can reuse them. The steps
 * run in a fixed order: a put, two factory registrations, another put, two plain registrations,
 * then three aliases.
 */
package solretia;

// Puts fixed entries into the sink and registers the handlers that go with them.
public class RequestHeaderSetup extends BaseConfigTask {

    @Override
    public void configure(ConfigSink writer) {
        // a and b are reused holders; each is reassigned before the next call that reads it, so a
        // value from one step never leaks into a later one.
        String a, b;
        // Each seed is a constant expression evaluated here; only its low 16 bits reach the
        // result, because the unmask routine XORs the seed with a constant and casts to char.
        char[] csFirstKey = unmaskFirstKey((0x1beb0d3e ^ 0x1c2a634d) - 97);
        a = new String(csFirstKey).intern();
        char[] csFirstValue = unmaskFirstValue((0x624c9084 ^ 0x35c82591) + 5);
        // A plain key/value put with no handler attached.
        writer.put(a, new String(csFirstValue).intern());
        char[] csDefaultName = unmaskDefaultName((0x7fcd9059 ^ 0x66a9b60f) - 54);
        a = new String(csDefaultName).intern();
        char[] csDefaultValue = unmaskDefaultValue(-44 - 1192750357 ^ 0xbd7bc6a7);
        b = new String(csDefaultValue).intern();
        // Ties this name/value pair to a new DefaultScreen under HeaderNames.defaultKind.
        registerWithFactory(writer, a, b, HeaderNames.defaultKind, new DefaultScreen());
        char[] csSignatureName = unmaskSignatureName((0x269875c5 ^ 0xdb88172) - 47);
        a = new String(csSignatureName).intern();
        char[] csSignatureValue = unmaskSignatureValue((0x54eb81bf ^ 0x64708bce) - 99);
        b = new String(csSignatureValue).intern();
        // Has the same shape as the default registration, using SignatureAlgorithmFactory and the
        // signature kind.
        registerWithFactory(writer, a, b, HeaderNames.signatureKind, new SignatureAlgorithmFactory());
        char[] csSecondKey = unmaskSecondKey(637561587 - -145389377 - 32);
        a = new String(csSecondKey).intern();
        char[] csSecondValue = unmaskSecondValue(-13 - 1472491517 ^ 0xa1ae8ab5);
        writer.put(a, new String(csSecondValue).intern());
        // The value is unmasked before the name here, but register takes the name first; swapping
        // the arguments would register the pair the wrong way round.
        char[] csDefaultEntryValue = unmaskDefaultEntryValue((0x174c32ba ^ 0x22cf38a2) + 67);
        a = new String(csDefaultEntryValue).intern();
        char[] csDefaultEntryName = unmaskDefaultEntryName(87 - 102144581 ^ 0xe7526928);
        // Kept in its own local, not in a or b, because the default alias near the end reuses this
        // exact name.
        String defaultEntryName = new String(csDefaultEntryName).intern();
        register(writer, defaultEntryName, a, HeaderNames.defaultKind);
        char[] csSignatureEntryValue = unmaskSignatureEntryValue((0x1aff237d ^ 0x70285ab6) + 47);
        a = new String(csSignatureEntryValue).intern();
        char[] csSignatureEntryName = unmaskSignatureEntryName(1420204042 - -392323969 + 83);
        // Kept for the signature alias registered at the end.
        String signatureEntryName = new String(csSignatureEntryName).intern();
        register(writer, signatureEntryName, a, HeaderNames.signatureKind);
        char[] csExtraValue = unmaskExtraValue((0x7ff40eb0 ^ 0x311a2df9) + 107);
        a = new String(csExtraValue).intern();
        char[] csExtraName = unmaskExtraName((0x2ee50c8e ^ 0x42cf811c) + 120);
        // The extra alias name is used only once, so it is passed inline.
        registerAlias(writer, new String(csExtraName).intern(), a, HeaderNames.extraKind);
        char[] csDefaultAliasValue = unmaskDefaultAliasValue(1785131161 - 1656188487 + 28);
        // Adds a second value under the default entry name registered above, with the same kind.
        registerAlias(writer, defaultEntryName, new String(csDefaultAliasValue).intern(), HeaderNames.defaultKind);
        char[] csSignatureAliasValue = unmaskSignatureAliasValue((0x1bd35025 ^ 0x8218067) + 12);
        registerAlias(writer, signatureEntryName, new String(csSignatureAliasValue).intern(), HeaderNames.signatureKind);
    }

    /**
     * Each unmask routine fills a fixed-length char array from one root slot set to a constant XOR
     * the seed, then derives the rest by XORing already-filled slots with small constants.
     * Statement order matters, because a slot read before it is written is still the zero char.
     * Lengths and constants differ per routine, so routines cannot stand in for one another.
     */
    private static char[] unmaskDefaultEntryValue(int seed) {
        char[] cs = new char[9];
        cs[8] = (char) (0xa02 ^ seed);
        cs[3] = (char) (cs[8] ^ 56);
        cs[0] = (char) (cs[8] ^ 63);
        cs[5] = (char) (cs[8] ^ 119);
        cs[4] = (char) (cs[3] ^ 15);
        cs[2] = (char) (cs[5] ^ 70);
        cs[1] = (char) (cs[4] ^ 0);
        cs[7] = (char) (cs[5] ^ 105);
        cs[6] = (char) (cs[7] ^ 35);
        return cs;
    }

    /**
     * Rooted at cs[5]; gives the name for the first factory registration.
     */
    private static char[] unmaskDefaultName(int seed) {
        char[] cs = new char[10];
        cs[5] = (char) (0x266e ^ seed);
        cs[6] = (char) (cs[5] ^ 99);
        cs[8] = (char) (cs[5] ^ 127);
        cs[1] = (char) (cs[5] ^ 15);
        cs[4] = (char) (cs[1] ^ 14);
        cs[7] = (char) (cs[8] ^ 4);
        cs[0] = (char) (cs[4] ^ 9);
        cs[2] = (char) (cs[7] ^ 121);
        cs[3] = (char) (cs[7] ^ 118);
        cs[9] = (char) (cs[1] ^ 115);
        return cs;
    }

    /**
     * Rooted at cs[7]; gives the value paired with that default name.
     */
    private static char[] unmaskDefaultValue(int seed) {
        char[] cs = new char[9];
        cs[7] = (char) (0xffffd45f ^ seed);
        cs[6] = (char) (cs[7] ^ 35);
        cs[1] = (char) (cs[6] ^ 10);
        cs[0] = (char) (cs[7] ^ 33);
        cs[3] = (char) (cs[1] ^ 15);
        cs[5] = (char) (cs[1] ^ 64);
        cs[2] = (char) (cs[1] ^ 6);
        cs[4] = (char) (cs[6] ^ 10);
        cs[8] = (char) (cs[3] ^ 45);
        return cs;
    }

    /**
     * 17 chars rooted at cs[14]; gives the key of the first plain put.
     */
    private static char[] unmaskFirstKey(int seed) {
        char[] cs = new char[17];
        cs[14] = (char) (0x6e51 ^ seed);
        cs[8] = (char) (cs[14] ^ 49);
        cs[4] = (char) (cs[14] ^ 34);
        cs[10] = (char) (cs[14] ^ 109);
        cs[5] = (char) (cs[10] ^ 77);
        cs[6] = (char) (cs[10] ^ 90);
        cs[9] = (char) (cs[10] ^ 87);
        cs[7] = (char) (cs[4] ^ 14);
        cs[12] = (char) (cs[10] ^ 111);
        cs[15] = (char) (cs[8] ^ 61);
        cs[11] = (char) (cs[15] ^ 9);
        cs[1] = (char) (cs[15] ^ 42);
        cs[3] = (char) (cs[5] ^ 37);
        cs[13] = (char) (cs[9] ^ 53);
        cs[0] = (char) (cs[6] ^ 63);
        cs[16] = (char) (cs[7] ^ 33);
        cs[2] = (char) (cs[5] ^ 26);
        return cs;
    }

    /**
     * Rooted at cs[0]; gives the value for the signature alias.
     */
    private static char[] unmaskSignatureAliasValue(int seed) {
        char[] cs = new char[9];
        cs[0] = (char) (0xffffd028 ^ seed);
        cs[2] = (char) (cs[0] ^ 14);
        cs[7] = (char) (cs[0] ^ 21);
        cs[1] = (char) (cs[2] ^ 6);
        cs[4] = (char) (cs[0] ^ 8);
        cs[8] = (char) (cs[4] ^ 56);
        cs[5] = (char) (cs[1] ^ 64);
        cs[6] = (char) (cs[4] ^ 11);
        cs[3] = (char) (cs[4] ^ 15);
        return cs;
    }

    /**
     * Rooted at cs[6]; gives the value of the second plain put.
     */
    private static char[] unmaskSecondValue(int seed) {
        char[] cs = new char[9];
        cs[6] = (char) (0x521 ^ seed);
        cs[5] = (char) (cs[6] ^ 76);
        cs[2] = (char) (cs[5] ^ 70);
        cs[7] = (char) (cs[2] ^ 35);
        cs[1] = (char) (cs[6] ^ 12);
        cs[3] = (char) (cs[7] ^ 42);
        cs[4] = (char) (cs[2] ^ 6);
        cs[0] = (char) (cs[3] ^ 7);
        cs[8] = (char) (cs[3] ^ 23);
        return cs;
    }

    /**
     * Rooted at cs[0]; gives the value of the first plain put.
     */
    private static char[] unmaskFirstValue(int seed) {
        char[] cs = new char[9];
        cs[0] = (char) (0xffffb57c ^ seed);
        cs[1] = (char) (cs[0] ^ 8);
        cs[4] = (char) (cs[1] ^ 0);
        cs[7] = (char) (cs[1] ^ 31);
        cs[8] = (char) (cs[4] ^ 10);
        cs[3] = (char) (cs[4] ^ 15);
        cs[5] = (char) (cs[4] ^ 64);
        cs[2] = (char) (cs[8] ^ 12);
        cs[6] = (char) (cs[3] ^ 9);
        return cs;
    }

    /**
     * Six chars, the shortest here; gives the name for the extra-kind alias.
     */
    private static char[] unmaskExtraName(int seed) {
        char[] cs = new char[6];
        cs[0] = (char) (0xffff8e4c ^ seed);
        cs[2] = (char) (cs[0] ^ 10);
        cs[4] = (char) (cs[2] ^ 3);
        cs[3] = (char) (cs[4] ^ 12);
        cs[5] = (char) (cs[0] ^ 8);
        cs[1] = (char) (cs[2] ^ 13);
        return cs;
    }

    /**
     * Rooted at cs[1]; gives the value of the extra alias.
     */
    private static char[] unmaskExtraValue(int seed) {
        char[] cs = new char[9];
        cs[1] = (char) (0x23da ^ seed);
        cs[4] = (char) (cs[1] ^ 0);
        cs[8] = (char) (cs[1] ^ 22);
        cs[2] = (char) (cs[8] ^ 16);
        cs[3] = (char) (cs[1] ^ 15);
        cs[0] = (char) (cs[2] ^ 14);
        cs[6] = (char) (cs[8] ^ 17);
        cs[7] = (char) (cs[1] ^ 60);
        cs[5] = (char) (cs[3] ^ 79);
        return cs;
    }

    /**
     * cs[1] and cs[4] apply the same XOR to cs[5], so those two positions always hold equal chars.
     */
    private static char[] unmaskDefaultAliasValue(int seed) {
        char[] cs = new char[9];
        cs[5] = (char) (0xffff8240 ^ seed);
        cs[1] = (char) (cs[5] ^ 64);
        cs[6] = (char) (cs[5] ^ 77);
        cs[0] = (char) (cs[6] ^ 5);
        cs[2] = (char) (cs[0] ^ 14);
        cs[4] = (char) (cs[5] ^ 64);
        cs[3] = (char) (cs[0] ^ 7);
        cs[7] = (char) (cs[0] ^ 54);
        cs[8] = (char) (cs[6] ^ 27);
        return cs;
    }

    /**
     * 23 chars rooted at cs[4]; gives the key of the second plain put.
     */
    private static char[] unmaskSecondKey(int seed) {
        char[] cs = new char[23];
        cs[4] = (char) (0xffffe275 ^ seed);
        cs[10] = (char) (cs[4] ^ 4);
        cs[3] = (char) (cs[10] ^ 53);
        cs[1] = (char) (cs[4] ^ 4);
        cs[2] = (char) (cs[10] ^ 28);
        cs[5] = (char) (cs[1] ^ 12);
        cs[22] = (char) (cs[3] ^ 30);
        cs[11] = (char) (cs[22] ^ 60);
        cs[19] = (char) (cs[11] ^ 62);
        cs[17] = (char) (cs[2] ^ 63);
        cs[18] = (char) (cs[5] ^ 40);
        cs[13] = (char) (cs[11] ^ 6);
        cs[15] = (char) (cs[18] ^ 51);
        cs[8] = (char) (cs[13] ^ 17);
        cs[9] = (char) (cs[2] ^ 23);
        cs[12] = (char) (cs[5] ^ 8);
        cs[0] = (char) (cs[17] ^ 13);
        cs[6] = (char) (cs[1] ^ 23);
        cs[20] = (char) (cs[5] ^ 42);
        cs[16] = (char) (cs[17] ^ 104);
        cs[7] = (char) (cs[8] ^ 34);
        cs[21] = (char) (cs[18] ^ 14);
        cs[14] = (char) (cs[20] ^ 44);
        return cs;
    }

    /**
     * Rooted at cs[1]; gives the signature entry name, reused for the signature alias.
     */
    private static char[] unmaskSignatureEntryName(int seed) {
        char[] cs = new char[11];
        cs[1] = (char) (0xfffffb9f ^ seed);
        cs[8] = (char) (cs[1] ^ 113);
        cs[9] = (char) (cs[8] ^ 2);
        cs[0] = (char) (cs[9] ^ 116);
        cs[3] = (char) (cs[1] ^ 2);
        cs[4] = (char) (cs[3] ^ 12);
        cs[10] = (char) (cs[4] ^ 123);
        cs[2] = (char) (cs[4] ^ 3);
        cs[5] = (char) (cs[10] ^ 122);
        cs[7] = (char) (cs[0] ^ 119);
        cs[6] = (char) (cs[0] ^ 107);
        return cs;
    }

    /**
     * Rooted at cs[0]; gives the default entry name, reused for the default alias.
     */
    private static char[] unmaskDefaultEntryName(int seed) {
        char[] cs = new char[10];
        cs[0] = (char) (0xf7c ^ seed);
        cs[7] = (char) (cs[0] ^ 115);
        cs[1] = (char) (cs[7] ^ 116);
        cs[5] = (char) (cs[0] ^ 8);
        cs[9] = (char) (cs[5] ^ 124);
        cs[4] = (char) (cs[0] ^ 9);
        cs[6] = (char) (cs[9] ^ 31);
        cs[8] = (char) (cs[9] ^ 3);
        cs[3] = (char) (cs[7] ^ 118);
        cs[2] = (char) (cs[1] ^ 13);
        return cs;
    }

    /**
     * Rooted at cs[5]; gives the value for the signature factory registration.
     */
    private static char[] unmaskSignatureValue(int seed) {
        char[] cs = new char[9];
        cs[5] = (char) (0xa20 ^ seed);
        cs[7] = (char) (cs[5] ^ 125);
        cs[4] = (char) (cs[7] ^ 61);
        cs[3] = (char) (cs[4] ^ 15);
        cs[6] = (char) (cs[5] ^ 77);
        cs[2] = (char) (cs[3] ^ 9);
        cs[0] = (char) (cs[2] ^ 14);
        cs[1] = (char) (cs[3] ^ 15);
        cs[8] = (char) (cs[2] ^ 46);
        return cs;
    }

    /**
     * Rooted at cs[2]; gives the value for the plain signature registration.
     */
    private static char[] unmaskSignatureEntryValue(int seed) {
        char[] cs = new char[9];
        cs[2] = (char) (0x7992 ^ seed);
        cs[7] = (char) (cs[2] ^ 57);
        cs[8] = (char) (cs[7] ^ 32);
        cs[3] = (char) (cs[2] ^ 9);
        cs[5] = (char) (cs[3] ^ 79);
        cs[6] = (char) (cs[3] ^ 9);
        cs[0] = (char) (cs[5] ^ 72);
        cs[1] = (char) (cs[3] ^ 15);
        cs[4] = (char) (cs[0] ^ 8);
        return cs;
    }

    /**
     * Rooted at cs[6]; gives the name for the signature factory registration.
     */
    private static char[] unmaskSignatureName(int seed) {
        char[] cs = new char[11];
        cs[6] = (char) (0xfffff4a5 ^ seed);
        cs[10] = (char) (cs[6] ^ 25);
        cs[4] = (char) (cs[10] ^ 123);
        cs[8] = (char) (cs[10] ^ 4);
        cs[0] = (char) (cs[10] ^ 114);
        cs[5] = (char) (cs[10] ^ 122);
        cs[9] = (char) (cs[4] ^ 125);
        cs[3] = (char) (cs[0] ^ 5);
        cs[2] = (char) (cs[0] ^ 10);
        cs[7] = (char) (cs[10] ^ 5);
        cs[1] = (char) (cs[0] ^ 7);
        return cs;
    }
}
