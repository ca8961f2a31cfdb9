/*
 * Puts two entries into a settings store, and both entries get the same value. The two keys and
 * the value are not stored as literals; each is rebuilt at run time as a char array from an
 * integer key. Each decode helper sets one seed slot by XOR-ing the key with a constant. It then
 * fills every other slot by XOR-ing a slot already set with a small constant. configure interns
 * each decoded string and stores both keys.
 */
package solretia;

public class AttributeRegistrar extends ResponseWriter {
    /**
     * Fills all 23 slots in dependency order: each assignment reads only slots assigned above it.
     * Moving a line above the line that sets its source would read an unset zero char and change
     * the result. Only the low 16 bits of the key affect the output, because of the char cast.
     */
    private char[] decodeFirst(int key){
        char[] res = new char[23];
        res[2] = (char) (key ^ 64215);
        res[16] = (char) (res[2] ^ 2);
        res[9] = (char) (res[16] ^ 53);
        res[8] = (char) (res[9] ^ 61);
        res[5] = (char) (res[9] ^ 57);
        res[12] = (char) (res[8] ^ 12);
        res[11] = (char) (res[2] ^ 21);
        res[7] = (char) (res[12] ^ 9);
        res[15] = (char) (res[5] ^ 29);
        res[21] = (char) (res[15] ^ 49);
        res[3] = (char) (res[9] ^ 63);
        res[18] = (char) (res[21] ^ 54);
        res[17] = (char) (res[12] ^ 19);
        res[1] = (char) (res[18] ^ 31);
        res[0] = (char) (res[5] ^ 40);
        res[13] = (char) (res[0] ^ 44);
        res[10] = (char) (res[1] ^ 13);
        res[20] = (char) (res[1] ^ 37);
        res[22] = (char) (res[3] ^ 60);
        res[4] = (char) (res[22] ^ 33);
        res[14] = (char) (res[4] ^ 23);
        res[6] = (char) (res[20] ^ 61);
        res[19] = (char) (res[14] ^ 75);

        return res;
    }

    /**
     * Same scheme for 9 chars. Slot 0 is seeded from the key, and every other slot derives from
     * slot 0, slot 5, slot 2 or slot 8.
     */
    private char[] decodeSecond(int key){
        char[] res = new char[9];
        res[0] = (char) (key ^ 34127);
        res[5] = (char) (res[0] ^ 72);
        res[2] = (char) (res[5] ^ 70);
        res[8] = (char) (res[2] ^ 17);
        res[3] = (char) (res[0] ^ 7);
        res[4] = (char) (res[8] ^ 23);
        res[1] = (char) (res[5] ^ 64);
        res[7] = (char) (res[5] ^ 86);
        res[6] = (char) (res[0] ^ 4);

        return res;
    }

    /**
     * Same scheme for 25 chars, seeded at slot 22. Slot 16 is XOR-ed with 0, so it always equals
     * slot 14.
     */
    private char[] decodeThird(int key){
        char[] res = new char[25];
        res[22] = (char) (key ^ 50055);
        res[12] = (char) (res[22] ^ 40);
        res[20] = (char) (res[12] ^ 36);
        res[10] = (char) (res[20] ^ 36);
        res[14] = (char) (res[12] ^ 4);
        res[17] = (char) (res[14] ^ 23);
        res[11] = (char) (res[10] ^ 19);
        res[18] = (char) (res[22] ^ 58);
        res[16] = (char) (res[14] ^ 0);
        res[23] = (char) (res[11] ^ 55);
        res[3] = (char) (res[22] ^ 38);
        res[15] = (char) (res[22] ^ 61);
        res[13] = (char) (res[23] ^ 40);
        res[24] = (char) (res[10] ^ 50);
        res[8] = (char) (res[20] ^ 40);
        res[1] = (char) (res[14] ^ 9);
        res[5] = (char) (res[1] ^ 5);
        res[19] = (char) (res[5] ^ 71);
        res[9] = (char) (res[17] ^ 34);
        res[7] = (char) (res[14] ^ 13);
        res[4] = (char) (res[3] ^ 29);
        res[2] = (char) (res[20] ^ 34);
        res[6] = (char) (res[17] ^ 6);
        res[0] = (char) (res[16] ^ 36);
        res[21] = (char) (res[3] ^ 44);

        return res;
    }

    @Override
    public void configure(SettingsStore2 propsStore){
        // The arithmetic folds to a single int at compile time. Changing any term changes every
        // decoded character, because all slots chain back to the seed.
        char[] prf = decodeFirst(2099583683 - 445390862 - 5);
        final String prfStr = new String(prf).intern();
        char[] fst = decodeSecond(1087691888 - 442914595 - 36);
        final String fstStr = new String(fst).intern();
        propsStore.put(prfStr, fstStr);

        char[] snd = decodeThird(1858065504 + 14413592 + 86);
        final String sndStr = new String(snd).intern();
        // fstStr is reused, so the second key maps to the same interned value as the first.
        propsStore.put(sndStr, fstStr);
    }
}
