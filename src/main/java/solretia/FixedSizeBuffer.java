/*
 * A BufferBase always constructed with the fixed argument 20 * 8, which is 160.
 */
package solretia;

public class FixedSizeBuffer extends BufferBase {
    public FixedSizeBuffer() {
        super(20 * 8);
    }
}
