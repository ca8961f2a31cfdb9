package solretia;

/**
 * Holds commonly used numerical constants as ints.
 */
final class IntConstants {
    /**
     * Each value equals its name; changing one changes every place that uses it.
     */
    static final int ONE = 1;
    static final int TWO = 2;
    static final int THREE = 3;
    static final int FOUR = 4;
    static final int FIVE = 5;
    static final int SIX = 6;
    static final int SEVEN = 7;
    static final int EIGHT = 8;
}
