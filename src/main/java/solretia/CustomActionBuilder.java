package solretia;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

/**
 * Helper for constructing CustomActions.
 *
 * @see PlaybackStateCompat.CustomAction
 */
public final class CustomActionBuilder {
    /**
     * All three required fields are checked in the constructor, so every built action has a
     * non-empty action and name and a non-zero icon.
     */
    private final String action;
    private final CharSequence name;
    private final int icon;
    private Bundle extras;

    /**
     * Creates a builder for a custom action.
     *
     * @param action the action string; must not be empty.
     * @param name the name of the action; must not be empty.
     * @param icon a resource ID for the icon; must not be 0.
     */
    public CustomActionBuilder(String action, CharSequence name, int icon) {
        // Checks run in this order, so when several arguments are invalid the action message is
        // the one reported.
        if (TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException(
                "You must specify an action to build a CustomAction.");
        } else if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(
                "You must specify a name to build a CustomAction.");
        } else if (icon == 0) {
            throw new IllegalArgumentException(
                "You must specify an icon resource id to build a CustomAction.");
        } else {
            this.action = action;
            this.name = name;
            this.icon = icon;
        }
    }

    /**
     * Sets optional extras for the custom action.
     *
     * @param extras Optional extras for the custom action.
     */
    public CustomActionBuilder setExtras(Bundle extras) {
        // Null is accepted and clears any earlier extras. The builder keeps a reference to the
        // given Bundle, so changes to it before build are seen.
        this.extras = extras;
        return this;
    }

    /**
     * @return built CustomAction
     */
    public PlaybackStateCompat.CustomAction build() {
        return new PlaybackStateCompat.CustomAction.Builder(action, name, icon).setExtras(extras).build();
    }
}
