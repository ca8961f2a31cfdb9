/*
 * Fills a SettingsStore2 with string entries whose keys and values are rebuilt at run time from
 * XOR-chained char arrays, with one private decoder per string. populate is the single entry
 * point. It computes a seed for each decoder call, stores eight key/value pairs, and adds two
 * alias entries that share one prefix and one target. It also passes two groups of six HeaderNames
 * identifiers to the inherited register call, and each group shares one name string and one
 * KeyFactoryImpl3 instance. The decoders keep no state, so each result depends only on the integer
 * passed in.
 */
package solretia;

public class KeyValueSeeder extends bgP {
    // Each decoder rebuilds a string by XOR-chaining its characters from a single seed.
    private char[] decodeChunkA(int key) {
        // Nine slots, all written once. Index 8 is seeded and the others follow the chains
        // 8→1→5→7→2→4, 1→0→3 and 8→6, so every assignment must stay after the one it reads.
        char[] chars = new char[9];
        // The XOR runs on int, and the cast keeps only the low 16 bits of the result. Every later
        // char is this char XORed with constants, so a seed that is off by d in its low 16 bits
        // XORs every char of the result by d.
        chars[8] = (char) (41037 ^ key);
        // XORing two chars promotes to int and the cast narrows back. The constant is below 128,
        // so only the low seven bits can differ from the source char, and the same holds for every
        // constant used by these decoders.
        chars[1] = (char) ((char) (chars[8] ^ 8));
        chars[5] = (char) ((char) (chars[1] ^ 64));
        chars[7] = (char) ((char) (chars[5] ^ 101));
        chars[6] = (char) ((char) (chars[8] ^ 1));
        chars[2] = (char) ((char) (chars[7] ^ 35));
        chars[4] = (char) ((char) (chars[2] ^ 6));
        chars[0] = (char) ((char) (chars[1] ^ 8));
        chars[3] = (char) ((char) (chars[0] ^ 7));
        return chars;
    }

    private char[] decodeChunkB(int key) {
        // Twenty-three slots, each written once, seeded at index 14. Offsets compose along a
        // chain: chars[1] = chars[22] ^ 32 = chars[14] ^ 11 ^ 32 = chars[14] ^ 43.
        char[] chars = new char[23];
        chars[14] = (char) (59929 ^ key);
        chars[9] = (char) ((char) (chars[14] ^ 58));
        chars[22] = (char) ((char) (chars[14] ^ 11));
        chars[1] = (char) ((char) (chars[22] ^ 32));
        chars[12] = (char) ((char) (chars[14] ^ 96));
        chars[16] = (char) ((char) (chars[22] ^ 23));
        chars[7] = (char) ((char) (chars[9] ^ 6));
        chars[20] = (char) ((char) (chars[22] ^ 12));
        chars[6] = (char) ((char) (chars[16] ^ 55));
        chars[18] = (char) ((char) (chars[7] ^ 34));
        chars[10] = (char) ((char) (chars[9] ^ 27));
        chars[19] = (char) ((char) (chars[22] ^ 23));
        chars[8] = (char) ((char) (chars[16] ^ 51));
        chars[17] = (char) ((char) (chars[10] ^ 58));
        chars[3] = (char) ((char) (chars[17] ^ 18));
        chars[11] = (char) ((char) (chars[19] ^ 32));
        chars[15] = (char) ((char) (chars[7] ^ 38));
        chars[0] = (char) ((char) (chars[18] ^ 27));
        chars[21] = (char) ((char) (chars[6] ^ 40));
        chars[2] = (char) ((char) (chars[8] ^ 24));
        chars[5] = (char) ((char) (chars[9] ^ 26));
        chars[4] = (char) ((char) (chars[3] ^ 34));
        chars[13] = (char) ((char) (chars[5] ^ 61));
        return chars;
    }

