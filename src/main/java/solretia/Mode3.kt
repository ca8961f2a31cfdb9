/*
 * Enum with exactly two values, a primary and a secondary mode.
 */
package solretia

enum class Mode3 {
    PRIMARY,
    SECONDARY
}
