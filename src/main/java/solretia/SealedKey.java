package solretia;

import java.security.Key;

/**
 * A Key that also exposes its parameters as an AlgorithmIdentifier3.
 */
public interface SealedKey extends Key {
  AlgorithmIdentifier3 getParameters();
}
