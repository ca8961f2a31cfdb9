/*
 * Configures ServiceBase2 with a SHA3-224 digest, a new ConnectionPolicy and
 * DefaultPolicy2.INSTANCE.
 */
package solretia;

public class DefaultSettings extends ServiceBase2 {

    public DefaultSettings() {
        super(DigestRegistry.newSha3_224(),
                new ConnectionPolicy(),
                DefaultPolicy2.INSTANCE
        );
    }
}
