package solretia;

import org.bouncycastle.crypto.params.DESedeParameters;

/**
 * Triple-DES (DESede) key engine: 24-byte (three-key) keys by default and for 168 or 192 bits,
 * 16-byte (two-key) keys for 112 or 128 bits. Each key has odd parity in every byte and is drawn
 * again while it is weak or its parts are not distinct enough for EDE.
 */
public class Key192Engine extends SecureRandomKeyGen {
    private static final int MAX_IT = 20;

    @Override
    public void init(Context5 context) {
        this.random = context.getRandom();
        this.strength = (context.getStrength() + 7) / 8;
        if (strength == 0 || strength == (168 / 8)) {
            strength = 24;
        } else if (strength == (112 / 8)) {
            strength = 16;
        } else if (strength != 24 && strength != 16) {
            throw new IllegalArgumentException("DESede key must be 192 or 128 bits long.");
        }
    }

    @Override
    public byte[] generateSeed() {
        byte[] newKey = new byte[strength];
        int count = 0;
        do {
            random.nextBytes(newKey);
            DESedeParameters.setOddParity(newKey);
        } while (++count < MAX_IT && !usable(newKey));
        if (!usable(newKey)) {
            throw new IllegalStateException("Unable to generate DES-EDE key");
        }
        return newKey;
    }

    private static boolean usable(byte[] key) {
        return !DESedeParameters.isWeakKey(key, 0, key.length)
                && DESedeParameters.isRealEDEKey(key, 0);
    }
}
