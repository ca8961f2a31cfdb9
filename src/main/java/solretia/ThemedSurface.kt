package solretia

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Wraps content in the app's theme: provides the colour scheme (dark or light), typography, shapes,
 * dimensions and state holder that ThemeLocals reads, on a surface of the scheme's background.
 */
object ThemedSurface {
    @Composable
    fun render(
        darkTheme: Boolean = isSystemInDarkTheme(),
        colors: ThemeColorScheme = if (darkTheme) ThemeColorScheme.dark else ThemeColorScheme.light,
        typography: Typography2 = AppTypography.current,
        shapes: ShapeScheme = localShapeSet.current,
        dimensions: DimensionSet = Dimensions.current,
        stateHolder: StateHolder2 = localState.current,
        content: @Composable () -> Unit
    ) {
        CompositionLocalProvider(
            ColorResolver.local provides colors,
            AppTypography.local provides typography,
            localShapeSet provides shapes,
            Dimensions.local provides dimensions,
            localState provides stateHolder
        ) {
            Surface(color = colors.background, contentColor = colors.textColor, content = content)
        }
    }

    @Composable
    operator fun invoke(content: @Composable () -> Unit) = render(content = content)
}
