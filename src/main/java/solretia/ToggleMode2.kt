/*
 * A two-value enum whose constants PRIMARY and SECONDARY have ordinals 0 and 1.
 */
package solretia

enum class ToggleMode2 {
    PRIMARY, SECONDARY
}
