/*
 * Adapts ChainSigner to the Signer2 interface. init stores either the signing key or the verifying
 * key, depending on the mode. sign and verify then pass that key, along with the message, to
 * ChainSigner. Any IOException is rethrown as an IllegalStateException whose message is built from
 * a char array with the cause's message appended.
 */
package solretia;

import java.io.IOException;

public class SignerEngine implements Signer2 {
    /**
     * Set only by init with forSigning true. sign uses it without a null check.
     */
    private VectorKey          privKey;
    /**
     * Set only by init with forSigning false. verify reads it, including its length.
     */
    private CertificateChain   pubKey;

    @Override
    public void init(
        boolean             forSigning,
        CipherParameters2   param)
    {
        // The parameters are cast to the key type for the mode, so a mismatched type throws
        // ClassCastException. Each call sets one field and leaves the other as it was.
        if (forSigning)
        {
            this.privKey = (VectorKey)param;
        }
        else
        {
            this.pubKey = (CertificateChain)param;
        }
    }

    @Override
    public boolean verify(
        byte[] message,
        byte[] signature)
    {
        try {
            // The signature bytes are deserialized using the public key's length and then checked
            // against the message. init(false, ...) must have been called first, or pubKey is
            // null.
            return ChainSigner.verify(
                    pubKey,
                    SerializedRecord.deserialize(
                        signature,
                        pubKey.getLength()
                        ),
                    message
                    );
        } catch(IOException e) {
            // The message prefix is assembled from the char array and the IOException's message is
            // appended to it.
            char[] cs = new char[28];
            cs[10] = (char) (0xffffe416 ^ 0xffffe472);
            cs[23] = (char) (cs[10] ^ 0x11);
            cs[2] = (char) (cs[10] ^ 5);
            cs[15] = (char) (cs[2] ^ 4);
            cs[13] = (char) (cs[23] ^ 0x1a);
            cs[21] = (char) (cs[13] ^ 0xe);
            cs[1] = (char) (cs[15] ^ 0xb);
            cs[17] = (char) (cs[13] ^ 0x1c);
            cs[24] = (char) (cs[1] ^ 0x1c);
            cs[0] = (char) (cs[21] ^ 0x14);
            cs[5] = (char) (cs[13] ^ 0xa);
            cs[14] = (char) (cs[10] ^ 0);
            cs[27] = (char) (cs[5] ^ 0x45);
            cs[9] = (char) (cs[0] ^ 0x55);
            cs[18] = (char) (cs[27] ^ 0x49);
            cs[6] = (char) (cs[9] ^ 0);
            cs[3] = (char) (cs[1] ^ 0xc);
            cs[22] = (char) (cs[27] ^ 0x54);
            cs[8] = (char) (cs[23] ^ 0x1a);
            cs[11] = (char) (cs[5] ^ 0);
            cs[12] = (char) (cs[0] ^ 0x16);
            cs[26] = (char) (cs[9] ^ 0x1a);
            cs[16] = (char) (cs[18] ^ 0x49);
            cs[7] = (char) (cs[1] ^ 0x1a);
            cs[4] = (char) (cs[23] ^ 0x19);
            cs[20] = (char) (cs[18] ^ 7);
            cs[25] = (char) (cs[21] ^ 4);
            cs[19] = (char) (cs[15] ^ 2);
            throw new IllegalStateException(
                    new String(cs).intern()+e.getMessage()
                    );
        }
    }

    @Override
    public byte[] sign(
        byte[] message)
    {
        try {
            // The signature is returned in its encoded byte form. init(true, ...) must have been
            // called first.
            return ChainSigner.sign(
                    privKey,
                    message
                    ).getEncoded();
        } catch(IOException e) {
            // Built the same way as in verify: a char-array prefix followed by the IOException's
            // message.
            char[] cs = new char[28];
            cs[1] = (char) (0xffffb6d7 ^ 0xffffb6b9);
            cs[4] = (char) (cs[1] ^ 2);
            cs[24] = (char) (cs[1] ^ 0x1c);
            cs[27] = (char) (cs[4] ^ 0x4c);
            cs[18] = (char) (cs[1] ^ 7);
            cs[16] = (char) (cs[27] ^ 0);
            cs[6] = (char) (cs[1] ^ 0x4e);
            cs[9] = (char) (cs[6] ^ 0);
            cs[12] = (char) (cs[24] ^ 0x11);
            cs[7] = (char) (cs[16] ^ 0x54);
            cs[15] = (char) (cs[27] ^ 0x45);
            cs[10] = (char) (cs[7] ^ 0x11);
            cs[3] = (char) (cs[6] ^ 0x42);
            cs[17] = (char) (cs[9] ^ 0x53);
            cs[0] = (char) (cs[16] ^ 0x55);
            cs[2] = (char) (cs[0] ^ 0x14);
            cs[26] = (char) (cs[24] ^ 0x48);
            cs[19] = (char) (cs[16] ^ 0x47);
            cs[20] = (char) (cs[6] ^ 0x4e);
            cs[8] = (char) (cs[9] ^ 0x4f);
            cs[22] = (char) (cs[26] ^ 0x4e);
            cs[23] = (char) (cs[24] ^ 7);
            cs[13] = (char) (cs[8] ^ 0);
            cs[11] = (char) (cs[12] ^ 0xd);
            cs[14] = (char) (cs[15] ^ 1);
            cs[21] = (char) (cs[15] ^ 4);
            cs[5] = (char) (cs[15] ^ 0);
            cs[25] = (char) (cs[7] ^ 0x11);
            throw new IllegalStateException(
                    new String(cs).intern()+e.getMessage()
                    );
        }
    }
}
