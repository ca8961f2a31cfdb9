package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

/**
 * Access to composition-local theme values.
 */
object ThemeLocals {
    /** Color slot. */
    @Composable @NonRestartableComposable
    fun colors(): ThemeColorScheme = ColorResolver.current

    /** Typography slot. */
    @Composable @NonRestartableComposable
    fun typography(): Typography2 = AppTypography.current

    /** Shape slot. */
    @Composable @NonRestartableComposable
    fun shapes(): ShapeScheme = AppShapes.current

    /** Dimension slot. */
    @Composable @NonRestartableComposable
    fun dimensions(): DimensionSet = Dimensions.current

    /** Spacing scale slot. */
    @Composable @NonRestartableComposable
    fun spacing(): PaddingValues2 = LocalSpacing.current

    /** State-holder slot. */
    @Composable @NonRestartableComposable
    fun icons(): StateHolder2 = LocalStateHolder.current
}
