/*
 * Defines a closed set of twenty-four texture formats, one per group 1 to 8 at sizes 128, 192 and
 * 256, and maps each one to an integer code and back. While the class initializes, each constant
 * passes a computed int seed to a private builder that returns a char array. That array becomes an
 * interned String name, and eight ints go to a TextureLayout. After the constants and their boxed
 * codes exist, the static block fills byCode and byFormat, which fromCode and toCode read.
 * getEncoded chains toCode with ByteCodec2.encode to turn an instance into bytes.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor is private, so the twenty-four constants below are the only instances. equals
 * and hashCode are not overridden, so two formats are equal only if they are the same object, even
 * when their names or layouts match.
 */
public class TextureFormat {
    /**
     * Each seed argument is plain int arithmetic that wraps on overflow. The builder XORs it with
     * a constant and casts to char, so only the low 16 bits of the sum reach the name. The first
     * layout int always equals the size in the constant's name (128, 192 or 256).
     */
    public static final TextureFormat GROUP1_128 = new TextureFormat(new String(group1Size128Name(1052272166 - -399358640 + 114)).intern(), 128, 174, 12, 12, 4, 513, 9, 0);
    public static final TextureFormat GROUP1_192 = new TextureFormat(new String(group1Size192Name(1846749159 - 829132411 - 100)).intern(), 192, 265, 20, 22, 4, 513, 9, 0);
    public static final TextureFormat GROUP1_256 = new TextureFormat(new String(group1Size256Name(-59 - 375330726 ^ 0xaf4ee1e1)).intern(), 256, 354, 33, 30, 4, 513, 9, 0);
    /**
     * In groups 1 through 6, the sixth, seventh and eighth layout ints depend only on the group,
     * not the size. For example, every GROUP2 constant ends in 129, 7, 0.
     */
    public static final TextureFormat GROUP2_128 = new TextureFormat(new String(group2Size128Name(1237892480 - -572589175 + 51)).intern(), 128, 175, 14, 13, 4, 129, 7, 0);
    public static final TextureFormat GROUP2_192 = new TextureFormat(new String(group2Size192Name(1045808624 - 67772800 + 9)).intern(), 192, 265, 23, 22, 4, 129, 7, 0);
    public static final TextureFormat GROUP2_256 = new TextureFormat(new String(group2Size256Name(793465839 - 152236637 - 9)).intern(), 256, 358, 32, 34, 4, 129, 7, 0);
    public static final TextureFormat GROUP3_128 = new TextureFormat(new String(group3Size128Name(839023584 - 13416362 + 103)).intern(), 128, 177, 15, 15, 4, 17, 4, 0);
    public static final TextureFormat GROUP3_192 = new TextureFormat(new String(group3Size192Name(1413095746 - 1051886962 + 20)).intern(), 192, 266, 25, 23, 4, 17, 4, 0);
    public static final TextureFormat GROUP3_256 = new TextureFormat(new String(group3Size256Name(75 - 284703252 ^ 0xd2efea4a)).intern(), 256, 358, 35, 34, 4, 17, 4, 0);
    /**
     * Groups 4 to 6 pass 3 as the fifth layout int, where groups 1 to 3 pass 4. Apart from the
     * name, only the second to fourth ints vary by size within a group.
     */
    public static final TextureFormat GROUP4_128 = new TextureFormat(new String(group4Size128Name(-84 - 1515654824 ^ 0xd9289679)).intern(), 128, 175, 12, 12, 3, 513, 9, 0);
    public static final TextureFormat GROUP4_192 = new TextureFormat(new String(group4Size192Name(5 - 1357437491 ^ 0xd7e1e0b1)).intern(), 192, 268, 21, 21, 3, 513, 9, 0);
    public static final TextureFormat GROUP4_256 = new TextureFormat(new String(group4Size256Name((0x49842991 ^ 0x68b37df0) + 35)).intern(), 256, 364, 29, 31, 3, 513, 9, 0);
    public static final TextureFormat GROUP5_128 = new TextureFormat(new String(group5Size128Name(314609926 - -1577607353 - 95)).intern(), 128, 177, 13, 14, 3, 129, 7, 0);
    public static final TextureFormat GROUP5_192 = new TextureFormat(new String(group5Size192Name(1266892102 - 806622428 - 114)).intern(), 192, 270, 22, 23, 3, 129, 7, 0);
    public static final TextureFormat GROUP5_256 = new TextureFormat(new String(group5Size256Name(1798189660 - -26107102 + 45)).intern(), 256, 364, 32, 31, 3, 129, 7, 0);
    public static final TextureFormat GROUP6_128 = new TextureFormat(new String(group6Size128Name((0x3ed76be7 ^ 0x69792203) + 20)).intern(), 128, 178, 15, 15, 3, 17, 4, 0);
    public static final TextureFormat GROUP6_192 = new TextureFormat(new String(group6Size192Name(366792349 - 185346553 - 57)).intern(), 192, 271, 24, 24, 3, 17, 4, 0);
    public static final TextureFormat GROUP6_256 = new TextureFormat(new String(group6Size256Name(1358551569 - 465045482 - 35)).intern(), 256, 366, 33, 33, 3, 17, 4, 0);
    /**
     * Group 7 uses 1 as the fifth int, and only in this group do the last three ints change with
     * size. The 128 size ends 129, 7, 0, the 192 size ends 640, 9, 7, and the 256 size ends 1152,
     * 10, 7.
     */
    public static final TextureFormat GROUP7_128 = new TextureFormat(new String(group7Size128Name(847599402 + 353869426 - 107)).intern(), 128, 266, 11, 10, 1, 129, 7, 0);
    public static final TextureFormat GROUP7_192 = new TextureFormat(new String(group7Size192Name(1630082782 - 26186786 - 40)).intern(), 192, 402, 18, 18, 1, 640, 9, 7);
    public static final TextureFormat GROUP7_256 = new TextureFormat(new String(group7Size256Name(1496914747 - 487086241 - 73)).intern(), 256, 537, 26, 25, 1, 1152, 10, 7);
    /**
     * GROUP8_128 is built from the same eight layout ints as GROUP7_128. It is still a separate
     * object with its own code (2049 versus 1793), so both maps keep the two apart.
     */
    public static final TextureFormat GROUP8_128 = new TextureFormat(new String(group8Size128Name(115016167 - -237986098 + 74)).intern(), 128, 266, 11, 10, 1, 129, 7, 0);
    public static final TextureFormat GROUP8_192 = new TextureFormat(new String(group8Size192Name((0x568774f2 ^ 0x606fddb4) - 21)).intern(), 192, 402, 18, 18, 1, 129, 7, 0);
    /**
     * GROUP8_256 differs from GROUP7_256 in every layout int after the first, including 544 versus
     * 537 in the second.
     */
    public static final TextureFormat GROUP8_256 = new TextureFormat(new String(group8Size256Name((0x5e109c3c ^ 0x54435994) - 79)).intern(), 256, 544, 32, 32, 1, 129, 7, 0);
    // Codes carry the group in the high byte and the size index in the low byte.
    private static final Integer GROUP1_128_CODE = IntegerCache.box(257);
    /**
     * Worked example: 258 is 0x0102, so the high byte gives group 1 and the low byte gives size
     * index 2, matching the 192 constant. Index 1 is size 128 and index 3 is size 256 throughout.
     */
    private static final Integer GROUP1_192_CODE = IntegerCache.box(258);
    private static final Integer GROUP1_256_CODE = IntegerCache.box(259);
    private static final Integer GROUP2_128_CODE = IntegerCache.box(513);
    private static final Integer GROUP2_192_CODE = IntegerCache.box(514);
    private static final Integer GROUP2_256_CODE = IntegerCache.box(515);
    private static final Integer GROUP3_128_CODE = IntegerCache.box(769);
    private static final Integer GROUP3_192_CODE = IntegerCache.box(770);
    private static final Integer GROUP3_256_CODE = IntegerCache.box(771);
    private static final Integer GROUP4_128_CODE = IntegerCache.box(1025);
    private static final Integer GROUP4_192_CODE = IntegerCache.box(1026);
    private static final Integer GROUP4_256_CODE = IntegerCache.box(1027);
    private static final Integer GROUP5_128_CODE = IntegerCache.box(1281);
    private static final Integer GROUP5_192_CODE = IntegerCache.box(1282);
    private static final Integer GROUP5_256_CODE = IntegerCache.box(1283);
    private static final Integer GROUP6_128_CODE = IntegerCache.box(1537);
    private static final Integer GROUP6_192_CODE = IntegerCache.box(1538);
    private static final Integer GROUP6_256_CODE = IntegerCache.box(1539);
    private static final Integer GROUP7_128_CODE = IntegerCache.box(1793);
    private static final Integer GROUP7_192_CODE = IntegerCache.box(1794);
    private static final Integer GROUP7_256_CODE = IntegerCache.box(1795);
    /**
     * 2049 is 0x0801: group 8 in the high byte and size index 1, which is 128. The highest code,
     * 2051 (0x0803), is GROUP8_256.
     */
    private static final Integer GROUP8_128_CODE = IntegerCache.box(2049);
    private static final Integer GROUP8_192_CODE = IntegerCache.box(2050);
    private static final Integer GROUP8_256_CODE = IntegerCache.box(2051);
    /**
     * HashMap compares Integer keys by value, so any Integer equal to a code finds its format,
     * whatever object IntegerCache.box returned. A code with no entry yields null.
     */
    private static final Map<Integer, TextureFormat> byCode = new HashMap<>();
    /**
     * Keys are TextureFormat objects compared by identity, because the class keeps Object's equals
     * and hashCode. Only the constant objects themselves work as lookup keys.
     */
    private static final Map<TextureFormat, Integer> byFormat = new HashMap<>();
    /**
     * Holds the interned String built from a name builder's char array. Equal names built by
     * different constants would share one String object.
     */
    private final String name;
    /**
     * The layout object is created once per format in the constructor and returned as the same
     * reference by getInfo.
     */
    private final TextureLayout info;

