/*
 * A BaseContainer built over a HashDigest of 256 that can be cloned.
 */
package solretia;

public class CloneableBuffer extends BaseContainer implements Cloneable {

    public CloneableBuffer() {
        super(new HashDigest(256));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CloneableBuffer clone = (CloneableBuffer) super.clone();
        // A shallow copy would leave both objects sharing one digest, so the clone gets its own
        // HashDigest built from the original.
        clone.digest = new HashDigest((HashDigest) digest);
        return clone;
    }

}
