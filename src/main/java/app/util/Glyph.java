package app.util;

// Mutable position/state record of the string-decoding loops that use it (fields as the callers name them).
public final class Glyph {
    public int index;
    public char current;
    public char nextChar;
    public char carry;
    public char value;
    public int position;
    public char symbol;
}
