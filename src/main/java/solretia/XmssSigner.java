package solretia;

/**
 * Derives a fixed-length output from an input and the stored parameters using polynomial
 * arithmetic in XmssMath. The input is decoded, multiplied by the private polynomial, reduced to
 * ternary, multiplied by the inverse polynomial, weight-fixed and packed into index. That result
 * is then re-encoded with the public key and compared with the input in constant time. On a
 * mismatch, index is swapped for the stored rejection value before the final hash, and the output
 * is truncated to getOutputBits / 8 bytes.
 */
public class XmssSigner implements CipherEngine2 {
    private final SignerParams params;

    public XmssSigner(SignerParams params) {
        this.params = params;
    }

    @Override
    public int getSignatureLength() {
        // The 32 extra bytes sit beyond the rounded encoding, which is where sign places half of
        // the second hash.
        return this.params.getParameters().getRoundedBytes() + 32;
    }

    @Override
    public byte[] sign(byte[] message) {
        XmssParams xmssParams = this.params.getParameters();
        int n = xmssParams.getDegree();
        int h = xmssParams.getModulus();
        int w = xmssParams.getWeight();
        int len = xmssParams.getRoundedBytes();
        byte[] publicSeed = new byte[n];
        XmssMath.unpackSmall(publicSeed, this.params.getPrivatePoly(), n);
        byte[] publicRoot = new byte[n];
        XmssMath.unpackSmall(publicRoot, this.params.getInversePoly(), n);
        short[] addr = new short[n];
        XmssMath.decodeRounded(addr, message, n, h);
        short[] addr2 = new short[n];
        XmssMath.multiplySmall(addr2, addr, publicSeed, n, h);
        short[] temp = new short[n];
        XmssMath.scale(temp, addr2, 3, h);
        byte[] seedActive = new byte[n];
        XmssMath.toTernary(seedActive, temp);
        byte[] root1 = new byte[n];
        XmssMath.multiplyTernary(root1, seedActive, publicRoot, n);
        byte[] root = new byte[n];
        XmssMath.fixWeight(root, root1, n, w);
        // Four coefficients are packed per byte, rounding up; for example, n = 10 gives 3 bytes.
        byte[] index = new byte[(n + 3) / 4];
        XmssMath.packSmall(index, root, n);
        short[] addr3 = new short[n];
        XmssMath.decodePublicKey(addr3, this.params.getPublicKey(), n, h);
        short[] addr4 = new short[n];
        XmssMath.multiplySmall(addr4, addr3, root, n, h);
        short[] addr5 = new short[n];
        XmssMath.round(addr5, addr4);
        byte[] signature = new byte[len];
        XmssMath.encodeRounded(signature, addr5, n, h);
        // The hash of index with prefix 3 is halved and followed by the public key hash. That
        // combination is hashed again with prefix 2, and the first half of that hash is appended
        // after the re-encoding.
        byte[] concatOne = XmssMath.hashPrefixed(new byte[]{3}, index);
        byte[] secondHash = new byte[concatOne.length / 2 + this.params.getPublicKeyHash().length];
        System.arraycopy(concatOne, 0, secondHash, 0, concatOne.length / 2);
        System.arraycopy(this.params.getPublicKeyHash(), 0, secondHash, concatOne.length / 2, this.params.getPublicKeyHash().length);
        byte[] rand = XmssMath.hashPrefixed(new byte[]{2}, secondHash);
        int hashLength = rand.length / 2 + len;
        byte[] hash = new byte[hashLength];
        System.arraycopy(signature, 0, hash, 0, len);
        System.arraycopy(rand, 0, hash, len, rand.length / 2);
        // A match gives 0 and a mismatch gives -1. conditionalCopy replaces index with the
        // rejection value only for -1, and no branch depends on the comparison.
        int inverted = ByteArrays3.constantTimeEquals(message, hash) ? 0 : -1;
        XmssMath.conditionalCopy(index, this.params.getRejectionValue(), inverted);
        byte[] firstHash = XmssMath.hashPrefixed(new byte[]{3}, index);
        byte[] combined = new byte[firstHash.length / 2 + hashLength];
        System.arraycopy(firstHash, 0, combined, 0, firstHash.length / 2);
        System.arraycopy(hash, 0, combined, firstHash.length / 2, hashLength);
        // The prefix byte is inverted + 1, which is 1 on a match and 0 on a mismatch. For example,
        // an output size of 256 bits keeps the first 32 bytes of the hash.
        return ByteArrays3.copyOfRange(XmssMath.hashPrefixed(new byte[]{(byte) (inverted + 1)}, combined), 0, xmssParams.getOutputBits() / 8);
    }
}
