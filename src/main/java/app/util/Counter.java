package app.util;

// Mutable position/state record of the string-decoding loops that use it (fields as the callers name them).
public final class Counter {
    public int total;
    public int val;
    public int value;
    public int position;
    public int index;
    public int key;
}
