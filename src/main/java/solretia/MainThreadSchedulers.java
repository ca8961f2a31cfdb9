/*
 * Holds one Scheduler7 built from the main Looper, created when the class first loads.
 */
package solretia;

import android.os.Looper;

public final class MainThreadSchedulers {
    static final Scheduler7 MAIN_SCHEDULER = BackgroundExecutor.fromLooper(
            Looper.getMainLooper(), true);

    /**
     * Utility class.
     */
    private MainThreadSchedulers() {
        // utility class
    }
}
