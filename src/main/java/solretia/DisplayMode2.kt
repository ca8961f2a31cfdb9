/*
 * Two-value display mode choice: light or dark.
 */
package solretia

enum class DisplayMode2 {
    LIGHT, DARK
}
