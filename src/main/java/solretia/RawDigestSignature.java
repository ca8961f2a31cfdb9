/*
 * Builds its signer from a fresh ByteOutputBuffer and KeyedSigner passed to DigestSignerBase.
 */
package solretia;

public class RawDigestSignature extends DigestSignerBase
{
    public RawDigestSignature() {
        super(new ByteOutputBuffer(), new KeyedSigner());
    }
}
