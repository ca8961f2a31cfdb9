/*
 * Reports the real full-size metrics of the window manager's default display. It refills one
 * reused DisplayMetrics object on each call.
 */
package solretia;

import android.util.DisplayMetrics;
import android.view.WindowManager;

public class WindowMetricsProvider extends DisplayProvider {
    private final DisplayMetrics metrics;
    private final WindowManager windowManager;

    public WindowMetricsProvider(final WindowManager windowManager) {
        this.windowManager = windowManager;
        this.metrics = new DisplayMetrics();
    }

    @Override
    public DisplayMetrics getMetrics() {
        // getRealMetrics overwrites the cached object every time, so a caller holding an earlier
        // result will see it change on the next call.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
