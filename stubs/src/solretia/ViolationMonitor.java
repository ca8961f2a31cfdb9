package solretia;

import android.content.Context;

/**
 * Stand-in for the device-integrity (tamper / root / hooking) detection SDK that the app starts from
 * ViolationDetectorService; the SDK is not served. This stand-in runs no checks: start only keeps the
 * listener, and no violation is ever reported to it.
 */
public final class ViolationMonitor {

    /** What the SDK calls back when it detects a violation of the named kind. */
    public interface Listener {
        void onViolation(String violation);
    }

    private static volatile Listener listener;

    private ViolationMonitor() {
    }

    public static void start(Context context, Listener violationListener) {
        listener = violationListener;
    }

    public static boolean isStarted() {
        return listener != null;
    }
}
