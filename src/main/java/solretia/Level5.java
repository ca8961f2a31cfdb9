/*
 * Seven levels, each holding an int one above its ordinal, which getValue returns.
 */
package solretia;

public enum Level5 {
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4),
    FIFTH(5),
    SIXTH(6),
    SEVENTH(7);

    private final int value;

    Level5(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
