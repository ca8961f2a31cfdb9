package solretia;

import org.bouncycastle.pqc.crypto.sphincs.SPHINCS256Signer;

/**
 * The SPHINCS-256 signer over the tree's digests: the first makes the 32-byte tree hashes, the
 * second the 64-byte message hashes.
 */
public class BlockWrapper extends SPHINCS256Signer {

    public BlockWrapper(ByteStream nDigest, ByteStream twoNDigest) {
        super(new StreamDigest(nDigest), new StreamDigest(twoNDigest));
    }
}
