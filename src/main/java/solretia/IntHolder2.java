/*
 * Mutable int holder; setValue stores the value and returns it.
 */
package solretia;

public class IntHolder2 {
    public int value;

    public static int setValue(final IntHolder2 holder, final int value) {
        return holder.value = value;
    }
}
