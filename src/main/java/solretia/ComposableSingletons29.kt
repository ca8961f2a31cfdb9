package solretia

import androidx.compose.runtime.Composable

/**
 * The composable lambda BadgeLocals' preview renders inside ThemedSurface, created once and shared.
 * Its body draws nothing.
 */
object ComposableSingletons29 {
    val contentLambda2: @Composable () -> Unit = {}
}
