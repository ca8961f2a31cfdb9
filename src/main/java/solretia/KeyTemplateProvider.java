/*
 * A BaseRequestTask whose constructor supplies a name built at runtime and a CharSource wrapping
 * whatever DigestRegistry.newSha3_256() returns.
 */
package solretia;

public class KeyTemplateProvider extends BaseRequestTask {

    public KeyTemplateProvider() {
        super(decodeName(), new CharSource(DigestRegistry.newSha3_256()));
    }

    // The name passed to the base task is assembled character by character
    private static String decodeName() {
        // Each of the 21 slots is the XOR of an earlier slot with a constant, and c[3] is the only
        // one seeded from two literals, so the lines must keep this order: a slot read before it
        // is set would still be zero.
        char[] c = new char[21];
        c[3] = (char) (0xffffce55 ^ 0xffffce60);
        c[1] = (char) (c[3] ^ 7);
        c[2] = (char) (c[3] ^ 0);
        c[10] = (char) (c[2] ^ 0x5d);
        c[11] = (char) (c[1] ^ 0x61);
        c[12] = (char) (c[11] ^ 0x1b);
        c[4] = (char) (c[1] ^ 3);
        c[18] = (char) (c[10] ^ 0x23);
        c[17] = (char) (c[4] ^ 0x72);
        c[13] = (char) (c[1] ^ 0x73);
        c[16] = (char) (c[11] ^ 0x65);
        c[14] = (char) (c[13] ^ 0x73);
        c[5] = (char) (c[17] ^ 0x7a);
        c[6] = (char) (c[14] ^ 0x67);
        c[8] = (char) (c[6] ^ 0x3c);
        c[9] = (char) (c[17] ^ 0x37);
        c[0] = (char) (c[1] ^ 0x6a);
        c[20] = (char) (c[3] ^ 0x73);
        c[15] = (char) (c[16] ^ 3);
        c[7] = (char) (c[9] ^ 3);
        c[19] = (char) (c[10] ^ 0x2c);
        // intern makes every constructor call pass the same String instance for this name.
        return new String(c).intern();
    }
}
