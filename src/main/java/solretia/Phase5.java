/*
 * Three constants in ordinal order FIRST, SECOND, THIRD.
 */
package solretia;

public enum Phase5 {
    FIRST, SECOND, THIRD
}
