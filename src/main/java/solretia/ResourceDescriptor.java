/*
 * Configures SecretKeyGenerator3 for 192-bit keys, with a new Key192Engine and a name from
 * decodeText.
 */
package solretia;

public class ResourceDescriptor extends SecretKeyGenerator3 {

    public ResourceDescriptor() {super(decodeText(), 192,
            new Key192Engine());}

    /**
     * Assembles a 7-character string from constants combined by XOR, and interns it.
     */
    private static String decodeText() {
        char[] cs = new char[7];
        cs[6] = (char) (0xffffd2aa ^ 0xffffd299);
        cs[5] = (char) (cs[6] ^ 0x56);
        cs[0] = (char) (cs[6] ^ 0x77);
        cs[3] = (char) (cs[6] ^ 0x56);
        cs[4] = (char) (cs[5] ^ 1);
        cs[2] = (char) (cs[6] ^ 0x60);
        cs[1] = (char) (cs[6] ^ 0x76);
        return new String(cs).intern();
    }

}
