/*
 * Fixes BaseCodec2's buffer to a WindowBuffer built with two 1024 arguments.
 */
package solretia;

public class LruBuffer extends BaseCodec2 {

    public LruBuffer() {
        super(new WindowBuffer(1024, 1024));
    }
}
