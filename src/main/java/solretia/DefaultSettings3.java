/*
 * A BaseCodec2 that is always built on an HmacDigest over a DigestEngine and takes no arguments.
 */
package solretia;

public class DefaultSettings3 extends BaseCodec2 {
    public DefaultSettings3() {
        super(new HmacDigest(new DigestEngine()));
    }
}
