/*
 * Declares five phases as plain constants with no fields or methods.
 */
package solretia;

public enum Phase {

    NORMAL,
    CHECKED,
    DEFERRED,
    FLUSHED,
    ABORTED
}
