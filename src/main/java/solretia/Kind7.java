/*
 * An enum with two constants, FIRST and SECOND, whose ordinals are zero and one.
 */
package solretia;

public enum Kind7 {
    FIRST,
    SECOND,
}
