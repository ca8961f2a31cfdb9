/*
 * Adds to SimpleQueue a select call taking one of five mode constants, 0 to 4.
 */
package solretia;

public interface IndexedSelector<T> extends SimpleQueue<T> {
    int MODE_ZERO = 0;
    int MODE_ONE = 1;
    int MODE_TWO = 2;
    int MODE_THREE = 3;
    int MODE_FOUR = 4;

    int select(int mode);
}
