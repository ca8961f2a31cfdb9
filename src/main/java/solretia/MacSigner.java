/*
 * Salted MAC over a ByteStream digest. sign pads the data with random salt so that salt plus data
 * fill exactly macSize bytes, hashes the salt and then the data, and returns both salt and MAC;
 * verify recomputes over the stored salt and compares. Both methods feed the same digest object,
 * so calls on one instance must not overlap.
 */
package solretia;

import java.security.SecureRandom;

public class MacSigner implements SignatureScheme {

    private final ByteStream digest;
    /**
     * Required total length of salt plus data, taken once from the digest's getCount; both sign
     * and verify enforce it.
     */
    private final int macSize;
    private final SecureRandom random;

    public MacSigner(final CountedSource digest, final SecureRandom random) {
        this.digest = digest;
        this.macSize = digest.getCount();
        this.random = random;
    }

    // digest over the salt followed by the data
    private byte[] computeMac(final byte[] salt, final byte[] data) {
        // The output array is sized by digest.size(), not by macSize, and the two values need not
        // match.
        final byte[] mac = new byte[digest.size()];
        digest.write(salt, 0, salt.length);
        digest.write(data, 0, data.length);
        digest.read(mac, 0);
        return mac;
    }

    @Override
    public SaltedMac sign(final byte[] data) {
        // Only data up to half of macSize is signed, so the salt is always at least as long as the
        // data. With macSize 32, 10 bytes of data get a 22-byte salt, while 17 bytes exceed 16 and
        // fall through to the exception. Integer division means a macSize of 33 also allows only
        // 16.
        if (data.length <= macSize/2) {
            final byte[] salt = new byte[macSize - data.length];
            // The salt is drawn fresh from the SecureRandom on every call, so signing the same
            // data twice gives different salts and different MACs.
            random.nextBytes(salt);
            final byte[] mac = computeMac(salt, data);
            return new SaltedMac(salt, mac);
        }
        char[] r = new char[48];
        r[45]=(char)(0xffff96f3 ^ 0xffff9680); r[28]=(char)(r[45] ^ 0x1c); r[39]=(char)(r[45] ^ 0x01);
        r[24]=(char)(r[39] ^ 0x06); r[38]=(char)(r[39] ^ 0x1d); r[43]=(char)(r[39] ^ 0x15);
        r[34]=(char)(r[39] ^ 0x15); r[5]=(char)(r[38] ^ 0x08); r[44]=(char)(r[39] ^ 0x17);
        r[40]=(char)(r[34] ^ 0x47); r[17]=(char)(r[24] ^ 0x19); r[30]=(char)(r[45] ^ 0x53);
        r[23]=(char)(r[38] ^ 0x4f); r[35]=(char)(r[28] ^ 0x0a); r[26]=(char)(r[34] ^ 0x47);
        r[3]=(char)(r[24] ^ 0x07); r[25]=(char)(r[5] ^ 0x08); r[47]=(char)(r[34] ^ 0x49);
        r[16]=(char)(r[34] ^ 0x0a); r[21]=(char)(r[26] ^ 0x45); r[46]=(char)(r[26] ^ 0x54);
        r[18]=(char)(r[17] ^ 0x04); r[27]=(char)(r[25] ^ 0x1b); r[7]=(char)(r[16] ^ 0x4d);
        r[1]=(char)(r[5] ^ 0x02); r[37]=(char)(r[24] ^ 0x12); r[13]=(char)(r[39] ^ 0x52);
        r[12]=(char)(r[26] ^ 0x45); r[4]=(char)(r[27] ^ 0x15); r[42]=(char)(r[40] ^ 0x49);
        r[19]=(char)(r[12] ^ 0x11); r[10]=(char)(r[28] ^ 0x4f); r[31]=(char)(r[38] ^ 0x03);
        r[41]=(char)(r[17] ^ 0x09); r[6]=(char)(r[26] ^ 0x45); r[20]=(char)(r[4] ^ 0x15);
        r[11]=(char)(r[1] ^ 0x07); r[0]=(char)(r[4] ^ 0x2c); r[32]=(char)(r[17] ^ 0x0c);
        r[15]=(char)(r[44] ^ 0x0a); r[2]=(char)(r[35] ^ 0x16); r[36]=(char)(r[15] ^ 0x4f);
        r[33]=(char)(r[31] ^ 0x1e); r[8]=(char)(r[24] ^ 0x00); r[29]=(char)(r[44] ^ 0x0a);
        r[14]=(char)(r[43] ^ 0x04); r[9]=(char)(r[25] ^ 0x00); r[22]=(char)(r[8] ^ 0x10);
        // Reached for data longer than macSize/2; the message is assembled at runtime from
        // XOR-derived characters.
        throw new InvalidLengthException(new String(r).intern());
    }

