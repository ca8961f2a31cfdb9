/*
 * Immutable bundle of eight settings: two ints, five booleans, a list of Mode17 and an
 * Initializable. Each is set once by the constructor and read back through its getter.
 */
package app.core2;

import solretia.Initializable;
import solretia.Mode17;

import java.util.List;

public final class Settings2 {

    private final int count;
    private final int size;
    private final boolean enabled;
    private final boolean visible;
    private final List<Mode17> items;
    private final boolean locked;
    private final boolean active;
    private final Initializable policy;

    /**
     * Arguments are stored without checks, so a null items list or policy is kept and later
     * returned as null.
     */
    public Settings2(int count, int size, boolean enabled, boolean visible, List<Mode17> items, boolean locked, boolean active, Initializable policy) {
        this.count = count;
        this.size = size;
        this.enabled = enabled;
        this.visible = visible;
        // The list reference is stored as passed, so later changes made through the caller's list,
        // or through the list getItems returns, show up here.
        this.items = items;
        this.locked = locked;
        this.active = active;
        this.policy = policy;
    }

    public final int getCount() {
        return count;
    }

    public final int getSize() {
        return size;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final List<Mode17> getItems() {
        return items;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final boolean isActive() {
        return active;
    }

    public final Initializable getPolicy() {
        return policy;
    }

}
