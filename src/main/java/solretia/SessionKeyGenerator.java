/*
 * Performs an encapsulation: from the public parameters in a KeyGenParams and fresh randomness, it
 * derives an encoding made of two polynomial parts and a hash tail. It then hashes the random
 * value together with that encoding into a session key. XmssMath does all of the arithmetic, and
 * the one-byte prefixes 1, 2, 4 and 5 passed to hashWithPrefix keep the four hash uses apart. The
 * key and the encoding are returned together in one EncapResultImpl.
 */
package solretia;

import java.security.SecureRandom;

public class SessionKeyGenerator
    implements Transformer
{
    private final SecureRandom random;

    public SessionKeyGenerator(SecureRandom random)
    {
        this.random = random;
    }
    @Override
    public DerivedKeyResult transform(Descriptor7 param)
    {
        // The cast requires a KeyGenParams; any other Descriptor7 throws ClassCastException.
        final KeyGenParams           hParams = (KeyGenParams)param;
        final ParameterSet          params = hParams.getParameters();

        final int        mdsize = params.getDegree();
        final int        n = params.getModulus();
        final int        w = params.getWeight();
        int        len = params.getRoundedPolynomialBytes();
        final int        k = params.getTau0();
        final int        t = params.getTau1();

        // Hash of the encoded parameters; only its first half is used later, as input to the
        // prefix-2 hash.
        byte[]       SK_seed = XmssMath.hashWithPrefix(new byte[]{4}, hParams.getEncoded());
        byte[]       Rprime_base = new byte[256];
        XmssMath.fillRandom(random, Rprime_base);
        byte[]       outBlocks = new byte[32];
        // outBlocks is the 32-byte value that seeds the prefix-5 hash and is also mixed into both
        // later hashes.
        XmssMath.encodeInputs(outBlocks, Rprime_base);
        short[] WSteps = new short[mdsize];
        XmssMath.decodeRoundedPolynomial(WSteps, hParams.getRoundedEncoding(), mdsize, n);
        short[] Thresh = new short[mdsize];
        XmssMath.generatePolynomial(Thresh, hParams.getSeed(), mdsize, n);

        // Only the first half of this digest goes to expand, whose output drives the weight-w
        // short polynomial built next.
        byte[]       plaintext = XmssMath.hashWithPrefix(new byte[]{5}, outBlocks);
        byte[]       digestTemp = ByteArrays3.copyOfRange(plaintext, 0, plaintext.length / 2);
        int[]   allTree = new int[mdsize];
        XmssMath.expand(allTree, digestTemp);
        byte[]       treeId = new byte[mdsize];
        XmssMath.generateShortPolynomial(treeId, allTree, mdsize, w);
        short[] tempSig = new short[mdsize];
        // The short polynomial treeId is multiplied with both Thresh and WSteps, so the two
        // products share one factor.
        XmssMath.multiply(tempSig, Thresh, treeId, mdsize, n);
        short[]      unhashed = new short[mdsize];
        XmssMath.roundPolynomial(unhashed, tempSig);
        byte[]       Kthreshold = new byte[len];
        XmssMath.encodeRoundedPolynomial(Kthreshold, unhashed, mdsize, n);

        short[] WResponse = new short[mdsize];
        XmssMath.multiply(WResponse, WSteps, treeId, mdsize, n);

        byte[]       response = new byte[256];
        XmssMath.computeTop(response, WResponse, Rprime_base, n, k, t);

        byte[]       KthresholdPrime = new byte[128];
        XmssMath.encodeTop(KthresholdPrime, response);

        // Input is outBlocks followed by half of SK_seed; for example, it is 32 + 32 = 64 bytes
        // when SK_seed is 64 bytes long.
        byte[]       Injected_KthreshPrime_base = new byte[32 + SK_seed.length / 2];
        System.arraycopy(outBlocks, 0, Injected_KthreshPrime_base, 0, 32);
        System.arraycopy(SK_seed, 0, Injected_KthreshPrime_base, 32, SK_seed.length / 2);
        byte[]       kHashed = XmssMath.hashWithPrefix(new byte[]{2}, Injected_KthreshPrime_base);
        // Encoding layout: len bytes, then 128 bytes, then half of kHashed; with a 64-byte kHashed
        // the total is len + 160 bytes.
        byte[]       K_Kthresh_base = new byte[len + 128 + kHashed.length / 2];
        System.arraycopy(Kthreshold, 0, K_Kthresh_base, 0, len);
        System.arraycopy(KthresholdPrime, 0, K_Kthresh_base, len, 128);
        System.arraycopy(kHashed, 0, K_Kthresh_base, len + 128, kHashed.length / 2);
        byte[]       K_generatorInput = new byte[32 + K_Kthresh_base.length];
        System.arraycopy(outBlocks, 0, K_generatorInput, 0, 32);
        System.arraycopy(K_Kthresh_base, 0, K_generatorInput, 32, K_Kthresh_base.length);
        byte[]       K_generator = XmssMath.hashWithPrefix(new byte[]{1}, K_generatorInput);
        // The key length is getSessionKeySize() bits converted to bytes; for example, 256 bits
        // takes the first 32 bytes of K_generator.
        byte[]       SKUntempered = ByteArrays3.copyOfRange(K_generator, 0, params.getSessionKeySize() / 8);

        return new EncapResultImpl(SKUntempered, K_Kthresh_base);
    }
}
