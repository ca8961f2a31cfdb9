/*
 * Secret-key generator fixed at a 160-bit key size, using a SecureRandomKeyGen source and the
 * algorithm name returned by name().
 */
package solretia;

public class KeyGenerator160 extends SecretKeyGenerator3
{
    public KeyGenerator160()
    {
        super (name(), 160, new SecureRandomKeyGen());
    }

    /**
     * Fills a 17-char array by an XOR chain in which each slot comes from one set earlier, then
     * interns the resulting String.
     */
    private static String name()
    {
        char[] tmp = new char[17];
        tmp[10] = (char)(0x307a ^ 0x304f);
        tmp[2] = (char)(tmp[10] ^ 80);
        tmp[0] = (char)(tmp[2] ^ 54);
        tmp[6] = (char)(tmp[0] ^ 30);
        tmp[15] = (char)(tmp[0] ^ 101);
        tmp[7] = (char)(tmp[2] ^ 36);
        tmp[4] = (char)(tmp[15] ^ 88);
        tmp[16] = (char)(tmp[6] ^ 125);
        tmp[12] = (char)(tmp[7] ^ 115);
        tmp[1] = (char)(tmp[16] ^ 91);
        tmp[5] = (char)(tmp[10] ^ 24);
        tmp[3] = (char)(tmp[10] ^ 92);
        tmp[13] = (char)(tmp[1] ^ 70);
        tmp[9] = (char)(tmp[5] ^ 0);
        tmp[11] = (char)(tmp[5] ^ 28);
        tmp[14] = (char)(tmp[12] ^ 3);
        tmp[8] = (char)(tmp[16] ^ 115);
        return new String(tmp).intern();
    }
}
