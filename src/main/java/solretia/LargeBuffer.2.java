/*
 * A SizedBuffer whose size is fixed at 256 through the superclass constructor.
 */
package solretia;

public class LargeBuffer extends SizedBuffer {
    public LargeBuffer() {
        super(256);
    }
}
