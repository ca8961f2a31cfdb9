package solretia;

import java.security.SecureRandom;

/**
 * Generates key pairs from the parameters and random source of the context it is initialized with.
 */
public class KeyBundleProvider implements KeyGenerator2 {


    private SecureRandom random;
    private KeyGenParams source;

    /**
     * Generates a fresh key pair using the configured parameters.
     *
     * @return a {@code KeyPair4} holding both generated keys.
     */
    private KeyPair4 createKeyBundle() {
        // Both buffers are sized by the KEM and filled in place. The decaps bytes become the first
        // key of the pair.
        final KemAlgorithm kem = source.getParameters().getKem();
        final byte[] encapsEncoded = new byte[kem.encapsKeyLength()];
        final byte[] decapsEncoded = new byte[kem.decapsKeyLength()];

        kem.generateKeys(decapsEncoded, encapsEncoded, random);

        final ByteResponse inKey = new ByteResponse(source.getParameters(), decapsEncoded);

        final NonceKey outKey = new NonceKey(source.getParameters(), encapsEncoded);
        return new KeyPair4(inKey, outKey);
    }

    /**
     * init must run before generate, or source is null. The cast requires a KeyGenParams context.
     */
    private void setParameters(final Context5 base) {
        source = (KeyGenParams)base;
        random = base.getRandom();
    }

    @Override public void init(final Context5 base) {
        setParameters(base);
    }

    @Override public KeyPair4 generate() {
        return createKeyBundle();
    }
}
