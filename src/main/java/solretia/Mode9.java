/*
 * Declares three modes, SINGLE, DOUBLE and TRIPLE, with ordinals 0, 1 and 2.
 */
package solretia;

public enum Mode9 {

    SINGLE,
    DOUBLE,
    TRIPLE;
}
