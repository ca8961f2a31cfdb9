/*
 * Four ordered stages; ordinals run from 0 for FIRST to 3 for FOURTH.
 */
package solretia

internal enum class Stage3 {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
}
