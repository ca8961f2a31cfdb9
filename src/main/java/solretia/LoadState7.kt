/*
 * Three load states, ordered FIRST, SECOND, THIRD by ordinal.
 */
package solretia

enum class LoadState7 {
    FIRST,
    SECOND,
    THIRD,
}
