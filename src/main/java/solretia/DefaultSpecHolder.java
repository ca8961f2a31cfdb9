/*
 * A BaseCodec2 set up with an HmacDigest wrapping a new DigestEngine.
 */
package solretia;

public class DefaultSpecHolder extends BaseCodec2 {
    public DefaultSpecHolder() {
        super(new HmacDigest(new DigestEngine()));
    }
}
