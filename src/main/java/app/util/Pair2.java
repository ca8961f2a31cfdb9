package app.util;

// Mutable position/state record of the string-decoding loops that use it (fields as the callers name them).
public final class Pair2 {
    public int third;
    public int second;
    public int first;
    public int count;
    public int position;
    public int current;
    public int previous;
    public int score;
    public int weight;
    public int index;
}
