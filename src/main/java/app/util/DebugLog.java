package app.util;

// Trace point left in the code in place of removed logging: it only advances its own counter.
public final class DebugLog {
    private static int step;

    private DebugLog() {
    }

    public static void d() {
        step = (step + 1) % 128;
    }

    public static void trace() {
        step = (step + 3) % 128;
    }
}
