/*
 * Configures BaseCodec2 with an HmacDigest wrapping BlockDigest2(512, 512).
 */
package solretia;

public class BufferedSink2 extends BaseCodec2 {
    public BufferedSink2() {
        super(new HmacDigest(new BlockDigest2(512, 512)));
    }
}
