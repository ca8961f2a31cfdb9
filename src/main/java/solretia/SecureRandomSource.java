/*
 * Adapts a supplied SecureRandom to RandomProvider, returning that same instance from every
 * getRandom call.
 */
package solretia;

import java.security.SecureRandom;

public final class SecureRandomSource
  implements RandomProvider
{
  final SecureRandom random;

  SecureRandomSource(SecureRandom random)
  {
    this.random = random;
  }

  @Override
  public SecureRandom getRandom()
  {
    return this.random;
  }
}
