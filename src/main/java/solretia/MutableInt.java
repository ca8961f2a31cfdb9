package solretia;

/**
 * A mutable {@code int} value holder.
 */
public class MutableInt {
    /** The value. */
    public int value;

    /**
     * Convenience method to set the {@code int} value of a holder.
     * @param holder the holder to update
     * @param value the value to set
     * @return the new value
     */
    public static int setValue(MutableInt holder, int value) {
        // Returning the value lets the assignment be used inside an expression.
        holder.value = value;
        return value;
    }
}
