/*
 * Five status values, NONE through CLOSED, with no fields or behavior.
 */
package solretia;

public enum Status2 {
    NONE,
    ACTIVE,
    PENDING,
    BLOCKED,
    CLOSED
}
