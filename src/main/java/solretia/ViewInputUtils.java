/*
 * Static helper that cancels any input events still queued for a view.
 */
package solretia;

import android.view.View;

public class ViewInputUtils {
	private ViewInputUtils() {
	}

	static void cancelPendingInput(View view) {
		view.cancelPendingInputEvents();
	}
}
