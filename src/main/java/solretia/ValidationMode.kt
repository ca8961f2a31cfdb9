/*
 * Three states whose ordinals follow declaration order: IDLE, LOADING, DONE.
 */
package solretia

enum class ValidationMode {
    IDLE,
    LOADING,
    DONE
}
