/*
 * A BaseBuffer2 that always passes the value 256 to its superclass constructor.
 */
package solretia;

public class SmallBuffer2 extends BaseBuffer2 {
    public SmallBuffer2() {
        super(256);
    }
}
