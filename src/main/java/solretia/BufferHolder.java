/*
 * Passes BaseCodec2 an HmacDigest that wraps a BlockDigest2 built with 512 and 256.
 */
package solretia;

public class BufferHolder
    extends BaseCodec2 {
    
    public BufferHolder() {
        super(new HmacDigest(new BlockDigest2(512, 256)));
    }
}
