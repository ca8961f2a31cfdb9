/*
 * Three constants with ordinals NONE 0, LEFT 1 and RIGHT 2.
 */
package solretia;

public enum ValueKind2 {
    NONE,
    LEFT,
    RIGHT
}
