/*
 * Static helper that cancels a view's pending input events.
 */
package solretia;

import android.view.View;

public class ViewUtils2 {

    private ViewUtils2() {
    }

    static void cancelInput(View view) {
        view.cancelPendingInputEvents();
    }
}
