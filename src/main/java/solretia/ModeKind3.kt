/*
 * Two-value enum; ON has ordinal 0 and OFF has ordinal 1.
 */
package solretia

enum class ModeKind3 {
    ON,
    OFF,
}
