package solretia;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * Process-level start-up gate. initIfNeeded runs once per process (class initialisers call it);
 * shouldSkipInitialization tells the application whether this process is a secondary one (a
 * process whose name is not the package name, such as a ":remote" service process), where the
 * app-wide services must not be built.
 */
public final class NativeBridge {
    private static volatile boolean initialized;

    private NativeBridge() {
    }

    public static synchronized void initIfNeeded() {
        if (!initialized) {
            initialized = true;
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean shouldSkipInitialization(Context context) {
        initIfNeeded();
        String processName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return processName != null && !processName.equals(context.getPackageName());
    }
}
