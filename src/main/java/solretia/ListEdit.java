package solretia;

/**
 * Represents a change that was made to a collection.
 */
public final class ListEdit {
    /**
     * The type of edit that occurred. Could be one of the following:
     * <ul>
     * <li>{@link #ADD ADD} - An item was added to the list.</li>
     * <li>{@link #REMOVE REMOVE} - An item was removed from the list.</li>
     * <li>{@link #UPDATE UPDATE} - An item was updated in the list.</li>
     * <li>{@link #MOVE MOVE} - An item was moved to a new location in the list.</li>
     * </ul>
     */
    int type;

    /**
     * The index into the list where the edit starts.
     */
    int from;
    /**
     * The second position or count of the edit.
     */
    int to;

    /**
     * Optional payload attached to the edit.
     */
    Object payload;

    ListEdit(int type, int from, int to, Object payload) {
        this.type = type;
        this.from = from;
        this.to = to;
        this.payload = payload;
    }

    String describeType() {
        // Each type is a single-bit flag; a value with several bits set matches no case and prints
        // "??".
        switch (type) {
            case ADD:
                return "add";
            case REMOVE:
                return "rm";
            case UPDATE:
                return "up";
            case MOVE:
                return "mv";
            default:
                return "??";
        }
    }

    @Override
    public String toString() {
        // Starts with the identity hash, so two equal edits still print differently.
        return Integer.toHexString(System.identityHashCode(this)) +
                "[" +
                describeType() +
                ",s:" + from +
                "c:" + to +
                ",p:" + payload +
                "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListEdit)) return false;
        ListEdit that = (ListEdit) o;
        if (type != that.type) return false;
        // Two MOVE edits between adjacent slots with from and to swapped count as equal; for
        // example, 3 to 4 equals 4 to 3.
        if (type == MOVE && Math.abs(to - from) == 1 && to == that.from && from == that.to)
            return true;
        if (to != that.to) return false;
        if (from != that.from) return false;
        if (payload != null ? !payload.equals(that.payload) : that.payload != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Payload is left out of the hash, though equals compares it.
        int result = type;
        boolean swap = type == MOVE && Math.abs(to - from) == 1 && from > to;
        result = 31 * result + (swap ? to : from);
        result = 31 * result + (swap ? from : to);
        return result;
    }

    /**
     * Edit type flags.
     */
    static final int ADD = 0b1;
    static final int REMOVE = 0b10;
    static final int UPDATE = 0b100;
    static final int MOVE = 0b1000;
    /**
     * 0b11110 sets bits 1 to 4: REMOVE, UPDATE, MOVE and a bit with no constant here; ADD's bit 0
     * is not included.
     */
    static final int MASK = 0b11110;
}