    /**
     * The eight ints are passed to TextureLayout in their given order, and none of them is checked
     * here. Swapping two arguments in a constant silently changes that format's layout.
     */
    private TextureFormat(String formatName, int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) {
        this.name = formatName;
        this.info = new TextureLayout(first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    /**
     * Example: fromCode(771) returns GROUP3_256, since 771 is 0x0303. An unknown code such as 260
     * returns null, as does a null argument, because HashMap allows a null key in get. A caller
     * passing an int has it autoboxed to an Integer first.
     */
    public static TextureFormat fromCode(Integer code) {
        return byCode.get(code);
    }

    /**
     * Example: toCode(GROUP5_192) returns 1282. toCode(null) returns null, because no null key is
     * stored.
     */
    public static Integer toCode(TextureFormat format) {
        return byFormat.get(format);
    }

    static {
        // Static initializers run in textual order, so byCode and byFormat are assigned before
        // this block runs because their declarations come earlier. Moving the block above those
        // fields would make these put calls fail on a null map. Each code appears once here, so no
        // entry overwrites another.
        byCode.put(GROUP1_128_CODE, GROUP1_128);
        byCode.put(GROUP1_192_CODE, GROUP1_192);
        byCode.put(GROUP1_256_CODE, GROUP1_256);
        byCode.put(GROUP2_128_CODE, GROUP2_128);
        byCode.put(GROUP2_192_CODE, GROUP2_192);
        byCode.put(GROUP2_256_CODE, GROUP2_256);
        byCode.put(GROUP3_128_CODE, GROUP3_128);
        byCode.put(GROUP3_192_CODE, GROUP3_192);
        byCode.put(GROUP3_256_CODE, GROUP3_256);
        byCode.put(GROUP4_128_CODE, GROUP4_128);
        byCode.put(GROUP4_192_CODE, GROUP4_192);
        byCode.put(GROUP4_256_CODE, GROUP4_256);
        byCode.put(GROUP5_128_CODE, GROUP5_128);
        byCode.put(GROUP5_192_CODE, GROUP5_192);
        byCode.put(GROUP5_256_CODE, GROUP5_256);
        byCode.put(GROUP6_128_CODE, GROUP6_128);
        byCode.put(GROUP6_192_CODE, GROUP6_192);
        byCode.put(GROUP6_256_CODE, GROUP6_256);
        byCode.put(GROUP7_128_CODE, GROUP7_128);
        byCode.put(GROUP7_192_CODE, GROUP7_192);
        byCode.put(GROUP7_256_CODE, GROUP7_256);
        byCode.put(GROUP8_128_CODE, GROUP8_128);
        byCode.put(GROUP8_192_CODE, GROUP8_192);
        byCode.put(GROUP8_256_CODE, GROUP8_256);
        // byFormat must mirror byCode entry for entry. A format added only to byCode would make
        // toCode return null for it, and getEncoded would then throw a NullPointerException on
        // intValue.
        byFormat.put(GROUP1_128, GROUP1_128_CODE);
        byFormat.put(GROUP1_192, GROUP1_192_CODE);
        byFormat.put(GROUP1_256, GROUP1_256_CODE);
        byFormat.put(GROUP2_128, GROUP2_128_CODE);
        byFormat.put(GROUP2_192, GROUP2_192_CODE);
        byFormat.put(GROUP2_256, GROUP2_256_CODE);
        byFormat.put(GROUP3_128, GROUP3_128_CODE);
        byFormat.put(GROUP3_192, GROUP3_192_CODE);
        byFormat.put(GROUP3_256, GROUP3_256_CODE);
        byFormat.put(GROUP4_128, GROUP4_128_CODE);
        byFormat.put(GROUP4_192, GROUP4_192_CODE);
        byFormat.put(GROUP4_256, GROUP4_256_CODE);
        byFormat.put(GROUP5_128, GROUP5_128_CODE);
        byFormat.put(GROUP5_192, GROUP5_192_CODE);
        byFormat.put(GROUP5_256, GROUP5_256_CODE);
        byFormat.put(GROUP6_128, GROUP6_128_CODE);
        byFormat.put(GROUP6_192, GROUP6_192_CODE);
        byFormat.put(GROUP6_256, GROUP6_256_CODE);
        byFormat.put(GROUP7_128, GROUP7_128_CODE);
        byFormat.put(GROUP7_192, GROUP7_192_CODE);
        byFormat.put(GROUP7_256, GROUP7_256_CODE);
        byFormat.put(GROUP8_128, GROUP8_128_CODE);
        byFormat.put(GROUP8_192, GROUP8_192_CODE);
        byFormat.put(GROUP8_256, GROUP8_256_CODE);
    }

    // Each of the following rebuilds the obfuscated name of one format from a seed.
    private static char[] group2Size192Name(int seed) {
        // chars[10] is the only slot taken directly from the seed, and the (char) cast keeps the
        // low 16 bits of the XOR. Every other slot XORs an already-filled slot with a small
        // constant. Changing the seed therefore changes every char, but the XOR differences
        // between slots stay fixed. All twelve indices are written exactly once.
        char[] chars = new char[12];
        chars[10] = (char) (0xffffa440 ^ seed);
        chars[4] = (char) (chars[10] ^ 0x5e);
        chars[6] = (char) (chars[10] ^ 0x54);
        chars[3] = (char) (chars[10] ^ 0x5c);
        chars[9] = (char) (chars[10] ^ 8);
        chars[0] = (char) (chars[3] ^ 7);
        chars[7] = (char) (chars[3] ^ 0x16);
        // chars[7] is chars[3] ^ 0x16 and chars[2] is chars[3] ^ 0x10. Their mutual XOR is always
        // 0x06, whatever the seed.
        chars[2] = (char) (chars[3] ^ 0x10);
        chars[1] = (char) (chars[10] ^ 0x55);
        chars[11] = (char) (chars[1] ^ 0x5e);
        chars[8] = (char) (chars[4] ^ 0x14);
        chars[5] = (char) (chars[2] ^ 0x10);
        return chars;
    }

    private static char[] group2Size128Name(int seed) {
        char[] chars = new char[12];
        // Each right-hand side reads a slot assigned on an earlier line; for instance, chars[6]
        // reads chars[2] just after it is set. Reordering these lines would read the default zero
        // char of an unset slot instead.
        chars[3] = (char) (0xffffc24f ^ seed);
        chars[7] = (char) (chars[3] ^ 0x16);
        chars[2] = (char) (chars[3] ^ 0x10);
        chars[11] = (char) (chars[3] ^ 0x5d);
        chars[6] = (char) (chars[2] ^ 0x18);
        chars[0] = (char) (chars[2] ^ 0x17);
        chars[5] = (char) (chars[7] ^ 0x16);
        chars[10] = (char) (chars[11] ^ 0xa);
        chars[4] = (char) (chars[0] ^ 5);
        chars[8] = (char) (chars[10] ^ 0x41);
        chars[1] = (char) (chars[5] ^ 9);
        chars[9] = (char) (chars[2] ^ 0x44);
        return chars;
    }

    private static char[] group7Size256Name(int seed) {
        char[] chars = new char[9];
        // Nine slots are filled from chars[6]. The name length is fixed by this array size, not by
        // the seed.
        chars[6] = (char) (0xffffc263 ^ seed);
        chars[3] = (char) (chars[6] ^ 0x5f);
        chars[8] = (char) (chars[3] ^ 0x5b);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[7] = (char) (chars[6] ^ 7);
        chars[2] = (char) (chars[0] ^ 3);
        chars[1] = (char) (chars[2] ^ 2);
        chars[4] = (char) (chars[2] ^ 0x16);
        chars[5] = (char) (chars[8] ^ 0x45);
        return chars;
    }

    private static char[] group6Size128Name(int seed) {
        char[] chars = new char[15];
        // This constant has no high bits set, unlike the 0xffff ones in other builders. The cast
        // to char drops the upper 16 bits either way, so that difference does not change the
        // result.
        chars[13] = (char) (0x49ca ^ seed);
        chars[4] = (char) (chars[13] ^ 0x5c);
        chars[3] = (char) (chars[13] ^ 0x57);
        chars[12] = (char) (chars[13] ^ 3);
        chars[2] = (char) (chars[4] ^ 9);
        chars[5] = (char) (chars[13] ^ 0x46);
        chars[14] = (char) (chars[2] ^ 0x5f);
        chars[10] = (char) (chars[4] ^ 0x1d);
        // XOR with 0 copies chars[3], so chars[8] always equals chars[3]. In the same way,
        // chars[1] below always equals chars[6].
        chars[8] = (char) (chars[3] ^ 0);
        chars[9] = (char) (chars[10] ^ 0x1e);
        chars[11] = (char) (chars[5] ^ 7);
        chars[6] = (char) (chars[4] ^ 0xf);
        chars[0] = (char) (chars[11] ^ 0x1e);
        chars[1] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[9] ^ 0xa);
        return chars;
    }

    private static char[] group5Size192Name(int seed) {
        char[] chars = new char[12];
        // The seed feeds chars[7] and chars[0] is derived from it; most later slots hang off
        // chars[0], so both positions shape the rest.
        chars[7] = (char) (0x278b ^ seed);
        chars[0] = (char) (chars[7] ^ 0x10);
        chars[11] = (char) (chars[0] ^ 0x51);
        chars[10] = (char) (chars[0] ^ 0x5a);
        chars[9] = (char) (chars[11] ^ 3);
        chars[6] = (char) (chars[9] ^ 0x5c);
        chars[4] = (char) (chars[0] ^ 4);
        chars[5] = (char) (chars[0] ^ 6);
        chars[8] = (char) (chars[10] ^ 0x4a);
        chars[1] = (char) (chars[8] ^ 0xa);
        chars[3] = (char) (chars[0] ^ 0xd);
        chars[2] = (char) (chars[5] ^ 4);
        return chars;
    }

    private static char[] group5Size256Name(int seed) {
        char[] chars = new char[12];
        chars[7] = (char) (0xffff8f14 ^ seed);
        chars[2] = (char) (chars[7] ^ 0x12);
        chars[10] = (char) (chars[7] ^ 0x46);
        // chars[8] is a plain copy of chars[7], so those two positions always hold the same char.
        chars[8] = (char) (chars[7] ^ 0);
        chars[0] = (char) (chars[2] ^ 2);
        chars[11] = (char) (chars[10] ^ 3);
        chars[1] = (char) (chars[11] ^ 0x4f);
        chars[4] = (char) (chars[8] ^ 0x14);
        chars[6] = (char) (chars[2] ^ 0xc);
        chars[3] = (char) (chars[8] ^ 0x1d);
        chars[5] = (char) (chars[2] ^ 4);
        chars[9] = (char) (chars[2] ^ 0x53);
        return chars;
    }

    private static char[] group5Size128Name(int seed) {
        char[] chars = new char[12];
        chars[11] = (char) (0xfffff158 ^ seed);
        chars[8] = (char) (chars[11] ^ 0x4b);
        chars[4] = (char) (chars[8] ^ 0x14);
        // chars[7] copies chars[8], the way chars[8] copies chars[7] in the 256-size builder of
        // group 5.
        chars[7] = (char) (chars[8] ^ 0);
        chars[0] = (char) (chars[8] ^ 0x10);
        chars[3] = (char) (chars[11] ^ 0x56);
        chars[1] = (char) (chars[8] ^ 0xa);
        chars[6] = (char) (chars[4] ^ 0xa);
        chars[2] = (char) (chars[1] ^ 0x18);
        chars[10] = (char) (chars[4] ^ 0x55);
        chars[5] = (char) (chars[0] ^ 6);
        chars[9] = (char) (chars[6] ^ 0x5c);
        return chars;
    }

    private static char[] group2Size256Name(int seed) {
        char[] chars = new char[12];
        chars[11] = (char) (0x61bf ^ seed);
        chars[2] = (char) (chars[11] ^ 0x43);
        chars[6] = (char) (chars[2] ^ 0x18);
        chars[3] = (char) (chars[6] ^ 8);
        chars[8] = (char) (chars[3] ^ 0x16);
        chars[10] = (char) (chars[6] ^ 0x58);
        chars[1] = (char) (chars[3] ^ 9);
        chars[0] = (char) (chars[2] ^ 0x17);
        // XOR with 0 makes chars[7] identical to chars[8] for every seed.
        chars[7] = (char) (chars[8] ^ 0);
        chars[9] = (char) (chars[7] ^ 0x41);
        chars[5] = (char) (chars[1] ^ 9);
        chars[4] = (char) (chars[3] ^ 2);
        return chars;
    }

    private static char[] group8Size192Name(int seed) {
        char[] chars = new char[13];
        // Thirteen slots grow from chars[2]. chars[3] and chars[6] are computed last from slots
        // set earlier, which keeps every read in bounds of what is already filled.
        chars[2] = (char) (0xffffa950 ^ seed);
        chars[5] = (char) (chars[2] ^ 0xe);
        chars[4] = (char) (chars[5] ^ 2);
        chars[12] = (char) (chars[5] ^ 0x5d);
        chars[8] = (char) (chars[12] ^ 0x5f);
        chars[7] = (char) (chars[2] ^ 4);
        chars[11] = (char) (chars[8] ^ 0x54);
        chars[0] = (char) (chars[7] ^ 1);
        chars[1] = (char) (chars[8] ^ 0x18);
        chars[10] = (char) (chars[0] ^ 0x55);
        chars[3] = (char) (chars[4] ^ 1);
        chars[6] = (char) (chars[7] ^ 1);
        chars[9] = (char) (chars[2] ^ 0x12);
        return chars;
    }

    private static char[] group6Size192Name(int seed) {
        char[] chars = new char[15];
        chars[1] = (char) (0xffffa40a ^ seed);
        chars[7] = (char) (chars[1] ^ 6);
        chars[6] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[6] ^ 0xc);
        chars[4] = (char) (chars[6] ^ 0xf);
        chars[3] = (char) (chars[7] ^ 2);
        chars[14] = (char) (chars[3] ^ 0x57);
        chars[12] = (char) (chars[3] ^ 0x54);
        chars[11] = (char) (chars[12] ^ 0x42);
        chars[2] = (char) (chars[11] ^ 0x14);
        chars[9] = (char) (chars[14] ^ 0x5f);
        chars[5] = (char) (chars[3] ^ 0x11);
        // chars[10] copies chars[11] and is then used for chars[13], so the copy must be assigned
        // before chars[13] is.
        chars[10] = (char) (chars[11] ^ 0);
        chars[8] = (char) (chars[1] ^ 4);
        chars[13] = (char) (chars[10] ^ 0x4a);
        return chars;
    }

