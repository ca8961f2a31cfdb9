/*
 * Declares a counter that can be incremented or decremented by an amount, and reset.
 */
package solretia;

public interface IntCounter2 {
    int increment(int i);

    void reset();

    int decrement(int i);
}
