/*
 * Fixes the parent engine's name and gives it a new ByteOutputBuffer and a new SealedStreamCipher
 * for each instance. The name comes from a static helper because it is computed inside the super
 * call.
 */
package solretia;

public class DefaultEngine3 extends SignatureEngine3
{
    public DefaultEngine3()
    {
        super(buildName(), new ByteOutputBuffer(), new SealedStreamCipher());
    }

    private static String buildName()
    {
        // Every entry after the first is derived by XOR from one set earlier, so the order of the
        // assignments must be kept.
        char[] chars = new char[13];
        chars[6] = (char) (0x3506 ^ 0x354e);
        chars[8] = (char) (chars[6] ^ 3);
        chars[1] = (char) (chars[6] ^ 5);
        chars[2] = (char) (chars[8] ^ 0x18);
        chars[0] = (char) (chars[6] ^ 0x10);
        chars[10] = (char) (chars[1] ^ 0x7f);
        chars[9] = (char) (chars[2] ^ 0x16);
        chars[5] = (char) (chars[2] ^ 0);
        chars[11] = (char) (chars[10] ^ 7);
        chars[12] = (char) (chars[6] ^ 0x7e);
        chars[4] = (char) (chars[5] ^ 0x7e);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[7] = (char) (chars[2] ^ 0x12);
        return new String(chars).intern();
    }
}
