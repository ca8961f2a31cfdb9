/*
 * Stores three settings, each pairing a key string with the name of HostClass plus an appended
 * suffix. write builds each suffix inline from an XOR chain, asks one of the three private unmask
 * methods for the matching key characters, interns both strings and puts the pair into the given
 * store. The unmask methods keep no state and read only their argument, so the same key argument
 * always yields the same characters.
 */
package solretia;

public class ClassNameRegistrar extends BaseWriter {

    /**
     * Set once when the class initialises from Class.getName, and used as the common prefix of all
     * three stored values.
     */
    private static final String hostClassName = HostClass.class.getName();

    /**
     * Fills 16 chars from one seed: slot 10 comes from the key, and every other slot is an already
     * written slot XOR a small constant. The statements must stay in this order because each reads
     * a slot set earlier. Each slot is the seed XOR a fixed mask, so a key that differs by XOR d
     * changes every slot by XOR d.
     */
    private char[] unmaskA(int key) {
        char[] chars = new char[16];
        // The char cast keeps only the low 16 bits of the int XOR, so the key's upper 16 bits have
        // no effect on the result.
        char slot10 = (char)(0x28f9 ^ key);
        chars[10] = slot10;
        char slot8 = (char)(chars[10] ^ 14);
        chars[8] = slot8;
        char slot7 = (char)(chars[8] ^ 19);
        chars[7] = slot7;
        char slot3 = (char)(chars[10] ^ 40);
        chars[3] = slot3;
        char slot14 = (char)(chars[10] ^ 42);
        chars[14] = slot14;
        char slot12 = (char)(chars[3] ^ 105);
        chars[12] = slot12;
        char slot4 = (char)(chars[14] ^ 32);
        chars[4] = slot4;
        char slot6 = (char)(chars[10] ^ 10);
        chars[6] = slot6;
        char slot2 = (char)(chars[7] ^ 11);
        chars[2] = slot2;
        char slot13 = (char)(chars[8] ^ 53);
        chars[13] = slot13;
        char slot11 = (char)(chars[4] ^ 23);
        chars[11] = slot11;
        char slot1 = (char)(chars[14] ^ 32);
        chars[1] = slot1;
        char slot0 = (char)(chars[3] ^ 12);
        chars[0] = slot0;
        char slot9 = (char)(chars[1] ^ 17);
        chars[9] = slot9;
        char slot5 = (char)(chars[6] ^ 11);
        chars[5] = slot5;
        char slot15 = (char)(chars[6] ^ 36);
        chars[15] = slot15;
        return chars;
    }

    /**
     * Same scheme for 23 chars, seeded at slot 9. Slot 15 is slot 6 XOR 0, so those two slots
     * always hold the same character.
     */
    private char[] unmaskB(int key) {
        char[] chars = new char[23];
        char slot9 = (char)(0x36f3 ^ key);
        chars[9] = slot9;
        char slot11 = (char)(chars[9] ^ 34);
        chars[11] = slot11;
        char slot5 = (char)(chars[9] ^ 57);
        chars[5] = slot5;
        char slot12 = (char)(chars[9] ^ 49);
        chars[12] = slot12;
        char slot6 = (char)(chars[9] ^ 36);
        chars[6] = slot6;
        char slot21 = (char)(chars[11] ^ 55);
        chars[21] = slot21;
        char slot18 = (char)(chars[9] ^ 35);
        chars[18] = slot18;
        char slot7 = (char)(chars[21] ^ 45);
        chars[7] = slot7;
        char slot20 = (char)(chars[7] ^ 60);
        chars[20] = slot20;
        char slot8 = (char)(chars[20] ^ 57);
        chars[8] = slot8;
        char slot0 = (char)(chars[5] ^ 40);
        chars[0] = slot0;
        char slot19 = (char)(chars[11] ^ 92);
        chars[19] = slot19;
        char slot13 = (char)(chars[20] ^ 57);
        chars[13] = slot13;
        char slot3 = (char)(chars[12] ^ 14);
        chars[3] = slot3;
        char slot22 = (char)(chars[9] ^ 17);
        chars[22] = slot22;
        char slot4 = (char)(chars[9] ^ 34);
        chars[4] = slot4;
        char slot15 = (char)(chars[6] ^ 0);
        chars[15] = slot15;
        char slot17 = (char)(chars[9] ^ 34);
        chars[17] = slot17;
        char slot16 = (char)(chars[20] ^ 49);
        chars[16] = slot16;
        char slot14 = (char)(chars[13] ^ 8);
        chars[14] = slot14;
        char slot10 = (char)(chars[9] ^ 49);
        chars[10] = slot10;
        char slot2 = (char)(chars[8] ^ 10);
        chars[2] = slot2;
        char slot1 = (char)(chars[11] ^ 30);
        chars[1] = slot1;
        return chars;
    }

