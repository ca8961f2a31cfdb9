package solretia

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The theme wrapper's scheme selection by night mode, the disabled-state tint rule of ColorResolver, the provided
 * theme slots and the primary button's label colour. */
@RunWith(RobolectricTestRunner::class)
class ThemedSurfaceTest {

    private fun compose(content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun schemeUnder(qualifiers: String, wrap: @Composable (@Composable () -> Unit) -> Unit): ThemeColorScheme {
        RuntimeEnvironment.setQualifiers(qualifiers)
        var seen: ThemeColorScheme? = null
        compose { wrap { seen = ThemeLocals.colors } }
        return seen!!
    }

    @Test
    fun themedSurfaceFollowsNightModeUnlessToldOtherwise() {
        assertSame(ThemeColorScheme.dark, schemeUnder("night") { ThemedSurface(it) })
        assertSame(ThemeColorScheme.light, schemeUnder("notnight") { ThemedSurface(it) })
        // An explicit darkTheme wins over the configuration.
        assertSame(ThemeColorScheme.dark, schemeUnder("notnight") { ThemedSurface.render(true, content = it) })
        assertSame(ThemeColorScheme.light, schemeUnder("night") { ThemedSurface.render(false, content = it) })
    }

    @Test
    fun resolveFadesOnlyDisabledColours() {
        val base = Color(0xFF0061A4)
        var enabled: Color? = null
        var disabled: Color? = null
        var custom: Color? = null
        var scheme: ThemeColorScheme? = null
        compose {
            scheme = ThemeLocals.colors
            enabled = ColorResolver.resolve(base, true)
            disabled = ColorResolver.resolve(base, false)
            custom = ColorResolver.resolve(base.copy(alpha = 0.5f), false, 0.25f)
        }
        assertEquals(base, enabled)
        assertEquals(scheme!!.disabledAlpha, disabled!!.alpha, 0.01f)
        assertEquals(base.red, disabled!!.red, 0.001f)
        assertEquals(0.125f, custom!!.alpha, 0.01f)
        assertFalse(disabled == base)
        assertTrue(custom!!.alpha < disabled!!.alpha)
    }

    @Test
    fun providedDimensionsAndTypographyReachThemeReaders() {
        val first = buildTypographyStyles(fontFamilyRegular, fontFamilyRegular, fontFamilyRegular)
        val second = buildTypographyStyles(fontFamilyMedium, fontFamilyMedium, fontFamilyMedium)
        val firstHeadline = first.getHeadline1()
        val firstDimensions = DimensionSet().apply { elevation = 7.dp }
        var typography by mutableStateOf(first)
        var dimensions by mutableStateOf(firstDimensions)
        var seenDimensions: DimensionSet? = null
        var seenTypography: Typography2? = null
        compose {
            ProvideDimensions(dimensions) {
                ProvideTypography(typography) {
                    seenDimensions = ThemeLocals.dimensions
                    seenTypography = ThemeLocals.typography
                }
            }
        }
        assertEquals(firstHeadline, seenTypography!!.getHeadline1())
        assertEquals(7.dp, seenDimensions!!.elevation)
        // Later arguments reach the readers and leave the caller's first objects as they were.
        typography = second
        dimensions = DimensionSet().apply { elevation = 9.dp }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(second.getHeadline1(), seenTypography!!.getHeadline1())
        assertEquals(9.dp, seenDimensions!!.elevation)
        assertEquals(firstHeadline, first.getHeadline1())
        assertEquals(7.dp, firstDimensions.elevation)
    }

    @Test
    fun primaryButtonLabelTakesTheThemesOnPrimaryColour() {
        var background: Color? = null
        var content: Color? = null
        var onPrimary: Color? = null
        compose {
            val colors = ButtonStyles.primaryButtonColors()
            background = colors.backgroundColor(true).value
            content = colors.contentColor(true).value
            onPrimary = ThemeLocals.colors().onPrimary
        }
        assertEquals(onPrimary, content)
        assertNotEquals(background, content)
    }
}
