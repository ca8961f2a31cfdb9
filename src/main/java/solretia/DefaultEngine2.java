/*
 * Fixes ServiceBase2's arguments to a newKeccak384 digest, a new ConnectionPolicy and
 * Defaults2.INSTANCE.
 */
package solretia;

public class DefaultEngine2 extends ServiceBase2 {
  public DefaultEngine2() {
    super(DigestRegistry.newKeccak384(), new ConnectionPolicy(), Defaults2.INSTANCE);
  }
}
