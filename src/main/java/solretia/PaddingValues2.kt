package solretia

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The theme's spacing scale as callers read it through ThemeLocals.spacing. Plain dp values. */
class PaddingValues2(
    val horizontal: Dp = 16.dp,
    val top: Dp = 8.dp,
    val bottom: Dp = 8.dp,
    val elevation: Dp = 2.dp,
    val cardElevation: Dp = 2.dp,
) {
    fun horizontal(): Dp = horizontal
    fun top(): Dp = top
    fun bottom(): Dp = bottom
    fun cardElevation(): Dp = cardElevation
}

val LocalSpacing = staticCompositionLocalOf { PaddingValues2() }