    private char[] decodeChunkC(int key) {
        // Twenty-three chars seeded at index 18. Composing the chain gives chars[0] = chars[4] ^
        // 46 = chars[18] ^ 53 ^ 46 = chars[18] ^ 27.
        char[] chars = new char[23];
        chars[18] = (char) (28459 ^ key);
        chars[20] = (char) ((char) (chars[18] ^ 25));
        chars[5] = (char) ((char) (chars[18] ^ 62));
        chars[4] = (char) ((char) (chars[18] ^ 53));
        chars[2] = (char) ((char) (chars[4] ^ 28));
        chars[0] = (char) ((char) (chars[4] ^ 46));
        chars[8] = (char) ((char) (chars[0] ^ 42));
        chars[16] = (char) ((char) (chars[2] ^ 44));
        chars[19] = (char) ((char) (chars[8] ^ 51));
        chars[12] = (char) ((char) (chars[8] ^ 79));
        chars[1] = (char) ((char) (chars[2] ^ 28));
        chars[21] = (char) ((char) (chars[1] ^ 40));
        chars[13] = (char) ((char) (chars[20] ^ 7));
        chars[15] = (char) ((char) (chars[21] ^ 31));
        chars[3] = (char) ((char) (chars[21] ^ 10));
        chars[22] = (char) ((char) (chars[13] ^ 11));
        chars[10] = (char) ((char) (chars[15] ^ 61));
        chars[11] = (char) ((char) (chars[2] ^ 11));
        chars[6] = (char) ((char) (chars[11] ^ 23));
        chars[9] = (char) ((char) (chars[6] ^ 17));
        chars[14] = (char) ((char) (chars[21] ^ 25));
        chars[17] = (char) ((char) (chars[15] ^ 30));
        chars[7] = (char) ((char) (chars[10] ^ 29));
        return chars;
    }

    private char[] decodeChunkD(int key) {
        // Nine chars seeded at index 3. chars[5] = chars[6] ^ 70 and chars[2] = chars[5] ^ 70, so
        // the two XORs by 70 cancel and index 2 always equals index 6.
        char[] chars = new char[9];
        chars[3] = (char) (5218 ^ key);
        chars[6] = (char) ((char) (chars[3] ^ 9));
        chars[5] = (char) ((char) (chars[6] ^ 70));
        chars[0] = (char) ((char) (chars[3] ^ 7));
        chars[1] = (char) ((char) (chars[6] ^ 6));
        chars[8] = (char) ((char) (chars[5] ^ 75));
        chars[7] = (char) ((char) (chars[3] ^ 11));
        chars[4] = (char) ((char) (chars[7] ^ 4));
        chars[2] = (char) ((char) (chars[5] ^ 70));
        return chars;
    }

    private char[] decodeChunkE(int key) {
        // Nine chars seeded at index 5. XOR by 0 makes index 1 a copy of index 4, and index 7
        // equals index 2 because both XORs by 15 cancel. chars[2] works out to chars[5] ^ 79 ^ 7 ^
        // 14, which is chars[5] ^ 70.
        char[] chars = new char[9];
        chars[5] = (char) (40802 ^ key);
        chars[3] = (char) ((char) (chars[5] ^ 79));
        chars[0] = (char) ((char) (chars[3] ^ 7));
        chars[2] = (char) ((char) (chars[0] ^ 14));
        chars[6] = (char) ((char) (chars[2] ^ 15));
        chars[4] = (char) ((char) (chars[3] ^ 15));
        chars[1] = (char) ((char) (chars[4] ^ 0));
        chars[7] = (char) ((char) (chars[6] ^ 15));
        chars[8] = (char) ((char) (chars[5] ^ 87));
        return chars;
    }

