/*
 * Wraps a composable lambda that yields a Color; the private constructor lets only nested
 * subclasses create instances.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

sealed class ColorSource private constructor(
    val colorProvider: @Composable () -> Color
)
