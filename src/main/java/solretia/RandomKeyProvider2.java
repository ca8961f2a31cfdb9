/*
 * Creates key pairs by filling a 16-byte private seed and a public seed from the configured
 * SecureRandom, then having KeyMaterialFactory build the key; setParameters must run before
 * generateKey.
 */
package solretia;

import java.security.SecureRandom;

public class RandomKeyProvider2
    implements KeyGenerator2 {

    SecureRandomConfig params;

    @Override
    public void setParameters(GeneratorParameters p) {
        // Any parameters that are not a SecureRandomConfig cause a ClassCastException here.
        this.params =  (SecureRandomConfig) p;
    }

    @Override
    public KeyPair4 generateKey() {
        SecureRandom sr = params.getRandom();
        byte[] privateSeed = new byte[16];
        sr.nextBytes(privateSeed);
        ParameterSet2 cfg = params.getConfig().getParameterSet();
        byte[] publicSeed = new byte[cfg.getWordBits()];
        sr.nextBytes(publicSeed);

        ScalarKey sk = KeyMaterialFactory.create(cfg, params.getConfig().getSeedSource(), 0, privateSeed, publicSeed);
        return new KeyPair4(sk.getPublicKey(), sk);
    }
}