    private char[] decodeChunkF(int key) {
        // Twenty-one chars seeded at index 5. Tracing index 4 gives chars[15] = chars[5] ^ 47,
        // then chars[1] = chars[5] ^ 6, then chars[4] = chars[5] ^ 2.
        char[] chars = new char[21];
        chars[5] = (char) (15096 ^ key);
        chars[15] = (char) ((char) (chars[5] ^ 47));
        chars[9] = (char) ((char) (chars[5] ^ 26));
        chars[1] = (char) ((char) (chars[15] ^ 41));
        chars[20] = (char) ((char) (chars[5] ^ 38));
        chars[4] = (char) ((char) (chars[1] ^ 4));
        chars[7] = (char) ((char) (chars[20] ^ 42));
        chars[13] = (char) ((char) (chars[5] ^ 49));
        chars[8] = (char) ((char) (chars[20] ^ 55));
        chars[2] = (char) ((char) (chars[20] ^ 60));
        chars[11] = (char) ((char) (chars[8] ^ 60));
        chars[3] = (char) ((char) (chars[2] ^ 63));
        chars[6] = (char) ((char) (chars[4] ^ 21));
        chars[18] = (char) ((char) (chars[13] ^ 27));
        chars[16] = (char) ((char) (chars[9] ^ 41));
        chars[10] = (char) ((char) (chars[6] ^ 90));
        chars[0] = (char) ((char) (chars[18] ^ 2));
        chars[17] = (char) ((char) (chars[0] ^ 25));
        chars[14] = (char) ((char) (chars[2] ^ 44));
        chars[12] = (char) ((char) (chars[17] ^ 6));
        chars[19] = (char) ((char) (chars[0] ^ 6));
        return chars;
    }

    private char[] decodeChunkG(int key) {
        // Nine chars seeded at index 4. Index 3 is a copy of index 6 through XOR by 0, and index 1
        // equals index 4 because chars[8] ^ 28 undoes the ^ 28 that produced chars[8].
        char[] chars = new char[9];
        chars[4] = (char) (60443 ^ key);
        chars[8] = (char) ((char) (chars[4] ^ 28));
        chars[1] = (char) ((char) (chars[8] ^ 28));
        chars[6] = (char) ((char) (chars[8] ^ 19));
        chars[2] = (char) ((char) (chars[8] ^ 26));
        chars[5] = (char) ((char) (chars[6] ^ 79));
        chars[7] = (char) ((char) (chars[4] ^ 1));
        chars[0] = (char) ((char) (chars[4] ^ 8));
        chars[3] = (char) ((char) (chars[6] ^ 0));
        return chars;
    }

    private char[] decodeChunkH(int key) {
        // Nine chars seeded at index 0, which three other slots read directly. chars[7] = chars[0]
        // ^ 72 ^ 102 = chars[0] ^ 46.
        char[] chars = new char[9];
        chars[0] = (char) (6690 ^ key);
        chars[5] = (char) ((char) (chars[0] ^ 72));
        chars[7] = (char) ((char) (chars[5] ^ 102));
        chars[2] = (char) ((char) (chars[0] ^ 14));
        chars[8] = (char) ((char) (chars[5] ^ 104));
        chars[1] = (char) ((char) (chars[0] ^ 8));
        chars[4] = (char) ((char) (chars[8] ^ 40));
        chars[6] = (char) ((char) (chars[5] ^ 74));
        chars[3] = (char) ((char) (chars[8] ^ 39));
        return chars;
    }

    private char[] decodeChunkI(int key) {
        // Twenty-seven chars seeded at index 25. Index 4 is reached in four steps, and the offsets
        // fold to chars[4] = chars[25] ^ 63 ^ 11 ^ 16 ^ 8 = chars[25] ^ 44.
        char[] chars = new char[27];
        chars[25] = (char) (4859 ^ key);
        chars[8] = (char) ((char) (chars[25] ^ 40));
        chars[15] = (char) ((char) (chars[25] ^ 63));
        chars[21] = (char) ((char) (chars[15] ^ 62));
        chars[3] = (char) ((char) (chars[8] ^ 53));
        chars[7] = (char) ((char) (chars[25] ^ 10));
        chars[2] = (char) ((char) (chars[15] ^ 11));
        chars[22] = (char) ((char) (chars[2] ^ 41));
        chars[11] = (char) ((char) (chars[22] ^ 34));
        chars[14] = (char) ((char) (chars[22] ^ 63));
        chars[26] = (char) ((char) (chars[15] ^ 55));
        chars[17] = (char) ((char) (chars[25] ^ 3));
        chars[13] = (char) ((char) (chars[21] ^ 56));
        chars[16] = (char) ((char) (chars[25] ^ 99));
        chars[10] = (char) ((char) (chars[22] ^ 53));
        chars[1] = (char) ((char) (chars[21] ^ 41));
        chars[20] = (char) ((char) (chars[15] ^ 39));
        chars[23] = (char) ((char) (chars[10] ^ 55));
        chars[24] = (char) ((char) (chars[10] ^ 44));
        chars[12] = (char) ((char) (chars[8] ^ 4));
        chars[0] = (char) ((char) (chars[26] ^ 14));
        chars[6] = (char) ((char) (chars[21] ^ 62));
        chars[5] = (char) ((char) (chars[2] ^ 16));
        chars[4] = (char) ((char) (chars[5] ^ 8));
        chars[9] = (char) ((char) (chars[26] ^ 43));
        chars[19] = (char) ((char) (chars[3] ^ 2));
        chars[18] = (char) ((char) (chars[11] ^ 38));
        return chars;
    }

