/*
 * Four constants in declaration order, FIRST to FOURTH, with ordinals 0 to 3.
 */
package solretia;

public enum Level2 {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
