package app.util;

// Mutable position/state record of the string-decoding loops that use it (fields as the callers name them).
public final class Cursor2 {
    public int index;
    public int shift;
    public int current;
    public int row;
    public int column;
    public int depth;
    public int tagValue;
    public int key;
    public int rotation;
    public int lowerBits;
    public int position;
    public int value;
}