    private char[] decodeChunkJ(int key) {
        // Seventeen chars seeded at index 12. chars[6] = chars[0] ^ 109 = chars[12] ^ 19 ^ 109 =
        // chars[12] ^ 126, the largest net offset in this decoder.
        char[] chars = new char[17];
        chars[12] = (char) (48963 ^ key);
        chars[0] = (char) ((char) (chars[12] ^ 19));
        chars[7] = (char) ((char) (chars[12] ^ 3));
        chars[16] = (char) ((char) (chars[0] ^ 6));
        chars[2] = (char) ((char) (chars[12] ^ 32));
        chars[9] = (char) ((char) (chars[7] ^ 7));
        chars[3] = (char) ((char) (chars[9] ^ 60));
        chars[5] = (char) ((char) (chars[12] ^ 34));
        chars[15] = (char) ((char) (chars[3] ^ 37));
        chars[13] = (char) ((char) (chars[5] ^ 32));
        chars[6] = (char) ((char) (chars[0] ^ 109));
        chars[11] = (char) ((char) (chars[15] ^ 24));
        chars[8] = (char) ((char) (chars[9] ^ 26));
        chars[4] = (char) ((char) (chars[12] ^ 53));
        chars[10] = (char) ((char) (chars[2] ^ 34));
        chars[1] = (char) ((char) (chars[0] ^ 42));
        chars[14] = (char) ((char) (chars[8] ^ 7));
        return chars;
    }

    private char[] decodeChunkK(int key) {
        // Seventeen chars seeded at index 10. Index 14 sits at the end of the longest chain,
        // 10→12→4→3→13→14, so reordering any of those five lines reads a slot that is still zero.
        char[] chars = new char[17];
        chars[10] = (char) (36177 ^ key);
        chars[7] = (char) ((char) (chars[10] ^ 27));
        chars[0] = (char) ((char) (chars[10] ^ 22));
        chars[12] = (char) ((char) (chars[10] ^ 5));
        chars[2] = (char) ((char) (chars[0] ^ 51));
        chars[4] = (char) ((char) (chars[12] ^ 53));
        chars[16] = (char) ((char) (chars[7] ^ 11));
        chars[11] = (char) ((char) (chars[16] ^ 9));
        chars[3] = (char) ((char) (chars[4] ^ 13));
        chars[1] = (char) ((char) (chars[16] ^ 44));
        chars[5] = (char) ((char) (chars[10] ^ 39));
        chars[15] = (char) ((char) (chars[16] ^ 8));
        chars[13] = (char) ((char) (chars[3] ^ 58));
        chars[14] = (char) ((char) (chars[13] ^ 27));
        chars[6] = (char) ((char) (chars[4] ^ 75));
        chars[9] = (char) ((char) (chars[5] ^ 32));
        chars[8] = (char) ((char) (chars[16] ^ 17));
        return chars;
    }

