/*
 * Static helper that attaches a Notification.Builder to an Android Notification.CallStyle; its
 * private constructor stops instantiation.
 */
package solretia;

import android.app.Notification;

public class CallStyleCompat {

    private CallStyleCompat() { }

    static void applyBuilder(Notification.CallStyle callStyle, Notification.Builder builder) {
        callStyle.setBuilder(builder);
    }
}
