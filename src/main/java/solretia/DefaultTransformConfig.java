/*
 * Fixes ServiceBase2 to a Keccak-512 digest, a new ConnectionPolicy and the shared DefaultPolicy2
 * instance.
 */
package solretia;

public class DefaultTransformConfig extends ServiceBase2 {
    public DefaultTransformConfig() {
        super(DigestRegistry.newKeccak512(), new ConnectionPolicy(), DefaultPolicy2.INSTANCE);
    }
}
