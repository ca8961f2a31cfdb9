package solretia;

import java.security.SecureRandom;

/**
 * Parameters handed to a cipher or signer together with the random source it should draw from.
 */
public class ParametersWithRandom implements CipherParameters2 {
    private final CipherParameters2 parameters;
    private final SecureRandom random;

    public ParametersWithRandom(CipherParameters2 parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }

    public SecureRandom getRandom() {
        return random;
    }

    public CipherParameters2 getParameters() {
        return parameters;
    }
}
