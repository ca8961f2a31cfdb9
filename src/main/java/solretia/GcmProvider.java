/*
 * Gives BaseCodec2 an HmacDigest wrapped around a DigestEngine.
 */
package solretia;

public class GcmProvider extends BaseCodec2 {

    public GcmProvider() {
        super(new HmacDigest(new DigestEngine()));
    }

}
