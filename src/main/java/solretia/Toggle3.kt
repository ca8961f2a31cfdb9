/*
 * Two-valued toggle where ON has ordinal 0 and OFF has ordinal 1.
 */
package solretia

enum class Toggle3 {
    ON,
    OFF
}
