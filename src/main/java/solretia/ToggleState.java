/*
 * Two-valued on/off state with no fields or behaviour of its own.
 */
package solretia;

public enum ToggleState {
    ON,
    OFF
}
