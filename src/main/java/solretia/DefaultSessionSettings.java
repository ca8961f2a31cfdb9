/*
 * Configures ServiceBase2 with DigestRegistry.newSha3_512(), a new ConnectionPolicy and
 * DefaultPolicy2.DEFAULT.
 */
package solretia;

public class DefaultSessionSettings extends ServiceBase2 {
  public DefaultSessionSettings() {
    super(DigestRegistry.newSha3_512(), new ConnectionPolicy(), DefaultPolicy2.DEFAULT);
  }
}
