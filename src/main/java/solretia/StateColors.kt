package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Background and border reuse contentColor unless given; opacity defaults to fully opaque.
 */
sealed class StateColors(
    val contentColor: (Composer, Int) -> Color,

    val backgroundColor: (Composer, Int) -> Color = { composer, changed -> contentColor(composer, changed) },

    val borderColor: (Composer, Int) -> Color = { composer, changed -> contentColor(composer, changed) },

    val opacity: (Composer, Int) -> Float = { _, _ -> 1f }
)
