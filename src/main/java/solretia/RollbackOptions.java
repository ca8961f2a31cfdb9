/*
 * Holds six public boolean flags with fluent setters that each assign one field and return the
 * same instance, so calls can be chained, e.g. new RollbackOptions().sticky(true).animated(true)
 * from code in solretia.
 */
package solretia;

public class RollbackOptions {
    public boolean enabled = true;
    public boolean visible = true;
    public boolean dismissible = true;
    /**
     * Has no initializer, so it starts false like animated, while the other four flags start true.
     */
    public boolean sticky;
    public boolean cancelable = true;
    public boolean animated = false;

    /**
     * Package-private, so only code in solretia can create instances.
     */
    RollbackOptions() {
    }

    public RollbackOptions enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RollbackOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RollbackOptions dismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    public RollbackOptions sticky(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    public RollbackOptions cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public RollbackOptions animated(boolean animated) {
        this.animated = animated;
        return this;
    }
}
