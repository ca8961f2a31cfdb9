/*
 * Enumerates the states a load can be in; ordinals follow declaration order.
 */
package solretia;

public enum LoadState5 {
    IDLE,

    LOADING,

    READY,

    FAILED
}
