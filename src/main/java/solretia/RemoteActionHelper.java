/*
 * Static pass-throughs that read and set a RemoteAction's show-icon flag; the private constructor
 * blocks instantiation.
 */
package solretia;

import android.app.RemoteAction;

public class RemoteActionHelper {
    private RemoteActionHelper() {}

    static boolean shouldShowIcon(RemoteAction action) {
        return action.shouldShowIcon();
    }

    static void setShowIcon(RemoteAction action, boolean showIcon) {
        action.setShouldShowIcon(showIcon);
    }
}
