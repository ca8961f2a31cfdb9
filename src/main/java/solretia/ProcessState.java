/*
 * Fourteen process states; declaration order fixes each constant's ordinal and compareTo order.
 */
package solretia;

public enum ProcessState {
    STATE_C,
    STATE_M,
    STATE_F,
    STATE_J,
    STATE_G,
    STATE_A,
    STATE_K,
    STATE_O,
    STATE_N,
    STATE_E,
    STATE_I,
    STATE_B,
    STATE_D,
    STATE_H
}
