package solretia;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Base that passes a fixed parameter set and the given secret key to {@link BaseParams}.
 */
public abstract class JweKeyBase extends BaseParams {
  /**
   * Same set that the constructor passes as KeySets.SUPPORTED.
   */
  public static final Set<DigestAlgorithm> defaultSet = KeySets.SUPPORTED;
  public static final Set<KeyParam2> requiredParams;
  static {
    // LinkedHashSet keeps the insertion order below for iteration. The unmodifiable wrapper stops
    // changes through requiredParams.
    Set set=new LinkedHashSet();
    set.add(KeyParam2.RSA1_5);
    set.add(KeyParam2.RSA_OAEP);
    set.add(KeyParam2.RSA_OAEP_256);
    set.add(KeyParam2.RSA_OAEP_384);
    set.add(KeyParam2.RSA_OAEP_512);
    requiredParams=Collections.unmodifiableSet(set);
  }
  /**
   * @param jweKey the secret key.
   */
  protected JweKeyBase(SecretKey jweKey) {
    super(requiredParams, KeySets.SUPPORTED, jweKey);
  }

}
