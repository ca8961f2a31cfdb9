/*
 * Three phases, declared in the order initial, active, closed.
 */
package solretia;

public enum Phase14 {

    INITIAL,
    ACTIVE,
    CLOSED
}
