/*
 * Fixes the base buffer's capacity argument at 256 through a no-argument constructor.
 */
package solretia;

public class Buffer256 extends BaseBuffer {

    public Buffer256() {
        super(256);
    }
}
