/*
 * A BufferPool preset by passing 512 to the superclass constructor.
 */
package solretia;

public class LargeBufferPool extends BufferPool {
    public LargeBufferPool() {
        super(512);
     }
}
