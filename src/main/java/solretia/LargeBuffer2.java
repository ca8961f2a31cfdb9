/*
 * A SizedBuffer created with a fixed size of 512.
 */
package solretia;

public class LargeBuffer2 extends SizedBuffer {
    public LargeBuffer2() {
        super(512);
    }
}
