/*
 * Declares two identifier constants, PRIMARY and SECONDARY, each built during class initialisation
 * from a 17-char array that a private helper decodes. Each helper seeds one slot by XOR-ing its
 * integer key with a constant, then derives every other slot from slots already set. The static
 * blocks run in textual order, so PRIMARY is created before SECONDARY.
 */
package solretia;

public class ObjectIdentifier2 extends ObjectIdentifier {

    private static final String OID_PREFIX = "1.3.6.1.5.5.7.2";

    public static final ObjectIdentifier2 PRIMARY;

    static {
        // Subtraction binds tighter than XOR, so this evaluates as (12 - 1725093896) ^ 0xb39d2634
        // and is folded to one int at compile time.
        char[] primaryChars = decodeFirst(12 - 1725093896 ^ 0xb39d2634);
        PRIMARY = new ObjectIdentifier2(new String(primaryChars).intern());
    }

    public static final ObjectIdentifier2 SECONDARY;

    static {
        char[] secondaryChars = decodeSecond(1104458615 - 307515347 - 123);
        SECONDARY = new ObjectIdentifier2(new String(secondaryChars).intern());
    }

    /**
     * Private, so these two constants are the only instances this class creates.
     */
    private ObjectIdentifier2(String value) {
        super(value);
    }

    /**
     * Several slots are XOR-ed with 0 and so copy another slot. Slots 1, 7, 11 and 13 all equal
     * slot 9, and slot 5 equals slot 3. Each line reads only slots assigned above it.
     */
    private static char[] decodeFirst(int key){
        char[] res = new char[17];
        res[9] = (char) (key ^ 3614);
        res[13] = (char) (res[9] ^ 0);
        res[7] = (char) (res[9] ^ 0);
        res[8] = (char) (res[9] ^ 27);
        res[11] = (char) (res[7] ^ 0);
        res[14] = (char) (res[13] ^ 28);
        res[15] = (char) (res[14] ^ 28);
        res[3] = (char) (res[8] ^ 27);
        res[1] = (char) (res[9] ^ 0);
        res[6] = (char) (res[11] ^ 31);
        res[16] = (char) (res[9] ^ 31);
        res[0] = (char) (res[15] ^ 31);
        res[12] = (char) (res[9] ^ 25);
        res[10] = (char) (res[6] ^ 4);
        res[4] = (char) (res[7] ^ 24);
        res[5] = (char) (res[3] ^ 0);
        res[2] = (char) (res[4] ^ 5);

        return res;
    }

    /**
     * As in decodeFirst, XOR with 0 copies a slot: slot 6 equals slot 0, slots 5 and 11 equal slot
     * 1, and slots 3 and 7 equal slot 15.
     */
    private static char[] decodeSecond(int key){
        char[] res = new char[17];
        res[10] = (char) (key ^ 25372);
        res[0] = (char) (res[10] ^ 4);
        res[6] = (char) (res[0] ^ 0);
        res[1] = (char) (res[0] ^ 31);
        res[15] = (char) (res[10] ^ 27);
        res[12] = (char) (res[6] ^ 6);
        res[5] = (char) (res[1] ^ 0);
        res[9] = (char) (res[6] ^ 31);
        res[11] = (char) (res[5] ^ 0);
        res[13] = (char) (res[6] ^ 31);
        res[7] = (char) (res[15] ^ 0);
        res[8] = (char) (res[0] ^ 4);
        res[14] = (char) (res[1] ^ 28);
        res[2] = (char) (res[8] ^ 6);
        res[3] = (char) (res[15] ^ 0);
        res[16] = (char) (res[15] ^ 28);
        res[4] = (char) (res[15] ^ 24);

        return res;
    }
}
