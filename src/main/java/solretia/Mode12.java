/*
 * An enum with exactly two constants, LEFT and RIGHT, and no other members.
 */
package solretia;

public enum Mode12 {
    LEFT,
    RIGHT
}
