/*
 * Exposes the primary, surface and background ColorSet presets from one shared object.
 */
package solretia

object StyleDefaults {

    fun primaryColors(): ColorSet = ColorSet.primary()

    fun surfaceColors(): ColorSet = ColorSet.surface()

    fun backgroundColors(): ColorSet = ColorSet.background()
}
