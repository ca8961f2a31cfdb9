/*
 * Fixed set of seven status constants, with ordinals following the order of declaration.
 */
package solretia;

public enum Status3 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED,
    PENDING
}
