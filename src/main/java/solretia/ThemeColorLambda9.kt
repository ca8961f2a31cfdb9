/*
 * Reads the theme colors as a packed Long and wraps them back into a Color. Converting the Long to
 * ULong keeps every bit, so the packed value passes through unchanged.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColorLambda9 {
	@Composable
	fun resolveColor(): Long {
		return ThemeLocals.getColors().packed()
	}

	@Composable
	operator fun invoke(): Color {
		return resolveColor().let { Color(it.toULong()) }
	}
}
