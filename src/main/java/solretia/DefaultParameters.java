/*
 * Supplies BaseCodec2 with an HmacDigest over a DefaultProvider7.
 */
package solretia;

public class DefaultParameters
        extends BaseCodec2 {

    public DefaultParameters() {
        super(new HmacDigest(new DefaultProvider7()));
    }
}
