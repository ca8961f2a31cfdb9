/*
 * AbstractHolder subclass whose only constructor passes null to the superclass.
 */
package solretia;

public final class NullTransformer extends AbstractHolder {
    public NullTransformer() {
        super(null);
    }
}
