/*
 * Generates Diffie-Hellman key pairs through the JCA KeyPairGenerator API. Group parameters come
 * either from initialize(AlgorithmParameterSpec, SecureRandom), which installs them at once, or
 * lazily on the first generateKeyPair, which looks up defaults for the current strength and
 * generates new parameters only when none exist. The chosen parameters are kept in keyParams and
 * loaded into one shared engine, with the initialised flag recording whether it is ready. Each
 * generateKeyPair call then asks the engine for a pair and wraps its two halves in JcePublicKey
 * and JcePrivateKey.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.DHParameterSpec;

public class DHKeyPairGenerator
        extends KeyPairGenerator {
    /**
     * Parameters most recently loaded into engine, together with the random source.
     */
    KeyGenParameters keyParams;
    /**
     * One engine per generator; it keeps the loaded parameters between generateKeyPair calls.
     */
    EcdhHandler engine = new EcdhHandler();

    /**
     * Default size for lazy setup until initialize(int, SecureRandom) replaces it.
     */
    int strength = 1024;
    /**
     * Read only when no default parameters exist and new ones must be generated.
     */
    int certainty = 20;
    SecureRandom random = CipherRegistry.getSecureRandom();
    /**
     * False until engine has been loaded; generateKeyPair performs setup while it is false.
     */
    boolean initialised = false;

    /**
     * Static because it is evaluated as the super constructor argument, where instance members
     * cannot be used. All seven slots come from constants by chained XORs, so the returned name
     * never changes.
     */
    private static String algorithmName() {
        char[] chars = new char[7];

        chars[3] = (char) (0x1ef3 ^ 0x1e92);

        chars[5] = (char) (chars[3] ^ 0);

        chars[0] = (char) (chars[5] ^ 0x24);

        chars[6] = (char) (chars[0] ^ 0x29);

        chars[2] = (char) (chars[5] ^ 0x26);

        chars[4] = (char) (chars[5] ^ 0xc);

        chars[1] = (char) (chars[5] ^ 0xd);

        return (new String(chars)).intern();
    }

    public DHKeyPairGenerator() {
        // The name passed here is what getAlgorithm reports.
        super(algorithmName());
    }

    @Override
    public KeyPair generateKeyPair() {
        // initialize(int, SecureRandom) clears initialised, so the next call sets up the engine
        // again with the new strength and random values.
        if (!this.initialised) {
            // A null spec means no default group exists for this strength, which sends setup to
            // parameter generation.
            DHParameterSpec spec = DHDefaultParams.CONFIG.getDefaultParams(strength);

            if (spec != null) {
                // The default spec's private value length L is carried over.
                this.keyParams = new KeyGenParameters(random, new DhParams(spec.getP(), spec.getG(), spec.getL()));
            } else {
                DHParamGenerator paramGenerator = new DHParamGenerator();

                // init must come before generateParameters; certainty is only used here.
                paramGenerator.init(strength, certainty, random);

                this.keyParams = new KeyGenParameters(random, paramGenerator.generateParameters());
            }

            // If engine setup throws, the flag below stays false and the next call retries the
            // whole setup.
            this.engine.initialize(this.keyParams);

            this.initialised = true;
        }

        // Runs on every call, after any setup, with the parameters already loaded.
        KeyPair4 pair = this.engine.computeSharedSecret();

        // These casts rely on the engine returning these types; any other type throws
        // ClassCastException.
        DhPublicParams publicParams = (DhPublicParams) pair.getPublic();
        BigIntegerParams privateParams = (BigIntegerParams) pair.getPrivate();

        return new KeyPair(new JcePublicKey(publicParams), new JcePrivateKey(privateParams));
    }

    @Override
    public void initialize(int strength, SecureRandom random) {
        // This records the values and clears the flag. They take effect on the next lazy setup.
        this.strength = strength;
        this.random = random;
        this.initialised = false;
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        // Only these two spec types pass; anything else, including null, throws before any field
        // changes.
        if (!(params instanceof DHValueSpec) && !(params instanceof DHParameterSpec)) {
            char[] chars = new char[65];

            chars[59] = (char) (0x705b ^ 0x703e);

            chars[34] = (char) (chars[59] ^ 0x36);

            chars[19] = (char) (chars[34] ^ 0x27);

            chars[63] = (char) (chars[59] ^ 0);

            chars[10] = (char) (chars[19] ^ 0x1b);

            chars[64] = (char) (chars[19] ^ 0x17);

            chars[50] = (char) (chars[63] ^ 4);

            chars[53] = (char) (chars[34] ^ 0x32);

            chars[61] = (char) (chars[10] ^ 0x3c);

            chars[22] = (char) (chars[63] ^ 0x45);

            chars[38] = (char) (chars[10] ^ 0x4f);

            chars[6] = (char) (chars[22] ^ 0x54);

            chars[51] = (char) (chars[59] ^ 9);

            chars[45] = (char) (chars[10] ^ 0x2a);

            chars[3] = (char) (chars[53] ^ 0);

            chars[29] = (char) (chars[59] ^ 8);

            chars[17] = (char) (chars[50] ^ 0xf);

            chars[49] = (char) (chars[38] ^ 0x4d);

            chars[23] = (char) (chars[38] ^ 0x64);

            chars[27] = (char) (chars[38] ^ 0x52);

            chars[16] = (char) (chars[59] ^ 0x45);

            chars[12] = (char) (chars[17] ^ 4);

            chars[47] = (char) (chars[34] ^ 0x14);

            chars[43] = (char) (chars[6] ^ 0x1a);

            chars[57] = (char) (chars[43] ^ 0xb);

            chars[1] = (char) (chars[61] ^ 0x32);

            chars[13] = (char) (chars[16] ^ 0x45);

            chars[48] = (char) (chars[17] ^ 0xf);

            chars[44] = (char) (chars[3] ^ 0x41);

            chars[18] = (char) (chars[59] ^ 0xa);

            chars[56] = (char) (chars[63] ^ 8);

            chars[5] = (char) (chars[48] ^ 4);

            chars[14] = (char) (chars[1] ^ 2);

            chars[40] = (char) (chars[53] ^ 0x13);

            chars[55] = (char) (chars[10] ^ 0xe);

            chars[42] = (char) (chars[29] ^ 0xc);

            chars[9] = (char) (chars[45] ^ 0x65);

            chars[32] = (char) (chars[55] ^ 4);

            chars[0] = (char) (chars[43] ^ 0x1e);

            chars[20] = (char) (chars[48] ^ 0x41);

            chars[28] = (char) (chars[13] ^ 4);

            chars[4] = (char) (chars[13] ^ 8);

            chars[52] = (char) (chars[12] ^ 0x3a);

            chars[36] = (char) (chars[64] ^ 6);

            chars[37] = (char) (chars[14] ^ 0);

            chars[60] = (char) (chars[53] ^ 0x13);

            chars[24] = (char) (chars[51] ^ 0x24);

            chars[62] = (char) (chars[19] ^ 4);

            chars[58] = (char) (chars[62] ^ 4);

            chars[8] = (char) (chars[55] ^ 0x13);

            chars[31] = (char) (chars[60] ^ 6);

            chars[33] = (char) (chars[5] ^ 0x17);

            chars[35] = (char) (chars[17] ^ 0x1e);

            chars[11] = (char) (chars[37] ^ 1);

            chars[15] = (char) (chars[48] ^ 0x15);

            chars[2] = (char) (chars[42] ^ 0x13);

            chars[41] = (char) (chars[29] ^ 0x4d);

            chars[21] = (char) (chars[15] ^ 0x15);

            chars[7] = (char) (chars[52] ^ 0x35);

            chars[39] = (char) (chars[51] ^ 3);

            chars[46] = (char) (chars[34] ^ 0x3f);

            chars[26] = (char) (chars[37] ^ 2);

            chars[54] = (char) (chars[36] ^ 0x17);

            chars[25] = (char) (chars[1] ^ 0x31);

            chars[30] = (char) (chars[57] ^ 0);

            throw new InvalidAlgorithmParameterException((new String(chars)).intern());

        }

        // DHValueSpec supplies only P and G, so the two-argument DhParams is used; DHParameterSpec
        // also supplies L.
        if (params instanceof DHValueSpec) {
            DHValueSpec valueSpec = (DHValueSpec) params;

            this.keyParams = new KeyGenParameters(random, new DhParams(valueSpec.getP(), valueSpec.getG()));
        } else {
            DHParameterSpec dhSpec = (DHParameterSpec) params;

            this.keyParams = new KeyGenParameters(random, new DhParams(dhSpec.getP(), dhSpec.getG(), dhSpec.getL()));
        }

        // Unlike initialize(int, SecureRandom), these parameters take effect immediately, so the
        // next generateKeyPair skips lazy setup; the strength field is left unchanged.
        this.engine.initialize(this.keyParams);

        this.initialised = true;
    }
}