    private char[] decodeChunkL(int key) {
        // Nine chars seeded at index 7, and most slots read it directly. Indices 6 and 3 are both
        // chars[7] ^ 6, so they always hold the same char.
        char[] chars = new char[9];
        chars[7] = (char) (50971 ^ key);
        chars[8] = (char) ((char) (chars[7] ^ 48));
        chars[1] = (char) ((char) (chars[7] ^ 9));
        chars[6] = (char) ((char) (chars[7] ^ 6));
        chars[3] = (char) ((char) (chars[7] ^ 6));
        chars[0] = (char) ((char) (chars[7] ^ 1));
        chars[2] = (char) ((char) (chars[7] ^ 15));
        chars[5] = (char) ((char) (chars[8] ^ 121));
        chars[4] = (char) ((char) (chars[2] ^ 6));
        return chars;
    }

    private char[] decodeChunkM(int key) {
        // Twenty-seven chars seeded at index 18. chars[16] = chars[23] ^ 124 with chars[23] =
        // chars[18] ^ 28, so chars[16] = chars[18] ^ 96.
        char[] chars = new char[27];
        chars[18] = (char) (45309 ^ key);
        chars[24] = (char) ((char) (chars[18] ^ 7));
        chars[13] = (char) ((char) (chars[18] ^ 58));
        chars[25] = (char) ((char) (chars[13] ^ 57));
        chars[1] = (char) ((char) (chars[13] ^ 17));
        chars[17] = (char) ((char) (chars[25] ^ 30));
        chars[21] = (char) ((char) (chars[24] ^ 28));
        chars[2] = (char) ((char) (chars[17] ^ 42));
        chars[23] = (char) ((char) (chars[18] ^ 28));
        chars[15] = (char) ((char) (chars[21] ^ 39));
        chars[26] = (char) ((char) (chars[25] ^ 8));
        chars[11] = (char) ((char) (chars[26] ^ 55));
        chars[7] = (char) ((char) (chars[13] ^ 51));
        chars[6] = (char) ((char) (chars[13] ^ 6));
        chars[4] = (char) ((char) (chars[17] ^ 50));
        chars[16] = (char) ((char) (chars[23] ^ 124));
        chars[12] = (char) ((char) (chars[21] ^ 52));
        chars[10] = (char) ((char) (chars[17] ^ 54));
        chars[9] = (char) ((char) (chars[6] ^ 28));
        chars[5] = (char) ((char) (chars[25] ^ 36));
        chars[14] = (char) ((char) (chars[5] ^ 6));
        chars[19] = (char) ((char) (chars[15] ^ 38));
        chars[20] = (char) ((char) (chars[15] ^ 32));
        chars[3] = (char) ((char) (chars[2] ^ 41));
        chars[22] = (char) ((char) (chars[5] ^ 57));
        chars[0] = (char) ((char) (chars[12] ^ 42));
        chars[8] = (char) ((char) (chars[24] ^ 44));
        return chars;
    }

    private char[] decodeChunkN(int key) {
        // Nine chars seeded at index 8. chars[0] = chars[4] ^ 8 = chars[8] ^ 36 ^ 8 = chars[8] ^
        // 44.
        char[] chars = new char[9];
        chars[8] = (char) (36091 ^ key);
        chars[5] = (char) ((char) (chars[8] ^ 100));
        chars[7] = (char) ((char) (chars[8] ^ 48));
        chars[2] = (char) ((char) (chars[5] ^ 70));
        chars[4] = (char) ((char) (chars[8] ^ 36));
        chars[1] = (char) ((char) (chars[5] ^ 64));
        chars[0] = (char) ((char) (chars[4] ^ 8));
        chars[3] = (char) ((char) (chars[7] ^ 27));
        chars[6] = (char) ((char) (chars[5] ^ 72));
        return chars;
    }

    private char[] decodeChunkO(int key) {
        // Nine chars seeded at index 2. Index 1 copies index 4 through XOR by 0, and chars[0] =
        // chars[2] ^ 70 ^ 72 = chars[2] ^ 14.
        char[] chars = new char[9];
        chars[2] = (char) (60083 ^ key);
        chars[3] = (char) ((char) (chars[2] ^ 9));
        chars[4] = (char) ((char) (chars[2] ^ 6));
        chars[6] = (char) ((char) (chars[4] ^ 11));
        chars[5] = (char) ((char) (chars[2] ^ 70));
        chars[0] = (char) ((char) (chars[5] ^ 72));
        chars[8] = (char) ((char) (chars[3] ^ 51));
        chars[1] = (char) ((char) (chars[4] ^ 0));
        chars[7] = (char) ((char) (chars[3] ^ 2));
        return chars;
    }

