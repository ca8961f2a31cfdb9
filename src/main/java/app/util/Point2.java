package app.util;

// Mutable position/state record of the string-decoding loops that use it (fields as the callers name them).
public final class Point2 {
    public int x;
    public int y;
    public int end;
    public int start;
    public int key;
    public int index;
    public int current;
    public int shift;
}
