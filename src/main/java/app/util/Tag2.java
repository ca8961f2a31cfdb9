package app.util;

// Mutable position/state record of the string-decoding loops that use it (fields as the callers name them).
public final class Tag2 {
    public int index;
    public int tagValue;
    public int carry;
    public int row;
    public int column;
    public int depth;
    public int position;
    public int intValue;
    public int value;
    private static int logStep;

    // Trace point left in place of removed logging: it only advances its own counter.
    public static void log() {
        logStep = (logStep + 1) % 128;
    }
}
