/*
 * Settings backed by a StateBuffer of size 384 that can be cloned.
 */
package solretia;

public class CopyableSettings extends BaseSettings implements Cloneable {

    public CopyableSettings() {
        super(new StateBuffer(384));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CopyableSettings copy = (CopyableSettings) super.clone();
        // The clone gets its own StateBuffer, built from the original's, instead of the reference
        // that super.clone shares.
        copy.state = new StateBuffer((StateBuffer) state);
        return copy;
    }
}
