/*
 * Two-state switch value, either Enabled or Disabled.
 */
package solretia

enum class ToggleMode {
    Enabled,
    Disabled
}
