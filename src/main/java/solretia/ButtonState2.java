/*
 * Four button states as enum constants: idle, loading, success and failed.
 */
package solretia;

public enum ButtonState2 {
    IDLE,
    LOADING,
    SUCCESS,
    FAILED
}
