/*
 * Maps accepted name strings to identifier objects and to ByteStream factories in DigestRegistry,
 * using fourteen static sets that each gather the names of one kind together with that kind's
 * identifier string. The names are rebuilt during class initialization by the decodeKey methods,
 * which expand an int seed into a char array through chains of XOR steps. Each rebuilt String is
 * interned and stored both in its group and in nameToValue. After initialization the collections
 * are only read: lookup does exact map lookups, sameGroup tests shared membership, and resolve
 * normalizes a name and picks a factory from the first matching group.
 */
package solretia;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NameRegistry {

    /**
     * The group sets hold only Strings. Seven groups (H, D, L, O, B, I, M) receive two rebuilt
     * names plus an identifier string, and seven (E, N, A, C, G, F, J) receive one rebuilt name
     * plus an identifier string.
     */
    private static Set nameGroupE = new HashSet();
    private static Set nameGroupH = new HashSet();
    private static Set nameGroupD = new HashSet();
    private static Set nameGroupL = new HashSet();
    private static Set nameGroupO = new HashSet();
    private static Set nameGroupB = new HashSet();
    private static Set nameGroupI = new HashSet();
    private static Set nameGroupM = new HashSet();
    private static Set nameGroupN = new HashSet();
    private static Set nameGroupA = new HashSet();
    private static Set nameGroupC = new HashSet();
    private static Set nameGroupG = new HashSet();
    private static Set nameGroupF = new HashSet();
    private static Set nameGroupJ = new HashSet();

    /**
     * Keys are every rebuilt name and every group's identifier string, so the map holds up to 34
     * entries. A later put with an equal key would replace the earlier value.
     */
    private static Map nameToValue = new HashMap();

    private static char[] decodeKeyA(int seed) {
        char[] chars = new char[12];
        chars[5] = (char) (0x4336 ^ seed);
        chars[10] = (char) (chars[5] ^ 0x07);
        chars[4] = (char) (chars[5] ^ 0x04);
        chars[9] = (char) (chars[5] ^ 0x04);
        chars[2] = (char) (chars[10] ^ 0x77);
        chars[11] = (char) (chars[9] ^ 0x1c);
        chars[8] = (char) (chars[10] ^ 0x04);
        chars[3] = (char) (chars[9] ^ 0x18);
        chars[6] = (char) (chars[11] ^ 0x1b);
        chars[7] = (char) (chars[3] ^ 0x05);
        chars[1] = (char) (chars[6] ^ 0x7a);
        chars[0] = (char) (chars[9] ^ 0x66);
        return chars;
    }

    /**
     * For the constant 0xffffed41 the cast drops the upper 16 bits, so the seeded slot equals
     * 0xed41 XOR the seed's low 16 bits. Slot 2 reads slot 0, which is why slot 0 is filled first.
     */
    private static char[] decodeKeyB(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffed41 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x09);
        chars[2] = (char) (chars[0] ^ 0x78);
        return chars;
    }

    /**
     * Six slots seeded at index 3; slots 0, 5 and 2 come straight from slot 3, then slot 4 reads
     * slot 2 and slot 1 reads slot 4.
     */
    private static char[] decodeKeyC(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (0x00001721 ^ seed);
        chars[0] = (char) (chars[3] ^ 0x60);
        chars[5] = (char) (chars[3] ^ 0x07);
        chars[2] = (char) (chars[3] ^ 0x72);
        chars[4] = (char) (chars[2] ^ 0x79);
        chars[1] = (char) (chars[4] ^ 0x70);
        return chars;
    }

    /**
     * Seeded at index 4; slots 5 and 3 read slot 0, so slot 0 must be set before them.
     */
    private static char[] decodeKeyD(int seed) {
        char[] chars = new char[6];
        chars[4] = (char) (0x00008c9a ^ seed);
        chars[2] = (char) (chars[4] ^ 0x73);
        chars[1] = (char) (chars[4] ^ 0x7a);
        chars[0] = (char) (chars[4] ^ 0x61);
        chars[5] = (char) (chars[0] ^ 0x67);
        chars[3] = (char) (chars[0] ^ 0x61);
        return chars;
    }

    /**
     * Seven slots seeded at index 0; slots 2 and 3 read slot 1 and slot 5 reads slot 6, so those
     * sources are filled earlier.
     */
    private static char[] decodeKeyE(int seed) {
        char[] chars = new char[7];
        chars[0] = (char) (0x00000cb0 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[6] = (char) (chars[0] ^ 0x61);
        chars[2] = (char) (chars[1] ^ 0x09);
        chars[4] = (char) (chars[0] ^ 0x66);
        chars[5] = (char) (chars[6] ^ 0x03);
        chars[3] = (char) (chars[1] ^ 0x65);
        return chars;
    }

    /**
     * Seeded at index 4; slot 1 sits at the end of a chain through slots 3, 5 and 2.
     */
    private static char[] decodeKeyF(int seed) {
        char[] chars = new char[6];
        chars[4] = (char) (0x0000471f ^ seed);
        chars[3] = (char) (chars[4] ^ 0x04);
        chars[5] = (char) (chars[3] ^ 0x07);
        chars[2] = (char) (chars[5] ^ 0x73);
        chars[0] = (char) (chars[3] ^ 0x66);
        chars[1] = (char) (chars[2] ^ 0x09);
        return chars;
    }

    /**
     * Eleven slots seeded at index 1. Slot 3 reads slot 0, which reads slot 7, which reads slot 5,
     * so those four lines must keep their relative order.
     */
    private static char[] decodeKeyG(int seed) {
        char[] chars = new char[11];
        chars[1] = (char) (0x000033d5 ^ seed);
        chars[9] = (char) (chars[1] ^ 0x7e);
        chars[5] = (char) (chars[1] ^ 0x7a);
        chars[8] = (char) (chars[1] ^ 0x7d);
        chars[10] = (char) (chars[9] ^ 0x1f);
        chars[4] = (char) (chars[1] ^ 0x79);
        chars[2] = (char) (chars[5] ^ 0x73);
        // XOR with zero leaves the value unchanged, so slot 7 becomes a copy of slot 5.
        chars[7] = (char) (chars[5] ^ 0x00);
        chars[0] = (char) (chars[7] ^ 0x61);
        chars[3] = (char) (chars[0] ^ 0x66);
        chars[6] = (char) (chars[4] ^ 0x19);
        return chars;
    }

    /**
     * Eight slots seeded at the last index, 7; slot 4 reads slot 5 and slot 6 reads slot 3, both
     * set just before.
     */
    private static char[] decodeKeyH(int seed) {
        char[] chars = new char[8];
        chars[7] = (char) (0x0000f105 ^ seed);
        chars[3] = (char) (chars[7] ^ 0x07);
        chars[5] = (char) (chars[7] ^ 0x07);
        chars[2] = (char) (chars[7] ^ 0x75);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[4] = (char) (chars[5] ^ 0x1e);
        chars[6] = (char) (chars[3] ^ 0x0b);
        chars[1] = (char) (chars[7] ^ 0x7c);
        return chars;
    }

    /**
     * The shortest key here with the three-slot one: four slots seeded at index 3, with slots 2
     * and 0 both read from slot 1.
     */
    private static char[] decodeKeyI(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (0x0000705d ^ seed);
        chars[1] = (char) (chars[3] ^ 0x79);
        chars[2] = (char) (chars[1] ^ 0x09);
        chars[0] = (char) (chars[1] ^ 0x1b);
        return chars;
    }

    private static char[] decodeKeyJ(int seed) {
        char[] chars = new char[7];
        chars[6] = (char) (0x0000b514 ^ seed);
        chars[1] = (char) (chars[6] ^ 0x7e);
        chars[0] = (char) (chars[6] ^ 0x65);
        chars[2] = (char) (chars[0] ^ 0x12);
        chars[4] = (char) (chars[1] ^ 0x7a);
        chars[5] = (char) (chars[2] ^ 0x74);
        chars[3] = (char) (chars[1] ^ 0x65);
        return chars;
    }

    /**
     * Seeded at index 0; slot 6 is last because it reads slot 2, which reads slot 1.
     */
    private static char[] decodeKeyK(int seed) {
        char[] chars = new char[7];
        chars[0] = (char) (0x0000d699 ^ seed);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[4] = (char) (chars[0] ^ 0x60);
        chars[3] = (char) (chars[1] ^ 0x65);
        chars[5] = (char) (chars[1] ^ 0x70);
        chars[2] = (char) (chars[1] ^ 0x09);
        chars[6] = (char) (chars[2] ^ 0x75);
        return chars;
    }

    /**
     * Seeded at index 8; slot 10 reads slot 9, which reads slot 6, which reads slot 8.
     */
    private static char[] decodeKeyL(int seed) {
        char[] chars = new char[11];
        chars[8] = (char) (0x0000b531 ^ seed);
        chars[0] = (char) (chars[8] ^ 0x61);
        chars[6] = (char) (chars[8] ^ 0x1a);
        chars[7] = (char) (chars[6] ^ 0x1a);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[3] = (char) (chars[1] ^ 0x7d);
        chars[4] = (char) (chars[8] ^ 0x03);
        chars[2] = (char) (chars[1] ^ 0x09);
        chars[5] = (char) (chars[2] ^ 0x73);
        chars[9] = (char) (chars[6] ^ 0x1c);
        chars[10] = (char) (chars[9] ^ 0x1d);
        return chars;
    }

    private static char[] decodeKeyM(int seed) {
        char[] chars = new char[8];
        chars[5] = (char) (0x000028b2 ^ seed);
        chars[4] = (char) (chars[5] ^ 0x18);
        chars[1] = (char) (chars[4] ^ 0x65);
        chars[7] = (char) (chars[4] ^ 0x1f);
        chars[2] = (char) (chars[4] ^ 0x6c);
        chars[6] = (char) (chars[5] ^ 0x04);
        chars[3] = (char) (chars[6] ^ 0x02);
        chars[0] = (char) (chars[2] ^ 0x12);
        return chars;
    }

    private static char[] decodeKeyN(int seed) {
        char[] chars = new char[8];
        chars[3] = (char) (0x0000db73 ^ seed);
        chars[2] = (char) (chars[3] ^ 0x72);
        chars[1] = (char) (chars[2] ^ 0x09);
        chars[0] = (char) (chars[3] ^ 0x60);
        chars[5] = (char) (chars[1] ^ 0x7a);
        chars[7] = (char) (chars[0] ^ 0x65);
        chars[4] = (char) (chars[2] ^ 0x6c);
        chars[6] = (char) (chars[0] ^ 0x66);
        return chars;
    }

    /**
     * Five slots seeded at index 1; slots 3 and 4 both derive from slot 2.
     */
    private static char[] decodeKeyO(int seed) {
        char[] chars = new char[5];
        chars[1] = (char) (0x00005124 ^ seed);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[2] = (char) (chars[1] ^ 0x09);
        chars[3] = (char) (chars[2] ^ 0x6c);
        chars[4] = (char) (chars[2] ^ 0x70);
        return chars;
    }

    /**
     * Seeded at index 2; slot 5 copies slot 6 through a zero XOR, so slot 6 must already be set.
     */
    private static char[] decodeKeyP(int seed) {
        char[] chars = new char[8];
        chars[2] = (char) (0x00008671 ^ seed);
        chars[3] = (char) (chars[2] ^ 0x72);
        chars[6] = (char) (chars[2] ^ 0x73);
        chars[7] = (char) (chars[2] ^ 0x75);
        chars[1] = (char) (chars[2] ^ 0x09);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[5] = (char) (chars[6] ^ 0x00);
        chars[4] = (char) (chars[1] ^ 0x65);
        return chars;
    }

    private static char[] decodeKeyQ(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (0x00005d56 ^ seed);
        chars[1] = (char) (chars[3] ^ 0x7a);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[4] = (char) (chars[1] ^ 0x7d);
        chars[5] = (char) (chars[0] ^ 0x65);
        chars[2] = (char) (chars[4] ^ 0x74);
        return chars;
    }

    /**
     * Seeded at index 2; slot 0 reads slot 1, which reads slot 4, so these three run in that
     * order.
     */
    private static char[] decodeKeyR(int seed) {
        char[] chars = new char[8];
        chars[2] = (char) (0x00000add ^ seed);
        chars[4] = (char) (chars[2] ^ 0x04);
        chars[7] = (char) (chars[2] ^ 0x77);
        chars[1] = (char) (chars[4] ^ 0x0d);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[5] = (char) (chars[7] ^ 0x04);
        chars[6] = (char) (chars[1] ^ 0x7d);
        chars[3] = (char) (chars[7] ^ 0x7d);
        return chars;
    }

    private static char[] decodeKeyS(int seed) {
        char[] chars = new char[7];
        chars[2] = (char) (0x00004373 ^ seed);
        chars[3] = (char) (chars[2] ^ 0x6c);
        chars[6] = (char) (chars[2] ^ 0x75);
        chars[5] = (char) (chars[6] ^ 0x06);
        chars[1] = (char) (chars[3] ^ 0x65);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[4] = (char) (chars[5] ^ 0x00);
        return chars;
    }

    /**
     * Seeded at index 1; slot 6 reads slot 2, which reads slot 0, itself derived from slot 1.
     */
    private static char[] decodeKeyT(int seed) {
        char[] chars = new char[8];
        chars[1] = (char) (0x0000b238 ^ seed);
        chars[3] = (char) (chars[1] ^ 0x03);
        chars[4] = (char) (chars[3] ^ 0x0e);
        chars[7] = (char) (chars[3] ^ 0x73);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[2] = (char) (chars[0] ^ 0x12);
        chars[5] = (char) (chars[7] ^ 0x09);
        chars[6] = (char) (chars[2] ^ 0x73);
        return chars;
    }

    /**
     * Twelve slots seeded at index 1. Slot 2 is filled last because it reads slot 8, which needs
     * slot 7, which needs slot 0; slot 9 is a zero-XOR copy of slot 8.
     */
    private static char[] decodeKeyU(int seed) {
        char[] chars = new char[12];
        chars[1] = (char) (0x000094b1 ^ seed);
        chars[6] = (char) (chars[1] ^ 0x7a);
        chars[5] = (char) (chars[1] ^ 0x79);
        chars[0] = (char) (chars[6] ^ 0x61);
        chars[7] = (char) (chars[0] ^ 0x7b);
        chars[4] = (char) (chars[6] ^ 0x07);
        chars[3] = (char) (chars[7] ^ 0x05);
        chars[11] = (char) (chars[1] ^ 0x61);
        chars[8] = (char) (chars[7] ^ 0x1a);
        chars[9] = (char) (chars[8] ^ 0x00);
        chars[10] = (char) (chars[1] ^ 0x7c);
        chars[2] = (char) (chars[8] ^ 0x73);
        return chars;
    }

    // Each group holds the accepted names of one entry plus its identifier string;
    // every name and identifier also maps to that entry's identifier object.
    static {
        // Each seed is a constant int expression evaluated before the call; in forms such as a - b
        // ^ c the subtraction binds tighter than ^, so it happens first. intern() returns the
        // pooled instance, while the sets and the map still compare keys by equals.
        String s = new String(decodeKeyB(1649416813 - 372452698 - 14)).intern();
        nameGroupE.add(s);
        // Group E pairs its one rebuilt name with the identifier string of Constants3.SHA3_KEYED;
        // the other groups take theirs from CoreKeys or ElementKeys.
        nameGroupE.add(Constants3.SHA3_KEYED.getId());
        String s0 = new String(decodeKeyI(-33 - 273247547 ^ 0x9f1de2c8)).intern();
        nameGroupH.add(s0);
        String s1 = new String(decodeKeyO(1948931578 - 498599065 + 11)).intern();
        nameGroupH.add(s1);
        nameGroupH.add(CoreKeys.SHA3_224.getId());
        String s2 = new String(decodeKeyD(221820652 - -1685116374 - 26)).intern();
        nameGroupD.add(s2);
        String s3 = new String(decodeKeyS(2011135378 - 1391999510 - 74)).intern();
        nameGroupD.add(s3);
        nameGroupD.add(ElementKeys.SHA3_384.getId());
        String s4 = new String(decodeKeyQ(49 - 421761696 ^ 0xdf6030f5)).intern();
        nameGroupL.add(s4);
        String s5 = new String(decodeKeyJ(1538575649 - 1017190308 - 91)).intern();
        nameGroupL.add(s5);
        nameGroupL.add(ElementKeys.SHA3_256.getId());
        String s6 = new String(decodeKeyC(1527927819 - 1053506872 + 63)).intern();
        nameGroupO.add(s6);
        String s7 = new String(decodeKeyK(122 - 2135174244 ^ 0xf70002dc)).intern();
        nameGroupO.add(s7);
        nameGroupO.add(ElementKeys.BLAKE2B.getId());
        String s8 = new String(decodeKeyF(1243092658 - 680382277 - 63)).intern();
        nameGroupB.add(s8);
        String s9 = new String(decodeKeyE((0x71d4e102 ^ 0x3eebec01) - 32)).intern();
        nameGroupB.add(s9);
        nameGroupB.add(ElementKeys.SHA3_512.getId());
        String s10 = new String(decodeKeyL(1515442674 - 1474043076 - 43)).intern();
        nameGroupI.add(s10);
        String s11 = new String(decodeKeyU((0x1b2c110e ^ 0x1d4985d9) + 34)).intern();
        nameGroupI.add(s11);
        nameGroupI.add(ElementKeys.SHA224.getId());
        String s12 = new String(decodeKeyG(83 - 1354274282 ^ 0xdcb959f4)).intern();
        nameGroupM.add(s12);
        String s13 = new String(decodeKeyA((0x2fd9ef8c ^ 0x1e5ad65) + 30)).intern();
        nameGroupM.add(s13);
        nameGroupM.add(ElementKeys.SHA256.getId());
        // From here through group J each group gets only one rebuilt name plus its identifier
        // string.
        String s14 = new String(decodeKeyP(296874064 - 191064705 + 97)).intern();
        nameGroupN.add(s14);
        nameGroupN.add(ElementKeys.KECCAK224.getId());
        String s15 = new String(decodeKeyN(975268908 - 713724159 + 19)).intern();
        nameGroupA.add(s15);
        nameGroupA.add(ElementKeys.KECCAK256.getId());
        String s16 = new String(decodeKeyH(783494818 + 911458854 + 105)).intern();
        nameGroupC.add(s16);
        nameGroupC.add(ElementKeys.KECCAK384.getId());
        String s17 = new String(decodeKeyM(1733017565 - -310470921 - 95)).intern();
        nameGroupG.add(s17);
        nameGroupG.add(ElementKeys.KECCAK512.getId());
        String s18 = new String(decodeKeyT((0x1cbcf061 ^ 0x4fbd42ba) - 107)).intern();
        nameGroupF.add(s18);
        nameGroupF.add(ElementKeys.MD5.getId());
        String s19 = new String(decodeKeyR(1948764478 - -154354122 - 108)).intern();
        nameGroupJ.add(s19);
        nameGroupJ.add(ElementKeys.SHA1.getId());
        // The map mirrors the sets key for key. A name added to a group also needs a put here, or
        // lookup returns null for it while sameGroup and resolve still accept it.
        nameToValue.put(s, Constants3.SHA3_KEYED);
        nameToValue.put(Constants3.SHA3_KEYED.getId(), Constants3.SHA3_KEYED);
        nameToValue.put(s0, CoreKeys.SHA3_224);
        nameToValue.put(s1, CoreKeys.SHA3_224);
        nameToValue.put(CoreKeys.SHA3_224.getId(), CoreKeys.SHA3_224);
        nameToValue.put(s2, ElementKeys.SHA3_384);
        nameToValue.put(s3, ElementKeys.SHA3_384);
        nameToValue.put(ElementKeys.SHA3_384.getId(), ElementKeys.SHA3_384);
        nameToValue.put(s4, ElementKeys.SHA3_256);
        nameToValue.put(s5, ElementKeys.SHA3_256);
        nameToValue.put(ElementKeys.SHA3_256.getId(), ElementKeys.SHA3_256);
        nameToValue.put(s6, ElementKeys.BLAKE2B);
        nameToValue.put(s7, ElementKeys.BLAKE2B);
        nameToValue.put(ElementKeys.BLAKE2B.getId(), ElementKeys.BLAKE2B);
        nameToValue.put(s8, ElementKeys.SHA3_512);
        nameToValue.put(s9, ElementKeys.SHA3_512);
        nameToValue.put(ElementKeys.SHA3_512.getId(), ElementKeys.SHA3_512);
        nameToValue.put(s10, ElementKeys.SHA224);
        nameToValue.put(s11, ElementKeys.SHA224);
        nameToValue.put(ElementKeys.SHA224.getId(), ElementKeys.SHA224);
        nameToValue.put(s12, ElementKeys.SHA256);
        nameToValue.put(s13, ElementKeys.SHA256);
        nameToValue.put(ElementKeys.SHA256.getId(), ElementKeys.SHA256);
        nameToValue.put(s14, ElementKeys.KECCAK224);
        nameToValue.put(ElementKeys.KECCAK224.getId(), ElementKeys.KECCAK224);
        nameToValue.put(s15, ElementKeys.KECCAK256);
        nameToValue.put(ElementKeys.KECCAK256.getId(), ElementKeys.KECCAK256);
        nameToValue.put(s16, ElementKeys.KECCAK384);
        nameToValue.put(ElementKeys.KECCAK384.getId(), ElementKeys.KECCAK384);
        nameToValue.put(s17, ElementKeys.KECCAK512);
        nameToValue.put(ElementKeys.KECCAK512.getId(), ElementKeys.KECCAK512);
        nameToValue.put(s18, ElementKeys.MD5);
        nameToValue.put(ElementKeys.MD5.getId(), ElementKeys.MD5);
        nameToValue.put(s19, ElementKeys.SHA1);
        nameToValue.put(ElementKeys.SHA1.getId(), ElementKeys.SHA1);
    }

    /**
     * Exact, case-sensitive key match with no normalization, unlike resolve; a string that was
     * never put returns null. A group's identifier string and any of its rebuilt names return the
     * same object.
     */
    public static ObjectIdentifier lookup(String value) {
        return (ObjectIdentifier) nameToValue.get(value);
    }

    /**
     * True only when one single group contains both strings, tested by exact equals with no
     * normalization. Two equal strings give true if they belong to any group and false otherwise,
     * and a rebuilt name paired with its own group's identifier string gives true.
     */
    public static boolean sameGroup(String a, String b) {
        return ((nameGroupH.contains(a) && nameGroupH.contains(b)) || (nameGroupD.contains(a) && nameGroupD.contains(b)) || (nameGroupL.contains(a) && nameGroupL.contains(b)) || (nameGroupO.contains(a) && nameGroupO.contains(b)) || (nameGroupB.contains(a) && nameGroupB.contains(b)) || (nameGroupI.contains(a) && nameGroupI.contains(b)) || (nameGroupM.contains(a) && nameGroupM.contains(b)) || (nameGroupN.contains(a) && nameGroupN.contains(b)) || (nameGroupA.contains(a) && nameGroupA.contains(b)) || (nameGroupC.contains(a) && nameGroupC.contains(b)) || (nameGroupG.contains(a) && nameGroupG.contains(b)) || (nameGroupF.contains(a) && nameGroupF.contains(b)) || (nameGroupJ.contains(a) && nameGroupJ.contains(b)) || (nameGroupE.contains(a) && nameGroupE.contains(b)));
    }

    /**
     * Returns the ByteStream from the DigestRegistry factory matching the group of the normalized
     * name.
     */
    public static ByteStream resolve(String value) {
        ByteStream msg = null;
        // Normalizing first lets callers pass forms that lookup and sameGroup would reject, as far
        // as normalize turns them into stored strings.
        String s = AlgorithmNames2.normalize(value);
        // Groups are tested in a fixed order starting with H, not E; the first group containing
        // the string decides, so if a string were in two groups the earlier branch would win.
        if (nameGroupH.contains(s)) {
            msg = DigestRegistry.newSha3_224();
        } else if (nameGroupE.contains(s)) {
            msg = DigestRegistry.newSha3Keyed();
        } else if (nameGroupD.contains(s)) {
            msg = DigestRegistry.newSha3_384();
        } else if (nameGroupL.contains(s)) {
            msg = DigestRegistry.newSha3_256();
        } else if (nameGroupO.contains(s)) {
            msg = DigestRegistry.newBlake2b();
        } else if (nameGroupB.contains(s)) {
            msg = DigestRegistry.newSha3_512();
        } else if (nameGroupI.contains(s)) {
            msg = DigestRegistry.newSha224();
        } else if (nameGroupM.contains(s)) {
            msg = DigestRegistry.newSha256();
        } else if (nameGroupN.contains(s)) {
            msg = DigestRegistry.newKeccak224();
        } else if (nameGroupA.contains(s)) {
            msg = DigestRegistry.newKeccak256();
        } else if (nameGroupC.contains(s)) {
            msg = DigestRegistry.newKeccak384();
        } else if (nameGroupG.contains(s)) {
            msg = DigestRegistry.newKeccak512();
        } else if (nameGroupF.contains(s)) {
            msg = DigestRegistry.newMd5();
        } else if (nameGroupJ.contains(s)) {
            msg = DigestRegistry.newSha1();
        }
        // Stays null when no group contains the normalized string, so unknown names yield null
        // rather than an exception.
        return msg;
    }
}
