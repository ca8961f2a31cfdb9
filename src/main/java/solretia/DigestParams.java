/*
 * Configures the SecretKeyGenerator3 superclass with a name assembled at runtime, the number 224
 * and a new SecureRandomKeyGen.
 */
package solretia;

public class DigestParams extends SecretKeyGenerator3
{
    public DigestParams()
    {
        super( keyName(), 224, new SecureRandomKeyGen() );
    }

    private static String keyName()
    {
        // Each of the 17 entries is XORed from a constant pair or from an entry set earlier, so
        // the assignment order matters; the result is interned, so every call returns one shared
        // String.
        char[] dst = new char[17];
        dst[12] = (char) (24184 ^ 24142);
        dst[15] = (char) (dst[12] ^ 4);
        dst[6] = (char) (dst[12] ^ 83);
        dst[4] = (char) (dst[15] ^ 97);
        dst[13] = (char) (dst[15] ^ 31);
        dst[16] = (char) (dst[6] ^ 81);
        dst[1] = (char) (dst[16] ^ 121);
        dst[11] = (char) (dst[16] ^ 1);
        dst[14] = (char) (dst[1] ^ 127);
        dst[7] = (char) (dst[1] ^ 36);
        dst[0] = (char) (dst[7] ^ 33);
        dst[8] = (char) (dst[6] ^ 11);
        dst[3] = (char) (dst[13] ^ 110);
        dst[2] = (char) (dst[3] ^ 2);
        dst[5] = (char) (dst[13] ^ 70);
        dst[10] = (char) (dst[4] ^ 97);
        dst[9] = (char) (dst[1] ^ 96);
        return new String(dst).intern();
    }
}
