/*
 * Two theme modes, light and dark, with no further data.
 */
package solretia

enum class ThemeMode {
    Light,
    Dark,
}
