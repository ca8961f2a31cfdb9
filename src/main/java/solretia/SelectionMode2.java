/*
 * Declares three selection modes in the order b, a, d, which gives them ordinals 0, 1 and 2.
 */
package solretia;

public enum SelectionMode2 {
    b,
    a,
    d
}
