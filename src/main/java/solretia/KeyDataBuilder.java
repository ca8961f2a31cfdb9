/*
 * Builds a key pair from the source's parameters and random generator. It draws a small array
 * until it inverts, then draws a weighted array. It multiplies the weighted array's inverse by the
 * small array modulo the modulus and encodes the product into a public-key-sized buffer for the
 * verifier. It then packs both private arrays with a fresh seed and half a hash into the signer
 * parameters. setSource must be called before build.
 */
package solretia;

public class KeyDataBuilder implements KeyGenerator2 {
    private SecureKeyGenerator2 source;
    public SecureKeyGenerator2 getSource() {
        return this.source;
    }
    @Override
    public void setSource(Context5 context) {
        // A Context5 that is not a SecureKeyGenerator2 fails here with ClassCastException.
        this.source = (SecureKeyGenerator2) context;
    }
    @Override
    public KeyPair4 build() {
        int length = this.source.getParams().getLength();
        int modulus = this.source.getParams().getModulus();
        int weight = this.source.getParams().getWeight();
        byte[] small = new byte[length];
        byte[] rawCode = new byte[length];

        // draw fresh random data until it can be inverted
        do {
            XmssMath.fillRandom(this.source.getRandom(), small);
        } while(!XmssMath.tryInvert(small, rawCode, length));

        byte[] weighted = new byte[length];
        XmssMath.fillRandomWeighted(this.source.getRandom(), weighted, length,
                weight);
        short[] inverse = new short[length];
        XmssMath.invert(inverse, weighted, length,
                modulus);
        short[] product = new short[length];
        XmssMath.multiply(product, inverse, small, length,
                modulus);
        byte[] encoded = new byte[this.source.getParams().getPublicKeyLength()];
        XmssMath.encode(encoded, product, length,
                modulus);
        AgileVerifier verifier = new AgileVerifier(this.source.getParams(), encoded);
        // Rounds up at four entries per byte, e.g. length 701 gives (701 + 3) / 4 = 176 bytes.
        int packedLength = (length + 3) / 4;
        byte[] packedWeighted = new byte[packedLength];
        XmssMath.encodeSmall(packedWeighted, weighted, length);
        byte[] packedCode = new byte[packedLength];
        XmssMath.encodeSmall(packedCode, rawCode, length);
        byte[] seed = new byte[packedLength];
        this.source.getRandom().nextBytes(seed);
        byte[] digest = {4};
        // Only the first half of this hash, taken with integer division, reaches the signer.
        digest = XmssMath.hashWithPrefix(digest, encoded);
        SignerParams signer = new SignerParams(this.source.getParams(), packedWeighted,
                packedCode, encoded, seed, ByteArrays3.copyOfRange(digest, 0,
                digest.length / 2));
        return new KeyPair4(verifier, signer);
    }
}
