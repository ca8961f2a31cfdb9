/*
 * Two-state enum; OPEN has ordinal 0 and CLOSED has ordinal 1.
 */
package solretia

enum class Mode {
    OPEN,
    CLOSED
}
