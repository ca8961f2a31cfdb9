/*
 * Configures SecretKeyGenerator3 for 256-bit keys, passing a spec name, the size 256 and a
 * SecureRandomKeyGen.
 */
package solretia;

public class Key256Spec extends SecretKeyGenerator3 {

    public Key256Spec() {
        super(specName(), 256, new SecureRandomKeyGen());
    }

    /**
     * Builds the spec name from a character array on each call; intern returns the pooled instance
     * of that string.
     */
    private static String specName() {
        char[] charArray = new char[13];
        charArray[5] = (char) (0x3546 ^ 0x3503);
        charArray[0] = (char) (charArray[5] ^ 0xd);
        charArray[11] = (char) (charArray[0] ^ 0x7d);
        charArray[2] = (char) (charArray[0] ^ 0x9);
        charArray[8] = (char) (charArray[11] ^ 0x74);
        charArray[6] = (char) (charArray[2] ^ 0x2);
        charArray[7] = (char) (charArray[11] ^ 0x76);
        charArray[4] = (char) (charArray[2] ^ 0xa);
        charArray[12] = (char) (charArray[6] ^ 0x75);
        charArray[9] = (char) (charArray[5] ^ 0xe);
        charArray[3] = (char) (charArray[12] ^ 0x75);
        charArray[10] = (char) (charArray[12] ^ 0x4);
        charArray[1] = (char) (charArray[3] ^ 0xe);
        return new String(charArray).intern();
    }

}
