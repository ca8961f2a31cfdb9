/*
 * Passes BaseCodec2 an HmacDigest built over a SizedDigest of size 224.
 */
package solretia;

public class FixedBuffer extends BaseCodec2 {
    public FixedBuffer() {
        super(new HmacDigest(new SizedDigest(224)));
    }
}
