/*
 * Listens for Android accessibility on/off changes and passes each new enabled flag unchanged to
 * the native static method a.
 */
package solretia;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityStateBridge
implements AccessibilityManager.AccessibilityStateChangeListener {
    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        AccessibilityStateBridge.a(enabled);
    }

    public static native void a(boolean enabled);
}
