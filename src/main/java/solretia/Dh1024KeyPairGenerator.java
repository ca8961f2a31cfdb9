/*
 * Configures BaseCodec2 with an HmacDigest over BlockDigest2(1024, 1024).
 */
package solretia;

public class Dh1024KeyPairGenerator extends BaseCodec2 {
    public Dh1024KeyPairGenerator() {
        super(new HmacDigest(new BlockDigest2(1024, 1024)));
    }
}
