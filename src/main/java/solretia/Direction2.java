/*
 * Defines a two-valued enum whose constants are FORWARD and REVERSE.
 */
package solretia;

public enum Direction2 {
    FORWARD,
    REVERSE
}
