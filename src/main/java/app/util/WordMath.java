package app.util;

// Block state of the string-decoding loops that use it (fields as the callers name them), and the round and
// key-schedule steps of the hidden string cipher, which the tree lacks: they decode nothing and stop the caller
// with an IllegalStateException.
public final class WordMath {
    public int index;
    public int rounds;
    public int right;
    public int left;
    public int total;
    public int tail;
    public int silentMode;
    public int theta;
    public int position;
    public int seed;
    public int key;
    public int B1;
    public int B2;
    public int ms;
    public int wordB;
    public int halfB;

    public static int feistel(int word) {
        throw missing();
    }

    public static int mix(int word) {
        throw missing();
    }

    public static int mixWord(int word) {
        throw missing();
    }

    public static int roundFunction(int word) {
        throw missing();
    }

    public static int scramble(int word) {
        throw missing();
    }

    public static void flip(int[] keys) {
        throw missing();
    }

    public static void mixKey(int[] keys) {
        throw missing();
    }

    public static void permute(int[] keys) {
        throw missing();
    }

    public static void permuteKeys(int[] keys) {
        throw missing();
    }

    public static void reorderKeys(int[] keys) {
        throw missing();
    }

    public static void reverse(int[] keys) {
        throw missing();
    }

    public static void reverseKeys(int[] keys) {
        throw missing();
    }

    private static IllegalStateException missing() {
        return new IllegalStateException(WordMath.class.getName());
    }
}
