package app.util;

// Mutable position/state record of the string-decoding loops that use it (fields as the callers name them).
public final class Frame2 {
    public int index;
    public int first;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int firstChar;
    public int secondChar;
    public int count;
    public int min;
    public int offset;
    public int suffix;
    public int prefix;
    public int length;
    public int size;
    public int row;
    public int flags;
    public int secondCol;
    public int firstCol;
    public int position;
}
