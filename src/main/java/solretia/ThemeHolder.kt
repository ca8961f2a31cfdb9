package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The theme's slots under the name some screens use; each one reads the same composition local as
 * ThemeLocals.
 */
object ThemeHolder {
    @get:JvmName("colorsValue")
    val colors: ThemeColorScheme @Composable @ReadOnlyComposable get() = ThemeLocals.colors
    @get:JvmName("typographyValue")
    val typography: Typography2 @Composable @ReadOnlyComposable get() = ThemeLocals.typography
    @get:JvmName("dimensionsValue")
    val dimensions: DimensionSet @Composable @ReadOnlyComposable get() = ThemeLocals.dimensions
    @get:JvmName("sizesValue")
    val sizes: DimensionSet @Composable @ReadOnlyComposable get() = ThemeLocals.dimensions

    @Composable @ReadOnlyComposable fun colors(): ThemeColorScheme = colors
    @Composable @ReadOnlyComposable fun typography(): Typography2 = typography
    @Composable @ReadOnlyComposable fun dimensions(): DimensionSet = dimensions
    @Composable @ReadOnlyComposable fun sizes(): DimensionSet = sizes
    @Composable @ReadOnlyComposable fun textStyles(): Typography2 = typography
    @Composable @ReadOnlyComposable fun shapes(): ShapeScheme = ThemeLocals.shapes
    @Composable @ReadOnlyComposable fun getColors(): ThemeColorScheme = colors
    @Composable @ReadOnlyComposable fun getTypography(): Typography2 = typography
    @Composable @ReadOnlyComposable fun getDimensions(): DimensionSet = dimensions
}
