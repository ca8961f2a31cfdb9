/*
 * Builds cipher objects on demand from a stored CryptoContext, key, AesGcmSpec and
 * AlgorithmParameterSpec. getPrimary yields a PrimaryCipherImpl and getSecondary a
 * CipherOperation; both are built from the same four inputs, with macParams passed in through a
 * ParamsBuilder.
 */
package solretia;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

public class CipherSpec2 implements ResourceProvider {

    private final CryptoContext cipher;

    private final Key key;

    private final AesGcmSpec macParams;

    private final AlgorithmParameterSpec paramSpec;

    private CipherSpec2(CryptoContext cipher, AesGcmSpec macParams, Key key,
                        AlgorithmParameterSpec paramSpec) {
        this.cipher = cipher;
        this.macParams = macParams;
        this.key = key;
        this.paramSpec = paramSpec;
    }

    /**
     * Public entry point; only the first four arguments are kept, and they go through the private
     * constructor.
     */
    public CipherSpec2(CryptoContext cipher, AesGcmSpec macParams, Key key,
                       AlgorithmParameterSpec paramSpec, AccessMarker marker) {
        this(cipher, macParams, key, paramSpec);
    }

    @Override
    public PrimaryCipher getPrimary() throws CipherException3 {
        // Each call makes a fresh ParamsBuilder, so separate cipher objects never share parameter
        // state, even though they share the key and context.
        ParamsBuilder params = new ParamsBuilder();
        params.withSpec(macParams);
        return new PrimaryCipherImpl(cipher, key, params, paramSpec);
    }

    @Override
    public ChainedEncoder getSecondary() throws CipherException3 {
        ParamsBuilder params = new ParamsBuilder();
        params.withSpec(macParams);
        return new CipherOperation(cipher, key, params, paramSpec);
    }
}