    /**
     * Same scheme for 10 chars, seeded at slot 6. The upper half of 0xffffaa2c is dropped by the
     * cast, so only its low 16 bits and the key's low 16 bits matter.
     */
    private char[] unmaskC(int key) {
        char[] chars = new char[10];
        char slot6 = (char)(0xffffaa2c ^ key);
        chars[6] = slot6;
        char slot8 = (char)(chars[6] ^ 107);
        chars[8] = slot8;
        char slot0 = (char)(chars[8] ^ 6);
        chars[0] = slot0;
        char slot3 = (char)(chars[0] ^ 43);
        chars[3] = slot3;
        char slot9 = (char)(chars[6] ^ 111);
        chars[9] = slot9;
        char slot4 = (char)(chars[9] ^ 36);
        chars[4] = slot4;
        char slot1 = (char)(chars[4] ^ 12);
        chars[1] = slot1;
        char slot7 = (char)(chars[1] ^ 61);
        chars[7] = slot7;
        char slot2 = (char)(chars[7] ^ 36);
        chars[2] = slot2;
        char slot5 = (char)(chars[2] ^ 2);
        chars[5] = slot5;
        return chars;
    }

    /**
     * Writes three entries in a fixed order, each under a key from a different unmask method. If
     * store.put throws, the earlier entries are already in the store and the later ones are never
     * written.
     */
    @Override
    public void write(SettingsStore2 store) {
        String className = hostClassName;
        char[] firstSuffix = new char[4];
        // Both operands share the same upper bits, which cancel in the XOR. The other suffix slots
        // then chain from slot 3, so slot 3 has to be written first.
        char firstSlot3 = (char)(0xffff9eff ^ 0xffff9ebd);
        firstSuffix[3] = firstSlot3;
        char firstSlot0 = (char)(firstSuffix[3] ^ 102);
        firstSuffix[0] = firstSlot0;
        char firstSlot1 = (char)(firstSuffix[3] ^ 7);
        firstSuffix[1] = firstSlot1;
        char firstSlot2 = (char)(firstSuffix[0] ^ 103);
        firstSuffix[2] = firstSlot2;
        // intern returns the pooled canonical instance, so equal suffixes built on separate calls
        // share one String object.
        String suffix = new String(firstSuffix).intern();
        String value = className + suffix;
        // The argument is a constant int expression that Java folds at compile time; changing it
        // by XOR d would change every key character by XOR d.
        char[] keyChars = this.unmaskC(505093781 - -928353211 - 78);
        String firstKey = new String(keyChars).intern();
        store.put(firstKey, value);
        // Reassigned before each entry even though it always holds the same final static name.
        className = hostClassName;
        char[] secondSuffix = new char[7];
        char secondSlot0 = (char)(0xffffd27a ^ 0xffffd25e);
        secondSuffix[0] = secondSlot0;
        char secondSlot2 = (char)(secondSuffix[0] ^ 65);
        secondSuffix[2] = secondSlot2;
        char secondSlot1 = (char)(secondSuffix[0] ^ 111);
        secondSuffix[1] = secondSlot1;
        // XOR with 0 copies slot 2, so slots 2 and 5 are the same character.
        char secondSlot5 = (char)(secondSuffix[2] ^ 0);
        secondSuffix[5] = secondSlot5;
        char secondSlot3 = (char)(secondSuffix[5] ^ 28);
        secondSuffix[3] = secondSlot3;
        char secondSlot6 = (char)(secondSuffix[1] ^ 37);
        secondSuffix[6] = secondSlot6;
        char secondSlot4 = (char)(secondSuffix[2] ^ 34);
        secondSuffix[4] = secondSlot4;
        suffix = new String(secondSuffix).intern();
        value = className + suffix;
        // Subtraction binds tighter than XOR, so this evaluates (4 - 1319978940) ^ 0xb71a90de
        // before unmaskA truncates it through its own XOR and char cast.
        keyChars = this.unmaskA(4 - 1319978940 ^ 0xb71a90de);
        String secondKey = new String(keyChars).intern();
        store.put(secondKey, value);
        className = hostClassName;
        char[] thirdSuffix = new char[10];
        char thirdSlot4 = (char)(0x2bab ^ 0x2bfb);
        thirdSuffix[4] = thirdSlot4;
        char thirdSlot8 = (char)(thirdSuffix[4] ^ 61);
        thirdSuffix[8] = thirdSlot8;
        char thirdSlot9 = (char)(thirdSuffix[8] ^ 30);
        thirdSuffix[9] = thirdSlot9;
        char thirdSlot5 = (char)(thirdSuffix[9] ^ 18);
        thirdSuffix[5] = thirdSlot5;
        char thirdSlot2 = (char)(thirdSuffix[4] ^ 60);
        thirdSuffix[2] = thirdSlot2;
        char thirdSlot0 = (char)(thirdSuffix[4] ^ 116);
        thirdSuffix[0] = thirdSlot0;
        char thirdSlot6 = (char)(thirdSuffix[2] ^ 30);
        thirdSuffix[6] = thirdSlot6;
        char thirdSlot7 = (char)(thirdSuffix[4] ^ 49);
        thirdSuffix[7] = thirdSlot7;
        char thirdSlot3 = (char)(thirdSuffix[7] ^ 6);
        thirdSuffix[3] = thirdSlot3;
        char thirdSlot1 = (char)(thirdSuffix[4] ^ 17);
        thirdSuffix[1] = thirdSlot1;
        suffix = new String(thirdSuffix).intern();
        value = className + suffix;
        // The third key uses unmaskB, whose 23-char output is the longest of the three.
        keyChars = this.unmaskB(1585455889 - 464186436 - 42);
        String thirdKey = new String(keyChars).intern();
        store.put(thirdKey, value);
    }
}