    private char[] decodeChunkP(int key) {
        // Twenty-one chars seeded at index 6. Indices 17 and 14 are both chars[6] ^ 38, so they
        // always match.
        char[] chars = new char[21];
        chars[6] = (char) (34316 ^ key);
        chars[11] = (char) ((char) (chars[6] ^ 39));
        chars[4] = (char) ((char) (chars[6] ^ 21));
        chars[15] = (char) ((char) (chars[4] ^ 52));
        chars[5] = (char) ((char) (chars[11] ^ 48));
        chars[8] = (char) ((char) (chars[11] ^ 33));
        chars[17] = (char) ((char) (chars[6] ^ 38));
        chars[2] = (char) ((char) (chars[4] ^ 24));
        chars[10] = (char) ((char) (chars[5] ^ 77));
        chars[1] = (char) ((char) (chars[5] ^ 6));
        chars[14] = (char) ((char) (chars[6] ^ 38));
        chars[12] = (char) ((char) (chars[8] ^ 60));
        chars[13] = (char) ((char) (chars[14] ^ 6));
        chars[3] = (char) ((char) (chars[13] ^ 18));
        chars[7] = (char) ((char) (chars[12] ^ 33));
        chars[19] = (char) ((char) (chars[10] ^ 99));
        chars[0] = (char) ((char) (chars[11] ^ 24));
        chars[16] = (char) ((char) (chars[0] ^ 27));
        chars[18] = (char) ((char) (chars[14] ^ 27));
        chars[9] = (char) ((char) (chars[14] ^ 43));
        chars[20] = (char) ((char) (chars[14] ^ 23));
        return chars;
    }

