/*
 * Non-instantiable holder of shared integer constants for the package.
 */
package solretia;

final class Constants5 {
    private Constants5() {}

    static final int INT_BYTES = 4;

    // Unsigned range values
    static final int MAX_UNSIGNED_SHORT = 0xFFFF;
    static final int MAX_UNSIGNED_BYTE = 0xFF;
    /**
     * Declared as a long because 0xFFFFFFFF lies outside the signed int range.
     */
    static final long MAX_UNSIGNED_INT = 0xFFFFFFFFL;

    // Miscellaneous
    static final int PAIR_SIZE = 2;
    static final int TEN = 10;
    static final int TWENTY = 20;
    static final int FORTY_FIVE = 45;
    static final int EIGHT = 8;
    static final int TWENTY_ALT = 20;
}
