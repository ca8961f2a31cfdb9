/*
 * Wraps a delegate SecureRandom through the parent, passing -1 as its second argument, and keeps
 * an entropy source for callers to retrieve.
 */
package solretia;

import java.security.SecureRandom;
import org.bouncycastle.crypto.prng.EntropySource;

public final class EntropySecureRandom extends Context5 {
  private final EntropySource entropySource;

  public EntropySecureRandom(EntropySource entropySource, SecureRandom delegate) {
    super(delegate, -1);
    this.entropySource = entropySource;
  }

  public EntropySource getEntropySource() {
    return entropySource;
  }
}
