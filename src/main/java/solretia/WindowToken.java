/*
 * Compares views by their window: equals and hashCode both delegate to the WindowId captured when
 * the token was constructed.
 */
package solretia;

import android.view.View;
import android.view.WindowId;

public class WindowToken implements Tagged {
    private final WindowId windowId;

    WindowToken(View rootView) {
        // The WindowId is read once here, so the token reflects the window the view had at
        // construction time.
        this.windowId = rootView.getWindowId();
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof WindowToken && ((WindowToken) that).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
