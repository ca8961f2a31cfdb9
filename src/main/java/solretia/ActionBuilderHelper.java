/*
 * Wraps the Android call that marks a notification action as needing authentication, returning the
 * builder for chaining.
 */
package solretia;

import android.app.Notification;

public class ActionBuilderHelper {
    private ActionBuilderHelper() {
    }

    static Notification.Action.Builder withAuthenticationRequired(
            Notification.Action.Builder builder, boolean authenticationRequired) {
        return builder.setAuthenticationRequired(authenticationRequired);
    }
}
