/*
 * Two constants, SYNC and ASYNC, with no fields or behaviour.
 */
package solretia;

public enum Mode20 {
    SYNC,
    ASYNC,
}
