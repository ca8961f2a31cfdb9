/*
 * Gives singleton access to the default and none preset configurations from PresetConfig.
 */
package solretia

object Presets {

    fun getDefault(): PresetConfig {
        return PresetConfig.defaultPreset()
    }

    fun getNone(): PresetConfig {
        return PresetConfig.nonePreset()
    }
}
