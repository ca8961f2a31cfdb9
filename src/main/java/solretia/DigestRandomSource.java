/*
 * Produces output bytes by hashing the nonce, a running counter and optional associated data
 * through the ByteStream digest, then copying part of the hash to the caller. init must first
 * receive NonceParameters. Until then nonce is null and generate fails with a NullPointerException
 * on nonce.length. Each generate call hashes the counter's current value and then increments it,
 * so successive calls hash different input. getResult returns the same digest object used for
 * hashing.
 */
package solretia;

public class DigestRandomSource
        implements ResultProvider3 {
    private final ByteStream digest;
    private byte[] nonce;
    private byte[] associatedData;
    private byte[] buffer;
    private int counter;

    public DigestRandomSource(
            ByteStream digest) {
        this.digest = digest;

        // Sized to one digest output, so a single generate call can copy at most digest.size()
        // bytes.
        this.buffer = new byte[digest.size()];
    }

    @Override
    public void init(InitParameters parameters) {
        // Any other parameter type is rejected with an IllegalArgumentException whose message is
        // built from character codes.
        if (parameters instanceof NonceParameters) {
            NonceParameters params = (NonceParameters) parameters;
            this.nonce = params.getNonce();
            // Generation starts at the supplied counter value rather than at zero.
            this.counter = params.getCounter();
            this.associatedData = params.getAssociatedData();
        } else {
            char[] cs = new char[22];
            cs[2] = (char) (0xffffad3b ^ 0xffffad50);
            cs[16] = (char) (cs[2] ^ 0x18);
            cs[15] = (char) (cs[16] ^ 1);
            cs[0] = (char) (cs[15] ^ 7);
            cs[6] = (char) (cs[15] ^ 0x52);
            cs[18] = (char) (cs[2] ^ 0x1f);
            cs[4] = (char) (cs[16] ^ 4);
            cs[13] = (char) (cs[2] ^ 0x1f);
            cs[5] = (char) (cs[2] ^ 5);
            cs[9] = (char) (cs[18] ^ 6);
            cs[17] = (char) (cs[6] ^ 0);
            cs[1] = (char) (cs[9] ^ 0x1c);
            cs[20] = (char) (cs[9] ^ 2);
            cs[3] = (char) (cs[1] ^ 1);
            cs[19] = (char) (cs[5] ^ 0x17);
            cs[10] = (char) (cs[20] ^ 0x11);
            cs[8] = (char) (cs[15] ^ 0x13);
            cs[14] = (char) (cs[9] ^ 0x17);
            cs[11] = (char) (cs[1] ^ 3);
            cs[12] = (char) (cs[9] ^ 0x17);
            cs[7] = (char) (cs[16] ^ 3);
            cs[21] = (char) (cs[18] ^ 0x11);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s);
        }
    }

    @Override
    public ByteStream getResult() {
        return digest;
    }

    @Override
    public int generate(byte[] bArr, int i, int i2)
            throws ServiceException,
            IllegalArgumentException {
        // Checks only the destination range; i2 must also not exceed buffer.length, or arraycopy
        // throws IndexOutOfBoundsException.
        if (i + i2 <= bArr.length) {
            digest.write(nonce, 0, nonce.length);
            // Post-increment: with counter 5 this call hashes 5 and the next call hashes 6.
            byte[] encoded = Pack.toBytes(counter++);
            digest.write(encoded, 0, encoded.length);

            // When associated data is null, only the nonce and counter are hashed.
            if (associatedData != null) {
                digest.write(associatedData, 0, associatedData.length);
            }

            digest.read(buffer, 0);

            // Copies only the first i2 bytes of the hash; with a 32-byte digest and i2 of 16, half
            // the output is used.
            System.arraycopy(buffer, 0, bArr, i, i2);
            // Wipes the hash from the reused buffer once it has been copied out.
            ByteArrays3.clear(buffer);
            return i2;
        }
        // Reached when i + i2 exceeds bArr.length; a ServiceException is thrown with a message
        // built from character codes.
        char[] cs = new char[23];
        cs[12] = (char) (0x17bc ^ 0x17ce);
        cs[1] = (char) (cs[12] ^ 7);
        cs[11] = (char) (cs[12] ^ 0x17);
        cs[17] = (char) (cs[11] ^ 0x45);
        cs[22] = (char) (cs[17] ^ 0x4c);
        cs[5] = (char) (cs[11] ^ 0x11);
        cs[18] = (char) (cs[17] ^ 0x53);
        cs[13] = (char) (cs[1] ^ 0x55);
        cs[0] = (char) (cs[5] ^ 0x1b);
        cs[19] = (char) (cs[5] ^ 0x19);
        cs[15] = (char) (cs[19] ^ 2);
        cs[21] = (char) (cs[1] ^ 0x19);
        cs[14] = (char) (cs[22] ^ 0x18);
        cs[16] = (char) (cs[17] ^ 0x4f);
        cs[3] = (char) (cs[16] ^ 0x1f);
        cs[9] = (char) (cs[21] ^ 0xa);
        cs[2] = (char) (cs[15] ^ 0x1b);
        cs[6] = (char) (cs[5] ^ 0x54);
        cs[4] = (char) (cs[1] ^ 0);
        cs[20] = (char) (cs[13] ^ 0x41);
        cs[7] = (char) (cs[21] ^ 0xe);
        cs[8] = (char) (cs[15] ^ 0x1a);
        cs[10] = (char) (cs[19] ^ 0xb);
        String s = new String(cs).intern();
        throw new ServiceException(s);
    }
}
