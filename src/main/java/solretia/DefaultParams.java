/*
 * Container seeded with a new SettingsData. clone gives each copy its own SettingsData built from
 * the original's, instead of sharing the one from the shallow copy.
 */
package solretia;

public class DefaultParams extends BaseContainer implements Cloneable {
    public DefaultParams() {
        super(new SettingsData());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        DefaultParams entry = (DefaultParams) super.clone();
        entry.settings = new SettingsData((SettingsData) settings);
        return entry;
    }
}
