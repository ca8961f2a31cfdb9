/*
 * Supplies Compose theme values: the slot properties and their function aliases read from
 * ThemeLocals, while getTypography and the three color builders create new values from Android
 * resources on every call. Typography is built from font families loaded from asset paths held in
 * string resources. Each color builder first makes a context whose night mode follows
 * DayNightModeProvider rather than the system. It then applies a theme to that context and
 * resolves fifteen Material color roles from theme attributes, laid over a light or dark base
 * scheme.
 */
package solretia

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import bank.telvoro.mobilepay.service.DayNightModeProvider

object AppTheme {

    /** The theme's slots, read as ThemeLocals reads them. */
    @get:JvmName("colorsValue")
    val colors: ThemeColorScheme @Composable @ReadOnlyComposable get() = ThemeLocals.colors
    /**
     * Each JvmName renames a property getter so it does not clash on the JVM with the getColors,
     * getDimensions and getTypography functions declared below.
     */
    @get:JvmName("dimensionsValue")
    val dimensions: DimensionSet @Composable @ReadOnlyComposable get() = ThemeLocals.dimensions
    @get:JvmName("typographyValue")
    val typography: Typography2 @Composable @ReadOnlyComposable get() = ThemeLocals.typography
    @get:JvmName("shapesValue")
    val shapes: ShapeScheme @Composable @ReadOnlyComposable get() = ThemeLocals.shapes
    /**
     * These functions return the same ThemeLocals values as the properties, for callers that
     * prefer call syntax.
     */
    @Composable @ReadOnlyComposable fun colors(): ThemeColorScheme = colors
    @Composable @ReadOnlyComposable fun dimensions(): DimensionSet = dimensions
    @Composable @ReadOnlyComposable fun typography(): Typography2 = typography
    @Composable @ReadOnlyComposable fun getColors(): ThemeColorScheme = colors
    @Composable @ReadOnlyComposable fun getDimensions(): DimensionSet = dimensions

    @Composable
    fun getTypography(): Typography2 {
        // buildTypographyStyles receives the primary, tertiary and secondary families in that
        // order, so the secondary family only reaches it as the third argument.
        val primaryFontFamily = loadFontFamily(ResourceIds81.fontIdPrimary)
        val secondaryFontFamily = loadFontFamily(ResourceIds81.fontIdSecondary)
        val extraFontFamily1 = loadFontFamily(ResourceIds81.fontIdTertiary)
        val extraFontFamily2 = secondaryFontFamily

        return buildTypographyStyles(
            primaryFontFamily,
            extraFontFamily1,
            extraFontFamily2
        )
    }

    // The font resource holds the path of the font file inside the assets.
    @Composable
    private fun loadFontFamily(fontRes: Int): androidx.compose.ui.text.font.FontFamily {
        // Nothing is cached, so each call re-reads the string resource and creates a new Font and
        // FontFamily.
        val context = LocalContext.current
        val fontName = context.getString(fontRes)
        val fontFamily = Font(fontName, context.assets)
        return FontFamily(fontFamily)
    }

    @Composable
    fun getLightColors(): ColorScheme {
        val base = getConfiguredContext()
        // setTheme changes only the new context from getConfiguredContext. Roles not overridden in
        // buildColors still follow the night-mode flag, not this fixed theme.
        base.setTheme(ResourceIds10.resourceId77)
        return buildColors(base)
    }

    @Composable
    fun getDarkColors(): ColorScheme {
        val base = getConfiguredContext()
        base.setTheme(ResourceIds10.resourceId95)
        return buildColors(base)
    }

    @Composable
    fun getDefaultColors(): ColorScheme {
        val base = getConfiguredContext()
        // Unlike the light and dark builders, the theme here comes from AppIconHelper rather than
        // a fixed resource id.
        val themed = AppIconHelper.createThemedContext(base)
        return buildColors(themed)
    }

    // Context whose night mode follows the app's own day/night setting instead of the system one.
    @Composable
    private fun getConfiguredContext(): Context {
        val context = LocalContext.current
        val config = LocalContext.current.resources.configuration

        // Copying keeps the shared resources configuration unchanged, and only the copy gets the
        // new uiMode.
        val updated = Configuration(config)
        // The provider is read again in buildColors, so both reads must agree for the context and
        // base scheme to match.
        updated.uiMode = if (ServiceLocator.get3(DayNightModeProvider::class.java).isNightMode()) {
            Configuration.UI_MODE_NIGHT_YES
        } else {
            Configuration.UI_MODE_NIGHT_NO
        }

        return context.createConfigurationContext(updated)
    }

    @Composable
    private fun buildColors(context: Context): ColorScheme {
        // The base scheme supplies every role not listed below, such as tertiary or
        // primaryContainer.
        val baseScheme = if (ServiceLocator.get3(DayNightModeProvider::class.java).isNightMode()) {
            darkColorScheme()
        } else {
            lightColorScheme()
        }

        return baseScheme.copy(
            primary = resolveColor(context, AttrIds2.attrAs),
            error = resolveColor(context, AttrIds2.attrCapV),
            onPrimary = resolveColor(context, AttrIds2.attrL),
            onSecondary = resolveColor(context, AttrIds2.attrCapN),
            secondary = resolveColor(context, AttrIds2.attrU),
            onSurfaceVariant = resolveColor(context, AttrIds2.attrAm),
            onErrorContainer = resolveColor(context, AttrIds2.attrAo),
            onError = resolveColor(context, AttrIds2.attrCapF),
            outline = resolveColor(context, AttrIds2.attrAr),
            scrim = resolveColor(context, AttrIds2.attrV),
            onSurface = resolveColor(context, AttrIds2.attrAw),
            surfaceVariant = resolveColor(context, AttrIds2.attrAq),
            errorContainer = resolveColor(context, AttrIds2.attrX),
            surface = resolveColor(context, AttrIds2.attrAf),
            background = resolveColor(context, AttrIds2.attrAc)
        )
    }

    @Composable
    private fun resolveColor(context: Context, attrId: Int): Color {
        // Color(...) treats the resolved value as packed ARGB, so 0xFF000000 gives opaque black.
        val value = CardFormatter.resolveThemeData(context, attrId)
        return Color(value)
    }
}
