/*
 * Looks up AlgorithmParameters for a named algorithm, asking the given Provider when one is passed
 * and the default provider search when it is null.
 */
package solretia;

import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public class AlgorithmParametersFactory {
    public static AlgorithmParameters getParameters(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return AlgorithmParameters.getInstance(algorithm);
        }
        return AlgorithmParameters.getInstance(algorithm, provider);
    }
}
