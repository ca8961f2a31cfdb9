/*
 * Enum with exactly two constants, NORMAL and ALTERNATE, whose ordinals are 0 and 1.
 */
package solretia;

public enum Category2 {
    NORMAL,
    ALTERNATE
}
