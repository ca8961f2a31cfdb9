/*
 * Indicator spec with default icon scale, medium size and a 0.5 ratio.
 */
package solretia

internal object DefaultBorderStyle : IndicatorSpec(IndicatorSpec.defaults.iconScale, IndicatorSpec.defaults.mediumSize, 0.5f)