    private static char[] group3Size192Name(int seed) {
        char[] chars = new char[11];
        chars[0] = (char) (0xffff9b96 ^ seed);
        chars[3] = (char) (chars[0] ^ 0x15);
        chars[10] = (char) (chars[0] ^ 0x40);
        chars[4] = (char) (chars[3] ^ 2);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[7] = (char) (chars[3] ^ 0x14);
        chars[9] = (char) (chars[3] ^ 0x5e);
        chars[8] = (char) (chars[0] ^ 0x43);
        // chars[1] and chars[4] are both chars[3] ^ 2, so they always hold the same char.
        chars[1] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[9] ^ 0x54);
        chars[2] = (char) (chars[0] ^ 0x16);
        return chars;
    }

    private static char[] group3Size128Name(int seed) {
        char[] chars = new char[11];
        chars[10] = (char) (0xffffc4a5 ^ seed);
        chars[4] = (char) (chars[10] ^ 0x5d);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[8] = (char) (chars[6] ^ 0x42);
        // XOR with 0 makes chars[1] a copy of chars[4].
        chars[1] = (char) (chars[4] ^ 0);
        chars[3] = (char) (chars[8] ^ 0x56);
        chars[5] = (char) (chars[3] ^ 0xa);
        chars[2] = (char) (chars[10] ^ 0x5c);
        chars[9] = (char) (chars[6] ^ 0x41);
        chars[7] = (char) (chars[2] ^ 0x17);
        chars[0] = (char) (chars[6] ^ 1);
        return chars;
    }

    private static char[] group1Size192Name(int seed) {
        char[] chars = new char[8];
        // Eight slots, all derived directly or in one step from chars[2]; this is one of the three
        // eight-char builders in group 1.
        chars[2] = (char) (0xffff9965 ^ seed);
        chars[6] = (char) (chars[2] ^ 0x54);
        chars[1] = (char) (chars[2] ^ 8);
        chars[4] = (char) (chars[1] ^ 0x16);
        chars[0] = (char) (chars[2] ^ 0xa);
        chars[3] = (char) (chars[2] ^ 0x1e);
        chars[5] = (char) (chars[2] ^ 0x5c);
        chars[7] = (char) (chars[5] ^ 3);
        return chars;
    }

    private static char[] group4Size256Name(int seed) {
        char[] chars = new char[13];
        // chars[1] is the seed slot. chars[0] and chars[7] sit on a longer chain, so an edit early
        // in it shifts many later slots.
        chars[1] = (char) (0x54ec ^ seed);
        chars[10] = (char) (chars[1] ^ 0x5a);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[7] = (char) (chars[0] ^ 0x1a);
        chars[5] = (char) (chars[7] ^ 0xa);
        chars[6] = (char) (chars[7] ^ 8);
        chars[2] = (char) (chars[0] ^ 0x1e);
        chars[11] = (char) (chars[5] ^ 0x52);
        chars[9] = (char) (chars[0] ^ 4);
        chars[4] = (char) (chars[5] ^ 2);
        chars[8] = (char) (chars[4] ^ 0x16);
        chars[3] = (char) (chars[1] ^ 0x1c);
        chars[12] = (char) (chars[11] ^ 3);
        return chars;
    }

    private static char[] group6Size256Name(int seed) {
        char[] chars = new char[15];
        chars[9] = (char) (0xffffd269 ^ seed);
        chars[11] = (char) (chars[9] ^ 0x1e);
        chars[1] = (char) (chars[11] ^ 0x12);
        chars[12] = (char) (chars[11] ^ 0x41);
        chars[13] = (char) (chars[12] ^ 7);
        chars[3] = (char) (chars[9] ^ 8);
        // chars[10] copies chars[11]. Further down, chars[2] and chars[7] are both chars[13] ^
        // 0x52 and so always match.
        chars[10] = (char) (chars[11] ^ 0);
        chars[0] = (char) (chars[11] ^ 0x1e);
        chars[5] = (char) (chars[1] ^ 0x15);
        chars[4] = (char) (chars[13] ^ 0x5b);
        chars[7] = (char) (chars[13] ^ 0x52);
        chars[14] = (char) (chars[5] ^ 0x42);
        chars[6] = (char) (chars[5] ^ 0x15);
        chars[8] = (char) (chars[3] ^ 0);
        chars[2] = (char) (chars[13] ^ 0x52);
        return chars;
    }

    private static char[] group4Size192Name(int seed) {
        char[] chars = new char[13];
        // chars[1] seeds all thirteen slots. chars[3] feeds chars[10] and chars[11], so it must
        // stay set before them.
        chars[1] = (char) (0xffffc50b ^ seed);
        chars[4] = (char) (chars[1] ^ 0xd);
        chars[7] = (char) (chars[1] ^ 5);
        chars[8] = (char) (chars[7] ^ 0x1e);
        chars[2] = (char) (chars[8] ^ 0x1a);
        chars[12] = (char) (chars[1] ^ 0x5a);
        chars[9] = (char) (chars[1] ^ 0x1b);
        chars[3] = (char) (chars[1] ^ 0x1c);
        chars[11] = (char) (chars[3] ^ 0x4d);
        chars[10] = (char) (chars[3] ^ 0x45);
        chars[6] = (char) (chars[8] ^ 0x16);
        chars[0] = (char) (chars[9] ^ 4);
        chars[5] = (char) (chars[11] ^ 0x5e);
        return chars;
    }

    private static char[] group1Size128Name(int seed) {
        char[] chars = new char[8];
        chars[0] = (char) (0x212f ^ seed);
        chars[6] = (char) (chars[0] ^ 0x55);
        chars[2] = (char) (chars[6] ^ 0x5f);
        chars[5] = (char) (chars[0] ^ 0x56);
        // chars[3] and chars[4] are both chars[5] ^ 0x42, so the two positions are always equal.
        chars[3] = (char) (chars[5] ^ 0x42);
        chars[4] = (char) (chars[5] ^ 0x42);
        chars[1] = (char) (chars[6] ^ 0x57);
        chars[7] = (char) (chars[5] ^ 9);
        return chars;
    }

    private static char[] group4Size128Name(int seed) {
        char[] chars = new char[13];
        chars[2] = (char) (0x6714 ^ seed);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[8] = (char) (chars[2] ^ 0x1a);
        // chars[9] copies chars[8] and then serves as the base for chars[0], chars[1] and
        // chars[12].
        chars[9] = (char) (chars[8] ^ 0);
        chars[5] = (char) (chars[2] ^ 0xe);
        chars[0] = (char) (chars[9] ^ 4);
        chars[3] = (char) (chars[8] ^ 7);
        chars[12] = (char) (chars[9] ^ 0x4b);
        chars[1] = (char) (chars[9] ^ 0x1b);
        chars[10] = (char) (chars[8] ^ 0x42);
        chars[6] = (char) (chars[12] ^ 0x5d);
        chars[7] = (char) (chars[0] ^ 0x1a);
        chars[11] = (char) (chars[5] ^ 0x55);
        return chars;
    }

    private static char[] group3Size256Name(int seed) {
        char[] chars = new char[11];
        // chars[8] is seeded and chars[1] is derived from it first, because most later slots are
        // built from chars[1].
        chars[8] = (char) (0x2c4f ^ seed);
        chars[1] = (char) (chars[8] ^ 0x57);
        chars[2] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[1] ^ 0x16);
        chars[0] = (char) (chars[7] ^ 1);
        chars[6] = (char) (chars[0] ^ 1);
        chars[9] = (char) (chars[1] ^ 0x50);
        chars[3] = (char) (chars[1] ^ 2);
        chars[4] = (char) (chars[0] ^ 0x17);
        chars[5] = (char) (chars[2] ^ 9);
        chars[10] = (char) (chars[7] ^ 0x45);
        return chars;
    }

    private static char[] group8Size256Name(int seed) {
        char[] chars = new char[13];
        chars[1] = (char) (0xffffc52c ^ seed);
        chars[9] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[9] ^ 0x12);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[12] = (char) (chars[4] ^ 0x5b);
        chars[7] = (char) (chars[9] ^ 0x16);
        chars[5] = (char) (chars[2] ^ 0xe);
        // XOR with 0 makes chars[8] a copy of chars[4].
        chars[8] = (char) (chars[4] ^ 0);
        chars[6] = (char) (chars[7] ^ 1);
        chars[11] = (char) (chars[12] ^ 3);
        chars[3] = (char) (chars[2] ^ 0xd);
        chars[10] = (char) (chars[3] ^ 0x5e);
        chars[0] = (char) (chars[9] ^ 0x17);
        return chars;
    }

    private static char[] group7Size192Name(int seed) {
        char[] chars = new char[9];
        // chars[1] is seeded here. chars[0] and chars[2] differ from it only in their lowest two
        // bits (XOR 1 and XOR 2).
        chars[1] = (char) (0xffff82f3 ^ seed);
        chars[0] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[1] ^ 0x5e);
        chars[2] = (char) (chars[1] ^ 2);
        chars[4] = (char) (chars[1] ^ 0x14);
        chars[5] = (char) (chars[2] ^ 0x16);
        chars[3] = (char) (chars[4] ^ 0x1e);
        chars[8] = (char) (chars[4] ^ 0x41);
        chars[6] = (char) (chars[5] ^ 0x42);
        return chars;
    }

    private static char[] group8Size128Name(int seed) {
        char[] chars = new char[13];
        chars[3] = (char) (0x630f ^ seed);
        chars[10] = (char) (chars[3] ^ 0x5d);
        chars[5] = (char) (chars[10] ^ 0x5e);
        chars[12] = (char) (chars[3] ^ 0x54);
        chars[11] = (char) (chars[10] ^ 3);
        chars[8] = (char) (chars[5] ^ 2);
        chars[7] = (char) (chars[3] ^ 9);
        chars[4] = (char) (chars[7] ^ 8);
        chars[2] = (char) (chars[10] ^ 0x50);
        // chars[0] and chars[6] are both chars[2] ^ 5, so those positions always hold the same
        // char.
        chars[0] = (char) (chars[2] ^ 5);
        chars[6] = (char) (chars[2] ^ 5);
        chars[1] = (char) (chars[3] ^ 0x19);
        chars[9] = (char) (chars[4] ^ 0x1e);
        return chars;
    }

    private static char[] group7Size128Name(int seed) {
        char[] chars = new char[9];
        chars[1] = (char) (0xfffff556 ^ seed);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[4] = (char) (chars[1] ^ 0x14);
        // chars[5] copies chars[4], which is later used for chars[2].
        chars[5] = (char) (chars[4] ^ 0);
        chars[7] = (char) (chars[4] ^ 0x41);
        chars[0] = (char) (chars[7] ^ 0x54);
        chars[2] = (char) (chars[5] ^ 0x16);
        chars[6] = (char) (chars[3] ^ 0x5c);
        chars[8] = (char) (chars[1] ^ 0x5f);
        return chars;
    }

    private static char[] group1Size256Name(int seed) {
        char[] chars = new char[8];
        chars[3] = (char) (0x98d ^ seed);
        chars[7] = (char) (chars[3] ^ 0x45);
        // Worked derivation: chars[7] is chars[3] ^ 0x45, and XOR with 0x45 again gives chars[3]
        // back. So chars[4] always equals chars[3].
        chars[4] = (char) (chars[7] ^ 0x45);
        chars[5] = (char) (chars[3] ^ 0x41);
        chars[2] = (char) (chars[3] ^ 0x1e);
        chars[1] = (char) (chars[5] ^ 0x57);
        chars[6] = (char) (chars[7] ^ 3);
        chars[0] = (char) (chars[2] ^ 0xa);
        return chars;
    }

    /**
     * Returns the interned name built during class initialization. The same String object comes
     * back on every call.
     */
    public String getName() {
        return name;
    }

    /**
     * Example: for GROUP8_256, toCode gives 2051 and ByteCodec2.encode receives the int 2051. The
     * resulting byte array is returned unchanged.
     */
    public byte[] getEncoded() {
        return ByteCodec2.encode(toCode(this).intValue());
    }

    /**
     * Returns the layout created in the constructor, the same object on every call, not a new one.
     */
    public TextureLayout getInfo() {
        return info;
    }
}
