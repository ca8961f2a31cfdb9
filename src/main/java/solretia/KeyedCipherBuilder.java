/*
 * Builds a CipherStream from an initialized block cipher, a nonce, and seed material taken from a
 * SeedSource2. setNonce may be called first. If it is not, the first createCipherStream call fills
 * a block-sized nonce from the current time and keeps it for all later calls.
 */
package solretia;

import java.security.SecureRandom;

public class KeyedCipherBuilder {

    private byte[] nonce;
    private SeedSource2 generator;
    private SecureRandom random = null;

    public KeyedCipherBuilder() {
        this(CipherRegistry.newRandom(), false);
    }

    /**
     * With this constructor random stays null, and createCipherStream passes that null on to
     * CipherStream.
     */
    public KeyedCipherBuilder(SeedSource2 generator) {
        this.generator = generator;
    }

    public KeyedCipherBuilder setNonce(byte[] nonce) {
        this.nonce = ByteArrays3.clone(nonce);
        return this;
    }

    public KeyedCipherBuilder(SecureRandom random, boolean autoseed) {
        this.random = random;
        this.generator = new RandomSeedSource(this.random, autoseed);
    }

    public CipherStream createCipherStream(BlockCipher4 cipher, KeyParameter key, boolean tag) {
        // Runs only while no nonce is set, so every later stream from this builder reuses the same
        // nonce.
        if (this.nonce == null) {
            this.nonce = new byte[cipher.getBlockSize()];
            Pack.longToBigEndian(System.currentTimeMillis(), this.nonce, 0);
        }

        cipher.init(true, key);
        // The seed length is the block size in bits; a 16-byte block asks the generator for 128.
        // The cipher is initialized for encryption before it is wrapped.
        return new CipherStream(this.random, new SeededCipher(cipher, this.nonce, this.generator.get(cipher.getBlockSize() * 8)), tag);
    }
}
