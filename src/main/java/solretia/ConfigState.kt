/*
 * Immutable settings holder; every field defaults, so ConfigState() takes no arguments.
 */
package solretia

data class ConfigState(
    val paddingValue: IntSelectionState = IntSelectionState(),
    val shapeValue: SlotKind = SlotKind.Start,
    val enabledValue: Boolean = true,
    val styleValue: ConfigBundle2 = ConfigBundle2()
)
