/*
 * Represents a FLAG card event that stores its enabled flag in values under key 16897 and reads it
 * back through getFlag.
 */
package solretia;

public class FlagSetting extends CardEvent {
    private FlagSetting(boolean enabled) {
        super(EventType.FLAG);
        values.put(16897, enabled);
    }

    public boolean isEnabled() {
        return getFlag(16897);
    }
}
