/*
 * Builds a fixed 32-character name at run time by chaining XOR steps over a char array. It then
 * passes that name, with a fixed set of further arguments, to PbeKeyFactory's constructor, so
 * every instance is configured the same way.
 */
package solretia;

public class EncodedLabel extends PbeKeyFactory {

    public EncodedLabel() {
        // buildName runs again on every construction, but because its result is interned, each
        // instance receives the same canonical String object.
        super(buildName(), null,true, 2,4, 192, 128);
    }

    // Assembles the name handed to the superclass.
    private static String buildName() {
        char[] keyBuilder = new char[32];

        // Only this slot comes from two literals; each later slot XORs an already-filled slot with
        // a constant, so these statements must keep their order or a step would read an unfilled
        // slot still holding char zero.
        keyBuilder[4] = (char) (2600 ^ 2625);
        keyBuilder[2] = (char) (keyBuilder[4] ^ 44);
        keyBuilder[17] = (char) (keyBuilder[2] ^ 124);
        keyBuilder[3] = (char) (keyBuilder[4] ^ 62);
        keyBuilder[30] = (char) (keyBuilder[2] ^ 7);
        keyBuilder[18] = (char) (keyBuilder[17] ^ 11);
        keyBuilder[1] = (char) (keyBuilder[4] ^ 43);
        keyBuilder[13] = (char) (keyBuilder[3] ^ 22);
        keyBuilder[8] = (char) (keyBuilder[18] ^ 122);
        keyBuilder[24] = (char) (keyBuilder[30] ^ 17);
        keyBuilder[11] = (char) (keyBuilder[1] ^ 119);
        keyBuilder[20] = (char) (keyBuilder[1] ^ 43);
        keyBuilder[10] = (char) (keyBuilder[4] ^ 91);
        keyBuilder[26] = (char) (keyBuilder[11] ^ 118);
        keyBuilder[12] = (char) (keyBuilder[13] ^ 119);
        keyBuilder[19] = (char) (keyBuilder[2] ^ 7);
        keyBuilder[5] = (char) (keyBuilder[24] ^ 39);
        keyBuilder[28] = (char) (keyBuilder[18] ^ 113);
        keyBuilder[16] = (char) (keyBuilder[11] ^ 4);
        keyBuilder[29] = (char) (keyBuilder[8] ^ 101);
        keyBuilder[23] = (char) (keyBuilder[4] ^ 44);
        keyBuilder[25] = (char) (keyBuilder[5] ^ 89);
        keyBuilder[9] = (char) (keyBuilder[24] ^ 18);
        keyBuilder[15] = (char) (keyBuilder[4] ^ 13);
        keyBuilder[6] = (char) (keyBuilder[9] ^ 41);
        keyBuilder[21] = (char) (keyBuilder[24] ^ 39);
        keyBuilder[14] = (char) (keyBuilder[19] ^ 44);
        keyBuilder[0] = (char) (keyBuilder[10] ^ 98);
        keyBuilder[22] = (char) (keyBuilder[16] ^ 112);
        keyBuilder[27] = (char) (keyBuilder[17] ^ 123);
        keyBuilder[7] = (char) (keyBuilder[1] ^ 17);
        keyBuilder[31] = (char) (keyBuilder[19] ^ 1);
        // All 32 slots are assigned exactly once above, so no default zero char survives into the
        // String; intern() returns the pooled copy.
        return new String(keyBuilder).intern();
    }
}