    // Puts the decoded entries and aliases into the store, then registers both identifier groups.
    @Override
    public void populate(SettingsStore2 handlerRegistry) {
        // Binary minus binds tighter than ^, so the difference is formed first and then XORed with
        // the hex constant. Interning makes equal keys share one String instance.
        String firstKey = new String(decodeChunkF(-120 - 255138417 ^ 0x8b2adf8c)).intern();
        // Each key decoder is paired with a fixed value decoder and seed, here F with G. The value
        // is interned only when it is put.
        String firstValue = new String(decodeChunkG(622169553 - 319791560 + 108));
        handlerRegistry.put(firstKey, firstValue.intern());
        String secondKey = new String(decodeChunkI(58 - 1211312189 ^ 0xa501c54b)).intern();
        // The parentheses reverse the usual order: the two constants are XORed first and 54 is
        // subtracted after.
        String secondValue = new String(decodeChunkH((0x2d90c85e ^ 0x5824d224) - 54));
        handlerRegistry.put(secondKey, secondValue.intern());
        // Subtracting a negative adds its magnitude, so this seed is a sum minus 69. int
        // arithmetic would wrap on overflow, and only the low 16 bits of the seed reach the chars.
        String thirdKey = new String(decodeChunkC(954410636 - -256592180 - 69)).intern();
        String thirdValue = new String(decodeChunkD((0x32f0da85 ^ 0x620dced1) - 81));
        handlerRegistry.put(thirdKey, thirdValue.intern());
        // Created here, but used only by the six primary registrations below. The secondary group
        // gets its own instance later.
        KeyFactoryImpl3 primaryFactory = new KeyFactoryImpl3();
        String fourthKey = new String(decodeChunkK(490595519 - 160454661 + 74)).intern();
        String fourthValue = new String(decodeChunkE(900396149 - 269505784 - 49));
        handlerRegistry.put(fourthKey, fourthValue.intern());
        // Built inline by the same XOR chaining and seeded at index 8. This prefix begins both
        // alias keys, so changing it moves both.
        char[] prefixChars = new char[17];
        // The two constants share their upper bits, so those cancel and the result fits a char
        // without loss.
        prefixChars[8] = (char) (0xffffb432 ^ 0xffffb441);
        prefixChars[12] = (char) ((char) (prefixChars[8] ^ 3));
        prefixChars[7] = (char) ((char) (prefixChars[8] ^ 18));
        prefixChars[1] = (char) ((char) (prefixChars[12] ^ 28));
        prefixChars[15] = (char) ((char) (prefixChars[8] ^ 1));
        prefixChars[16] = (char) ((char) (prefixChars[8] ^ 93));
        prefixChars[10] = (char) ((char) (prefixChars[7] ^ 34));
        prefixChars[11] = (char) ((char) (prefixChars[8] ^ 26));
        prefixChars[9] = (char) ((char) (prefixChars[15] ^ 92));
        prefixChars[2] = (char) ((char) (prefixChars[16] ^ 73));
        prefixChars[3] = (char) ((char) (prefixChars[15] ^ 92));
        prefixChars[14] = (char) ((char) (prefixChars[9] ^ 75));
        prefixChars[6] = (char) ((char) (prefixChars[12] ^ 25));
        prefixChars[0] = (char) ((char) (prefixChars[1] ^ 45));
        prefixChars[4] = (char) ((char) (prefixChars[8] ^ 50));
        prefixChars[13] = (char) ((char) (prefixChars[14] ^ 13));
        prefixChars[5] = (char) ((char) (prefixChars[8] ^ 31));
        // Held in a local so the secondary alias near the end reuses the identical interned
        // prefix.
        String aliasPrefix = new String(prefixChars).intern();
        // The alias key is the shared prefix followed by the primary alias id.
        String primaryAlias = aliasPrefix + HeaderNames.primaryAliasId;
        // Four chars, each derived directly from element 0. Element 0 is seeded by XORing two
        // constants whose high bytes cancel.
        char[] aliasTargetChars = new char[4];
        aliasTargetChars[0] = (char) (0x6118 ^ 0x6156);
        aliasTargetChars[1] = (char) ((char) (aliasTargetChars[0] ^ 26));
        aliasTargetChars[2] = (char) ((char) (aliasTargetChars[0] ^ 28));
        aliasTargetChars[3] = (char) ((char) (aliasTargetChars[0] ^ 27));
        String aliasTarget = new String(aliasTargetChars).intern();
        // The same target string is stored again under the secondary alias further down.
        handlerRegistry.put(primaryAlias, aliasTarget);
        // First of six primary identifiers. Every registration in this group passes register the
        // same name string and the same factory object.
        bCt primaryId = HeaderNames.primaryVariantId1;
        char[] primaryNameChars = new char[10];
        // Seeded at index 3. Indices 2 and 6 are both index 3 ^ 7, so they hold the same char.
        primaryNameChars[3] = (char) (0x6b0b ^ 0x6b5e);
        primaryNameChars[9] = (char) ((char) (primaryNameChars[3] ^ 16));
        primaryNameChars[6] = (char) ((char) (primaryNameChars[3] ^ 7));
        primaryNameChars[1] = (char) ((char) (primaryNameChars[6] ^ 6));
        primaryNameChars[8] = (char) ((char) (primaryNameChars[6] ^ 31));
        primaryNameChars[5] = (char) ((char) (primaryNameChars[6] ^ 2));
        primaryNameChars[0] = (char) ((char) (primaryNameChars[5] ^ 30));
        primaryNameChars[4] = (char) ((char) (primaryNameChars[5] ^ 28));
        primaryNameChars[7] = (char) ((char) (primaryNameChars[4] ^ 5));
        primaryNameChars[2] = (char) ((char) (primaryNameChars[3] ^ 7));
        String primaryName = new String(primaryNameChars).intern();
        // register is inherited, and its effect on the store is not defined in this class. The six
        // calls differ only in the identifier, so adding a variant means one more call with the
        // same name and factory.
        register(handlerRegistry, primaryId, primaryName, primaryFactory);
        register(handlerRegistry, HeaderNames.primaryVariantId2, primaryName, primaryFactory);
        register(handlerRegistry, HeaderNames.primaryVariantId3, primaryName, primaryFactory);
        register(handlerRegistry, HeaderNames.primaryVariantId4, primaryName, primaryFactory);
        register(handlerRegistry, HeaderNames.primaryVariantId5, primaryName, primaryFactory);
        register(handlerRegistry, HeaderNames.primaryVariantId6, primaryName, primaryFactory);
        // Second batch of plain entries, put after the primary group is registered; this key comes
        // from P and its value from O.
        String fifthKey = new String(decodeChunkP(50 - 1578909680 ^ 0xd5d2463a)).intern();
        String fifthValue = new String(decodeChunkO((0x3aaafb07 ^ 0x5bd11fb) - 33));
        handlerRegistry.put(fifthKey, fifthValue.intern());
        // Across the eight plain entries, the keys come from 17-, 21-, 23- or 27-char decoders,
        // and every value comes from a nine-char decoder.
        String sixthKey = new String(decodeChunkM(974492338 - 355263038 + 63)).intern();
        String sixthValue = new String(decodeChunkA((0x673bb944 ^ 0x49219c0) - 89));
        handlerRegistry.put(sixthKey, sixthValue.intern());
        String seventhKey = new String(decodeChunkB(1634470725 - 1346838793 + 27)).intern();
        String seventhValue = new String(decodeChunkL(2053118139 - 931615065 + 26));
        handlerRegistry.put(seventhKey, seventhValue.intern());
        // A second, distinct KeyFactoryImpl3, so the two groups never share a factory instance.
        KeyFactoryImpl3 secondaryFactory = new KeyFactoryImpl3();
        String eighthKey = new String(decodeChunkJ(1648607574 - 429916643 - 96)).intern();
        String eighthValue = new String(decodeChunkN(1653020575 - 1522830001 - 61));
        handlerRegistry.put(eighthKey, eighthValue.intern());
        // Same alias pattern as the primary one, reusing both the interned prefix and the same
        // target string.
        handlerRegistry.put(aliasPrefix + HeaderNames.secondaryAliasId, aliasTarget);
        bCt secondaryId = HeaderNames.secondaryVariantId1;
        char[] secondaryNameChars = new char[10];
        // Seeded at index 2. Tracing index 4 gives chars[4] = chars[7] ^ 28 = chars[2] ^ 29 ^ 28 =
        // chars[2] ^ 1.
        secondaryNameChars[2] = (char) (0xfffff81a ^ 0xfffff84e);
        secondaryNameChars[8] = (char) ((char) (secondaryNameChars[2] ^ 25));
        secondaryNameChars[7] = (char) ((char) (secondaryNameChars[2] ^ 29));
        secondaryNameChars[3] = (char) ((char) (secondaryNameChars[2] ^ 6));
        secondaryNameChars[9] = (char) ((char) (secondaryNameChars[3] ^ 23));
        secondaryNameChars[0] = (char) ((char) (secondaryNameChars[8] ^ 30));
        secondaryNameChars[1] = (char) ((char) (secondaryNameChars[2] ^ 26));
        secondaryNameChars[6] = (char) ((char) (secondaryNameChars[1] ^ 28));
        secondaryNameChars[5] = (char) ((char) (secondaryNameChars[3] ^ 2));
        secondaryNameChars[4] = (char) ((char) (secondaryNameChars[7] ^ 28));
        String secondaryName = new String(secondaryNameChars).intern();
        // Mirrors the primary group with six identifiers, one name and one factory. The two name
        // arrays are built independently, so editing one group leaves the other unchanged.
        register(handlerRegistry, secondaryId, secondaryName, secondaryFactory);
        register(handlerRegistry, HeaderNames.secondaryVariantId2, secondaryName, secondaryFactory);
        register(handlerRegistry, HeaderNames.secondaryVariantId3, secondaryName, secondaryFactory);
        register(handlerRegistry, HeaderNames.secondaryVariantId4, secondaryName, secondaryFactory);
        register(handlerRegistry, HeaderNames.secondaryVariantId5, secondaryName, secondaryFactory);
        register(handlerRegistry, HeaderNames.secondaryVariantId6, secondaryName, secondaryFactory);
    }
}
