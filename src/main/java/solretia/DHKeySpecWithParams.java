package solretia;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;

/**
 * A DH public key spec that also keeps the parameter spec it was built from.
 */
public class DHKeySpecWithParams extends DHPublicKeySpec {

  /**
   * Kept so callers get the whole parameter spec, not only p and g.
   */
  private final DHParameterSpec params;

  public DHKeySpecWithParams(BigInteger y, DHParameterSpec params)
  {
    // p and g are read from params for the superclass, so params must be non-null.
    super(y, params.getP(), params.getG());
    this.params = params;
  }

  public DHParameterSpec getParams()
  {
    return params;
  }
}
