/*
 * Hands its digest, key derivation, MAC and optional block cipher straight to
 * IntegratedEncryptionEngine, and changes only how lengths are encoded.
 */
package solretia;

public class LengthEncodingDigest
    extends IntegratedEncryptionEngine
{
    public LengthEncodingDigest(
        Digest2    baseDigest, KeyDerivation2 signer,
        MacFunction2    macBuilder)
    {
        super(baseDigest, signer, macBuilder);
    }

    public LengthEncodingDigest(
        Digest2      cipherMode,
        KeyDerivation2      signer,
        MacFunction2      digestForSignature,
        BlockCipherEngine2 lengthEncoder)
    {
        super(cipherMode, signer, digestForSignature, lengthEncoder);
    }

    @Override
    public byte[] encodeLength(byte[] digests)
    {
        // Always four bytes. A null input leaves them all zero, and a 16-byte input writes 16 × 8
        // = 128 through IntEncoding.writeInt at offset 0.
        byte[] ret = new byte[4];
        if (digests != null)
            IntEncoding.writeInt(digests.length * 8, ret, 0);
        return ret;
    }
}
