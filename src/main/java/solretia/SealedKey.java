package solretia;

import java.security.Key;

import org.bouncycastle.pqc.jcajce.spec.SPHINCSPlusParameterSpec;

/**
 * A Key that also exposes its SPHINCS+ parameter set.
 */
public interface SealedKey extends Key {
  SPHINCSPlusParameterSpec getParameters();
}
