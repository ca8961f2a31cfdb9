/*
 * Three view modes, whose declaration order Primary, Secondary, Tertiary fixes their ordinals.
 */
package solretia

enum class ViewMode {
    Primary,
    Secondary,
    Tertiary
}
