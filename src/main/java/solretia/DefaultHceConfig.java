/*
 * Preset AesKeyFactory subclass whose no-argument constructor computes a fixed name and pairs it
 * with a new HMAC digest.
 */
package solretia;

/**
 * Preset configuration that passes a fixed name and an HMAC digest over Entropy.newInstance() to
 * AesKeyFactory.
 */
public final class DefaultHceConfig extends AesKeyFactory
{

    /**
     * Fills an 18-char array by XOR: q[1] comes from two constants and every other slot is XORed
     * from a slot set on an earlier line, so reordering the assignments changes the result;
     * interning makes each call return the same String instance.
     */
    private static String buildName()
    {
        final char[] q = new char[18];
        q[1] = (char)(0xffffd9c8 ^ 0xffffd984);
        q[0] = (char)(0x18 ^ q[1]);
        q[15] = (char)(0x7 ^ q[1]);
        q[6] = (char)(0x22 ^ q[15]);
        q[17] = (char)(0xd ^ q[15]);
        q[3] = (char)(0x58 ^ q[6]);
        q[9] = (char)(0x15 ^ q[17]);
        q[12] = (char)(0x5b ^ q[6]);
        q[10] = (char)(0x4 ^ q[1]);
        q[5] = (char)(0x1e ^ q[6]);
        q[8] = (char)(0x23 ^ q[15]);
        q[11] = (char)(0x12 ^ q[9]);
        q[13] = (char)(0x61 ^ q[0]);
        q[4] = (char)(0x79 ^ q[15]);
        q[16] = (char)(0xc ^ q[10]);
        q[14] = (char)(0x77 ^ q[11]);
        q[2] = (char)(0x12 ^ q[11]);
        q[7] = (char)(0x3 ^ q[5]);
        return (new String(q)).intern();
    }

    public DefaultHceConfig()
    {
        // buildName is static, so it can run inside the super call before this object exists, and
        // each instance gets its own HmacDigest and Entropy.
        super(buildName(), new HmacDigest(Entropy.newInstance()));
    }
}
