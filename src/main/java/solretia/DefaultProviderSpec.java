/*
 * Configures the base service with two separate Keccak-384 digests, one of them feeding a
 * deterministic k generator.
 */
package solretia;

public class DefaultProviderSpec extends ServiceBase2 {
  public DefaultProviderSpec() {
    super(DigestRegistry.newKeccak384(),
          new ConnectionPolicy(new DeterministicKGenerator(DigestRegistry.newKeccak384())),
          DefaultPolicy2.INSTANCE);
  }
}