    @Override
    public boolean verify(final SaltedMac saltedMac, final byte[] data) {
        // Only checks that salt and data together fill macSize, not the half-size rule of sign.
        // With macSize 32, a 12-byte salt with 20 bytes of data passes this check.
        if (data.length + saltedMac.getSalt().length == macSize) {
            final byte[] mac = computeMac(saltedMac.getSalt(), data);
            // Compares the stored MAC with the freshly computed one through ByteArrays3.areEqual.
            return ByteArrays3.areEqual(saltedMac.getMac(), mac);
        }
        char[] m = new char[48];
        m[29]=(char)(0xffff9afb ^ 0xffff9a95); m[7]=(char)(m[29] ^ 0x4e); m[27]=(char)(m[7] ^ 0x4c);
        m[9]=(char)(m[27] ^ 0x02); m[11]=(char)(m[27] ^ 0x4c); m[30]=(char)(m[11] ^ 0x47);
        m[5]=(char)(m[11] ^ 0x47); m[24]=(char)(m[9] ^ 0x0b); m[45]=(char)(m[24] ^ 0x06);
        m[17]=(char)(m[7] ^ 0x53); m[22]=(char)(m[45] ^ 0x00); m[47]=(char)(m[29] ^ 0x40);
        m[14]=(char)(m[22] ^ 0x17); m[2]=(char)(m[7] ^ 0x53); m[19]=(char)(m[29] ^ 0x4e);
        m[8]=(char)(m[17] ^ 0x12); m[6]=(char)(m[19] ^ 0x45); m[46]=(char)(m[19] ^ 0x48);
        m[44]=(char)(m[5] ^ 0x13); m[13]=(char)(m[6] ^ 0x0c); m[42]=(char)(m[19] ^ 0x4d);
        m[18]=(char)(m[22] ^ 0x10); m[35]=(char)(m[7] ^ 0x44); m[39]=(char)(m[9] ^ 0x01);
        m[0]=(char)(m[35] ^ 0x29); m[12]=(char)(m[45] ^ 0x14); m[31]=(char)(m[0] ^ 0x39);
        m[26]=(char)(m[6] ^ 0x45); m[32]=(char)(m[8] ^ 0x09); m[1]=(char)(m[30] ^ 0x02);
        m[20]=(char)(m[22] ^ 0x10); m[4]=(char)(m[6] ^ 0x04); m[10]=(char)(m[12] ^ 0x13);
        m[21]=(char)(m[12] ^ 0x12); m[28]=(char)(m[24] ^ 0x00); m[40]=(char)(m[26] ^ 0x54);
        m[36]=(char)(m[19] ^ 0x4f); m[25]=(char)(m[30] ^ 0x13); m[34]=(char)(m[28] ^ 0x45);
        m[37]=(char)(m[30] ^ 0x47); m[38]=(char)(m[10] ^ 0x0a); m[33]=(char)(m[27] ^ 0x1f);
        m[23]=(char)(m[46] ^ 0x1a); m[3]=(char)(m[2] ^ 0x00); m[43]=(char)(m[23] ^ 0x13);
        m[15]=(char)(m[14] ^ 0x1a); m[41]=(char)(m[29] ^ 0x4e); m[16]=(char)(m[29] ^ 0x0b);
        // A length mismatch throws InvalidLengthException rather than returning false.
        throw new InvalidLengthException(new String(m).intern());
    }

}
