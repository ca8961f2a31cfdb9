/*
 * Names four states for a load: idle, loading, error and success.
 */
package solretia;

public enum LoadState {
    IDLE,
    LOADING,
    ERROR,
    SUCCESS
}
