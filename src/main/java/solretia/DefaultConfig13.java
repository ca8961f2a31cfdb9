/*
 * Sets up SecretKeyGenerator3 with a name built at run time, the size 224 and a
 * SecureRandomKeyGen.
 */
package solretia;

public class DefaultConfig13 extends SecretKeyGenerator3 {
    public DefaultConfig13() {
        super(buildName(), 224, new SecureRandomKeyGen());
    }

    /**
     * Fills ten chars. The first is the XOR of two constants, and each later one is an XOR with a
     * char already filled in, so the order of the assignments matters. The result is interned.
     */
    private static String buildName() {
        char[] charArray = new char[10];
        charArray[7] = (char) (14051 ^ 14033);
        charArray[8] = (char) (charArray[7] ^ 0);
        charArray[4] = (char) (charArray[8] ^ 97);
        charArray[1] = (char) (charArray[4] ^ 30);
        charArray[5] = (char) (charArray[7] ^ 122);
        charArray[9] = (char) (charArray[8] ^ 6);
        charArray[6] = (char) (charArray[8] ^ 115);
        charArray[2] = (char) (charArray[4] ^ 18);
        charArray[0] = (char) (charArray[7] ^ 122);
        charArray[3] = (char) (charArray[0] ^ 11);
        return new String(charArray).intern();
    }
}
