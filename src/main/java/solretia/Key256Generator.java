/*
 * Configures SecretKeyGenerator3 for 256-bit keys. It passes a name assembled by decodeText and a
 * new SecureRandomKeyGen.
 */
package solretia;

public class Key256Generator extends SecretKeyGenerator3 {

    public Key256Generator() {super(decodeText(), 256,
            new SecureRandomKeyGen());}

    /**
     * Assembles a 13-character string from constants combined by XOR at runtime. Interning makes
     * every call return the same String instance.
     */
    private static String decodeText() {
        char[] cs = new char[13];
        cs[8] = (char) (0xffffaea8 ^ 0xffffaee5);
        cs[11] = (char) (cs[8] ^ 0x78);
        cs[4] = (char) (cs[8] ^ 0x1f);
        cs[5] = (char) (cs[11] ^ 0x7c);
        cs[1] = (char) (cs[5] ^ 4);
        cs[12] = (char) (cs[5] ^ 0x7f);
        cs[6] = (char) (cs[8] ^ 0x1d);
        cs[9] = (char) (cs[6] ^ 0x14);
        cs[3] = (char) (cs[6] ^ 0x13);
        cs[10] = (char) (cs[1] ^ 0x7f);
        cs[0] = (char) (cs[3] ^ 0xb);
        cs[2] = (char) (cs[6] ^ 0x11);
        cs[7] = (char) (cs[4] ^ 0x17);
        return new String(cs).intern();
    }

}
