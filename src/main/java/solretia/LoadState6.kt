/*
 * Load progress in the declared order IDLE, LOADING, DONE, so the ordinals run from 0 to 2.
 */
package solretia

internal enum class LoadState6 {
    IDLE,
    LOADING,
    DONE,
}
