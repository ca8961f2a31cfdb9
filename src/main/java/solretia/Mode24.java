/*
 * Declares three constants, FIRST, SECOND and THIRD, with no fields or behavior.
 */
package solretia;

public enum Mode24 {
    FIRST,
    SECOND,
    THIRD
}
