/*
 * Passes the flag to Descriptor7 and keeps a fixed ContentType that getTarget returns.
 */
package solretia;

public class TargetWrapper extends Descriptor7 {
    final ContentType target;

    public TargetWrapper(boolean r, ContentType contentType) {
        super(r);
        this.target = contentType;
    }

    public ContentType getTarget() {
        return this.target;
    }
}
