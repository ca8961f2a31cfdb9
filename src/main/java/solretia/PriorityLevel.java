package solretia;

/**
 * getValue equals ordinal() only because the constants are declared in value order.
 */
public enum PriorityLevel {
    LOW(0),
    MEDIUM(1),
    HIGH(2);

    private final int value;

    PriorityLevel(int value) {
        this.value = value;
    }

    /**
     * Gets the numeric value of this priority level.
     *
     * @return numeric priority value
     */
    public int getValue() {
        return value;
    }
}
