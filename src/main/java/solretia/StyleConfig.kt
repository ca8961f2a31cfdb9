/*
 * Pairs a PartBundle with a SettingsBundle, each defaulting to a new instance.
 */
package solretia

data class StyleConfig(
    val layout: PartBundle = PartBundle(),
    val theme: SettingsBundle = SettingsBundle()
)
