/*
 * Supplies BaseCodec2 with a WindowBuffer built from 256 and 160.
 */
package solretia;

public class DefaultBufferSource extends BaseCodec2 {
    public DefaultBufferSource() {
        super(new WindowBuffer(256, 160));
    }
}
