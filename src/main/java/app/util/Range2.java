package app.util;

// Mutable position/state record of the string-decoding loops that use it (fields as the callers name them).
public final class Range2 {
    public int start;
    public int end;
    public int x;
    public int y;
    public int limit;
    public int position;
    public int length;
    public int index;
}
