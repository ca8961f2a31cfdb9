/*
 * Container whose clone replaces the copied settings reference with a new SettingsHolder built
 * from this instance's settings, so the two objects do not share one holder.
 */
package solretia;

public class CloneableContainer extends BaseContainer implements Cloneable {

    public CloneableContainer() {
        super(new SettingsHolder());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CloneableContainer other = (CloneableContainer) super.clone();

        other.settings = new SettingsHolder((SettingsHolder) this.settings);

        return other;
    }

}
