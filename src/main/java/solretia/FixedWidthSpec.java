/*
 * A ByteSpec fixed to the constructor argument 2, with nothing else.
 */
package solretia;

public final class FixedWidthSpec extends ByteSpec {
    public FixedWidthSpec() {
        super(2);
    }
}
