/*
 * Sealed base for indicator settings carrying a value, stroke width and icon scale, with shared dp
 * sizes, scales and an index in its companion.
 */
package solretia

import androidx.compose.ui.unit.dp

sealed class IndicatorSpec(
	val value: Float,
	val strokeWidth: Float,
	val iconScale: Float,
) {
	companion object {
		@Deprecated("")
		const val HalfScale = 0.5F
		@Deprecated("")
		const val FullScale = 1F
		const val DefaultIndex = 0
		val LargeSize = 20.dp
		val MediumSize = 40.dp
		val SmallStroke = 3.dp
	}

}
