/*
 * SecureRandomSpi whose engine methods each forward to one static SecureRandom from Constants3, so
 * every instance of this class seeds and draws from the same generator.
 */
package solretia;

import java.security.SecureRandom;
import java.security.SecureRandomSpi;

public class SecureRandomImpl extends SecureRandomSpi {

    private static final SecureRandom secureRandom = Constants3.createSecureRandom(true);

    @Override()
    protected byte[] engineGenerateSeed(int numBytes) {
        return secureRandom.generateSeed(numBytes);
    }

    @Override()
    protected void engineNextBytes(byte[] bytes) {
        secureRandom.nextBytes(bytes);
    }

    @Override()
    protected void engineSetSeed(byte[] seed) {
        secureRandom.setSeed(seed);
    }


}
