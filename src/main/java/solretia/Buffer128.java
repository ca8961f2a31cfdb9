/*
 * A buffer whose capacity, given to AbstractBuffer, is fixed at 128.
 */
package solretia;

public class Buffer128 extends AbstractBuffer {
    public Buffer128() {
        super(128);
    }
}
