/*
 * Produces an encapsulated secret from an Envelope descriptor. Buffer sizes come from the
 * envelope's parameters, a 48-byte seed comes from the SecureRandom, and the engine fills the
 * buffers. The result pairs the key, cut to the secret length, with the iv, pub, priv and kek
 * buffers joined in that order.
 */
package solretia;

import java.security.SecureRandom;

public class SecureRandomTransformer implements Transformer {
    private final SecureRandom random;

    public SecureRandomTransformer(final SecureRandom random) {
        this.random = random;
    }

    @Override
    public EncapsulatedSecret transform(final Descriptor7 params7) {
        // A descriptor that is not an Envelope throws ClassCastException here.
        final Envelope params = (Envelope) params7;
        final KemEngine engine;
        final byte[] key, iv, pub, priv, kek, sessionKey;
        engine = params.getParameters().getEngine();
        key = new byte[params.getParameters().getKeySize()];
        iv = new byte[params.getParameters().getIvSize()];
        pub = new byte[params.getParameters().getPubSize()];
        // priv uses the key size, not a separate size, so its length always matches key.
        priv = new byte[params.getParameters().getKeySize()];
        kek = new byte[params.getParameters().getKekSize()];
        sessionKey = params.getKeyData();
        // A new seed is drawn for each call, so repeated transforms get different randomness.
        final var seed = new byte[48];
        this.random.nextBytes(seed);
            engine.encapsulate(iv, pub, key, priv, sessionKey, seed, kek);
            return new EncapsulationResult(ByteArrays3.copyOfRange(key, 0, params.getParameters().getSecretLength()),
                    ByteArrays3.concatenate(iv, pub, priv, kek));
    }
}
