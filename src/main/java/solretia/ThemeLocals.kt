package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.ReadOnlyComposable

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
    fun shapes(): ShapeScheme = localShapeSet.current

    /** Dimension slot. */
    @Composable @NonRestartableComposable
    fun dimensions(): DimensionSet = Dimensions.current

    /** Spacing scale slot. */
    @Composable @NonRestartableComposable
    fun spacing(): PaddingValues2 = LocalSpacing.current

    /** State-holder slot. */
    @Composable @NonRestartableComposable
    fun icons(): StateHolder2 = localState.current
    /** The same slots read as properties or getters. */
    @get:JvmName("colorsValue")
    val colors: ThemeColorScheme @Composable @ReadOnlyComposable get() = ColorResolver.current
    @get:JvmName("typographyValue")
    val typography: Typography2 @Composable @ReadOnlyComposable get() = AppTypography.current
    @get:JvmName("shapesValue")
    val shapes: ShapeScheme @Composable @ReadOnlyComposable get() = localShapeSet.current
    @get:JvmName("dimensionsValue")
    val dimensions: DimensionSet @Composable @ReadOnlyComposable get() = Dimensions.current
    @get:JvmName("spacingValue")
    val spacing: PaddingValues2 @Composable @ReadOnlyComposable get() = LocalSpacing.current
    @Composable @ReadOnlyComposable fun getColors(): ThemeColorScheme = colors
    @Composable @ReadOnlyComposable fun getTypography(): Typography2 = typography
    @Composable @ReadOnlyComposable fun getDimensions(): DimensionSet = dimensions
}
