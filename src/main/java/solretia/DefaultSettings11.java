/*
 * Registers pairs of text values with a SettingsStore2, rebuilding each value at run time from
 * XOR-chained character arrays. populate decodes each pair through the private decoders or inline
 * arrays and passes it to addAlgorithm in a fixed order. It then hands an identifier, one more
 * decoded value and a fresh AlgorithmHandler to the inherited registerIdentifier. The decoders
 * share no state, so each call builds a new array, and intern makes equal results the same String
 * instance.
 */
package solretia;

public class DefaultSettings11 extends ResponseWriter {

    // Each decoder rebuilds an encoded constant from a seed value.
    private char[] decodeFirst(int i) {
        char[] chars = new char[9];
        // The cast keeps only the low 16 bits of the int, so the argument's upper bits never reach
        // the text; this slot is the anchor from which every other slot is derived.
        chars[5] = (char) (23258 ^ i);
        // Each later slot XORs a slot that is already filled, so the order of these lines matters:
        // moving a line above the one that sets its source makes it read a zero char. Because
        // every slot is the anchor XOR fixed bits, flipping bit k of the argument flips bit k in
        // every character.
        chars[6] = (char) (chars[5] ^ 74);
        chars[0] = (char) (chars[5] ^ 72);
        chars[2] = (char) (chars[0] ^ 14);
        chars[7] = (char) (chars[0] ^ 31);
        chars[4] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[6] ^ 10);
        chars[8] = (char) (chars[7] ^ 45);
        chars[3] = (char) (chars[0] ^ 7);
        return chars;
    }

    private char[] decodeSecond(int i) {
        char[] chars = new char[12];
        // Same scheme as decodeFirst, with its own anchor constant and chain; the array length,
        // 12, fixes the length of the text.
        chars[8] = (char) (4359 ^ i);
        chars[5] = (char) (chars[8] ^ 32);
        chars[1] = (char) (chars[8] ^ 59);
        chars[11] = (char) (chars[8] ^ 29);
        chars[2] = (char) (chars[1] ^ 25);
        chars[6] = (char) (chars[11] ^ 97);
        chars[7] = (char) (chars[6] ^ 104);
        chars[10] = (char) (chars[6] ^ 106);
        chars[4] = (char) (chars[11] ^ 42);
        chars[3] = (char) (chars[2] ^ 24);
        chars[9] = (char) (chars[3] ^ 39);
        chars[0] = (char) (chars[11] ^ 12);
        return chars;
    }

    private char[] decodeThird(int i) {
        char[] chars = new char[18];
        // A negative constant works the same way, because only the low 16 bits survive the cast
        // after the XOR.
        chars[13] = (char) (-21256 ^ i);
        chars[14] = (char) (chars[13] ^ 20);
        chars[9] = (char) (chars[14] ^ 38);
        chars[7] = (char) (chars[14] ^ 32);
        chars[5] = (char) (chars[13] ^ 40);
        chars[15] = (char) (chars[13] ^ 9);
        chars[4] = (char) (chars[14] ^ 55);
        chars[6] = (char) (chars[15] ^ 42);
        chars[12] = (char) (chars[9] ^ 90);
        chars[0] = (char) (chars[15] ^ 4);
        chars[2] = (char) (chars[5] ^ 23);
        chars[8] = (char) (chars[13] ^ 39);
        chars[16] = (char) (chars[12] ^ 106);
        chars[1] = (char) (chars[9] ^ 17);
        chars[3] = (char) (chars[4] ^ 34);
        chars[10] = (char) (chars[7] ^ 29);
        chars[11] = (char) (chars[3] ^ 53);
        chars[17] = (char) (chars[4] ^ 42);
        return chars;
    }

    private char[] decodeFourth(int i) {
        char[] chars = new char[9];
        chars[4] = (char) (-23443 ^ i);
        chars[5] = (char) (chars[4] ^ 64);
        // XOR with 0 copies the slot, so positions 1 and 4 always hold the same character.
        chars[1] = (char) (chars[4] ^ 0);
        chars[3] = (char) (chars[4] ^ 15);
        chars[0] = (char) (chars[1] ^ 8);
        chars[2] = (char) (chars[4] ^ 6);
        chars[6] = (char) (chars[0] ^ 15);
        chars[7] = (char) (chars[0] ^ 39);
        chars[8] = (char) (chars[3] ^ 40);
        return chars;
    }

    private char[] decodeFifth(int i) {
        char[] chars = new char[22];
        chars[15] = (char) (-17263 ^ i);
        chars[12] = (char) (chars[15] ^ 19);
        chars[1] = (char) (chars[15] ^ 23);
        // Positions 6 and 11 copy position 15 through XOR with 0, so all three always match.
        chars[6] = (char) (chars[15] ^ 0);
        chars[17] = (char) (chars[1] ^ 35);
        chars[19] = (char) (chars[1] ^ 42);
        chars[21] = (char) (chars[6] ^ 61);
        chars[20] = (char) (chars[17] ^ 2);
        chars[14] = (char) (chars[1] ^ 10);
        chars[7] = (char) (chars[21] ^ 8);
        chars[2] = (char) (chars[17] ^ 63);
        chars[13] = (char) (chars[14] ^ 27);
        chars[11] = (char) (chars[6] ^ 0);
        chars[0] = (char) (chars[19] ^ 4);
        chars[16] = (char) (chars[19] ^ 97);
        chars[18] = (char) (chars[11] ^ 32);
        chars[4] = (char) (chars[16] ^ 79);
        chars[9] = (char) (chars[17] ^ 40);
        chars[5] = (char) (chars[6] ^ 27);
        chars[3] = (char) (chars[6] ^ 34);
        chars[8] = (char) (chars[15] ^ 23);
        chars[10] = (char) (chars[12] ^ 4);
        return chars;
    }

    private char[] decodeSixth(int i) {
        char[] chars = new char[9];
        chars[7] = (char) (-285 ^ i);
        chars[8] = (char) (chars[7] ^ 29);
        chars[4] = (char) (chars[7] ^ 31);
        chars[0] = (char) (chars[4] ^ 8);
        chars[2] = (char) (chars[0] ^ 14);
        chars[1] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[1] ^ 15);
        chars[5] = (char) (chars[4] ^ 64);
        chars[6] = (char) (chars[1] ^ 6);
        return chars;
    }

    private char[] decodeSeventh(int i) {
        char[] chars = new char[16];
        chars[2] = (char) (-7218 ^ i);
        chars[5] = (char) (chars[2] ^ 26);
        chars[1] = (char) (chars[5] ^ 6);
        chars[11] = (char) (chars[1] ^ 35);
        chars[4] = (char) (chars[5] ^ 2);
        chars[7] = (char) (chars[2] ^ 22);
        chars[15] = (char) (chars[7] ^ 32);
        chars[0] = (char) (chars[4] ^ 42);
        chars[13] = (char) (chars[15] ^ 0);
        chars[3] = (char) (chars[7] ^ 41);
        chars[9] = (char) (chars[13] ^ 54);
        chars[10] = (char) (chars[11] ^ 104);
        chars[6] = (char) (chars[13] ^ 59);
        chars[12] = (char) (chars[9] ^ 43);
        chars[14] = (char) (chars[15] ^ 11);
        chars[8] = (char) (chars[4] ^ 19);
        return chars;
    }

    private char[] decodeEighth(int i) {
        char[] chars = new char[9];
        chars[0] = (char) (-8794 ^ i);
        chars[4] = (char) (chars[0] ^ 8);
        chars[7] = (char) (chars[0] ^ 62);
        chars[6] = (char) (chars[7] ^ 61);
        chars[2] = (char) (chars[7] ^ 48);
        chars[5] = (char) (chars[2] ^ 70);
        chars[1] = (char) (chars[6] ^ 11);
        chars[3] = (char) (chars[1] ^ 15);
        // Positions 3 and 8 both come from position 1 XOR 15, so they always match.
        chars[8] = (char) (chars[1] ^ 15);
        return chars;
    }

    @Override
    public void populate(SettingsStore2 settingsStore) {
        // The arguments are constant expressions that the compiler folds to one int each; changing
        // any literal changes every character of that value.
        String first = new String(decodeSeventh(0xae76c468 ^ (27 - 1792858172))).intern();
        String second = new String(decodeFourth(577875104 + 163116969 - 70)).intern();
        // Each addAlgorithm call takes the first decoded string and then its partner; the four
        // decoder pairs are registered in this order.
        settingsStore.addAlgorithm(first, second);
        String first2 = new String(decodeFifth(872064325 + 246814698 - 76)).intern();
        String second2 = new String(decodeSixth(1634395344 - 1483924962 - 92)).intern();
        settingsStore.addAlgorithm(first2, second2);
        String first3 = new String(decodeThird(0xefae14e0 ^ (-26 - 1967736712))).intern();
        String second3 = new String(decodeEighth(1760839189 - 511600762 + 37)).intern();
        settingsStore.addAlgorithm(first3, second3);
        // Created here but used only in the final registerIdentifier call.
        AlgorithmHandler handler = new AlgorithmHandler();
        String first4 = new String(decodeSecond((0x6399f9f4 ^ 0x328ee881) - 32)).intern();
        String second4 = new String(decodeFirst((0x4991e3d2 ^ 0x8d9b8d1) - 15)).intern();
        settingsStore.addAlgorithm(first4, second4);
        // Inline decoding with the same anchor-then-chain scheme; the anchor is the XOR of two
        // literals, cast to char.
        char[] chars = new char[17];
        chars[15] = (char) (0x75f7 ^ 0x7585);
        chars[13] = (char) (chars[15] ^ 26);
        chars[12] = (char) (chars[15] ^ 2);
        chars[7] = (char) (chars[15] ^ 0x13);
        chars[4] = (char) (chars[12] ^ 0x31);
        chars[1] = (char) (chars[4] ^ 45);
        chars[2] = (char) (chars[1] ^ 11);
        chars[10] = (char) (chars[12] ^ 0x33);
        chars[16] = (char) (chars[2] ^ 73);
        chars[5] = (char) (chars[13] ^ 0x4);
        chars[8] = (char) (chars[4] ^ 50);
        chars[14] = (char) (chars[13] ^ 0xd);
        chars[6] = (char) (chars[14] ^ 0xc);
        chars[11] = (char) (chars[5] ^ 0x5);
        chars[0] = (char) (chars[15] ^ 0x33);
        chars[3] = (char) (chars[4] ^ 111);
        chars[9] = (char) (chars[13] ^ 0x46);
        String first5 = new String(chars).intern();
        // append(Object) uses the identifier's toString, so the key is the decoded prefix followed
        // by the identifier's text.
        String first6 = new StringBuilder(first5).append(HeaderNames.ALGORITHM_ID).toString();
        char[] chars2 = new char[5];
        chars2[3] = (char) (0xfffffc67 ^ 0xfffffc23);
        chars2[4] = (char) (chars2[3] ^ 11);
        // XOR with 0 makes positions 2 and 4 equal.
        chars2[2] = (char) (chars2[4] ^ 0);
        chars2[1] = (char) (chars2[2] ^ 0x1d);
        chars2[0] = (char) (chars2[1] ^ 0x14);
        String second5 = new String(chars2).intern();
        settingsStore.addAlgorithm(first6, second5);
        // The identifier whose text was appended above is passed here as an object.
        ObjectIdentifier objectIdentifier = HeaderNames.ALGORITHM_ID;
        char[] chars3 = new char[5];
        chars3[4] = (char) (0x4a88 ^ 0x4ae7);
        chars3[1] = (char) (chars3[4] ^ 29);
        chars3[3] = (char) (chars3[4] ^ 11);
        chars3[2] = (char) (chars3[3] ^ 11);
        chars3[0] = (char) (chars3[1] ^ 52);
        // The handler created earlier and a decoded five-character label go with the identifier to
        // the inherited registerIdentifier.
        registerIdentifier(settingsStore, objectIdentifier, new String(chars3).intern(), handler);
    }
}
