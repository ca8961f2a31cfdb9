/*
 * Builds style bundles for composables. Each factory fills any argument it is not given from the
 * ThemeLocals colors and typography or from a ResourceIds41 icon. It then passes all twelve
 * values, in order, to TextStyleSet and returns the result as ThemeStyles2. Defaults are worked
 * out again on every call, so they follow whatever ThemeLocals gives at that point in composition.
 * The factories differ only in the defaults they pick and in how they fix the icons or the error
 * color, and the dp constants sit alongside them for spacing.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object StyleDefaults2 {
    /**
     * smallGap and mediumGap are separate vals that both hold 12.dp, so changing one leaves the
     * other as it is.
     */
    val smallGap = 12.dp
    val largeGap = 20.dp
    val mediumGap = 12.dp
    val borderWidth = 1.dp

    /**
     * In the default variant the content takes contentDefault, the container is transparent, and
     * there is no leading icon unless the caller passes one.
     */
    @Composable
    fun createStyleDefault(
        leadingIcon: Int? = null,
        icon: Int? = ResourceIds41.iconDefault,
        colorContent: Color = ThemeLocals.colors.contentDefault(),
        colorContainer: Color = Color.Transparent,
        colorDisabled: Color = ThemeLocals.colors.neutral(),
        colorError: Color = ThemeLocals.colors.error(),
        colorFocused: Color = ThemeLocals.colors.focused(),
        colorPressed: Color = ThemeLocals.colors.neutral(),
        colorSelected: Color = ThemeLocals.colors.neutral(),
        style: TextStyle = ThemeLocals.typography.base(),
        styleContent: TextStyle = ThemeLocals.typography.content(),
        styleLabel: TextStyle = ThemeLocals.typography.label()
    ): ThemeStyles2 {
        // The arguments go by position, so every factory keeps the same order: the two icons, then
        // seven colors (content, container, disabled, error, focused, pressed, selected), then
        // three text styles. Swapping two Color or two TextStyle values would still compile.
        return TextStyleSet(leadingIcon, icon, colorContent, colorContainer, colorDisabled, colorError, colorFocused, colorPressed, colorSelected, style, styleContent, styleLabel)
    }

    /**
     * This variant is the mirror of createStyleDefault: the content color is transparent and the
     * container uses containerAlternate, while every other default matches.
     */
    @Composable
    fun createStyleAlternate(
        leadingIcon: Int? = null,
        icon: Int? = ResourceIds41.iconDefault,
        colorContent: Color = Color.Transparent,
        colorContainer: Color = ThemeLocals.colors.containerAlternate(),
        colorDisabled: Color = ThemeLocals.colors.neutral(),
        colorError: Color = ThemeLocals.colors.error(),
        colorFocused: Color = ThemeLocals.colors.focused(),
        colorPressed: Color = ThemeLocals.colors.neutral(),
        colorSelected: Color = ThemeLocals.colors.neutral(),
        style: TextStyle = ThemeLocals.typography.base(),
        styleContent: TextStyle = ThemeLocals.typography.content(),
        styleLabel: TextStyle = ThemeLocals.typography.label()
    ): ThemeStyles2 {
        return TextStyleSet(leadingIcon, icon, colorContent, colorContainer, colorDisabled, colorError, colorFocused, colorPressed, colorSelected, style, styleContent, styleLabel)
    }

    /**
     * leadingIcon is a non-null Int here, so callers cannot clear it. colorContainer defaults to
     * whatever colorContent ends up being, so passing colorContent = Color.Red also makes the
     * container red unless colorContainer is given too.
     */
    @Composable
    fun createSizedStyle(
        leadingIcon: Int = ResourceIds41.iconSized,
        icon: Int? = ResourceIds41.iconDefault,
        colorContent: Color = ThemeLocals.colors.sizedContent(),
        colorContainer: Color = colorContent,
        colorDisabled: Color = ThemeLocals.colors.sizedAccent(),
        colorFocused: Color = ThemeLocals.colors.focused(),
        colorPressed: Color = ThemeLocals.colors.neutral(),
        colorSelected: Color = ThemeLocals.colors.sizedAccent(),
        style: TextStyle = ThemeLocals.typography.base(),
        styleContent: TextStyle = ThemeLocals.typography.content(),
        styleLabel: TextStyle = ThemeLocals.typography.label()
    ): ThemeStyles2 {
        // The disabled color doubles as the error color.
        val colorError = colorDisabled

        return TextStyleSet(leadingIcon, icon, colorContent, colorContainer, colorDisabled, colorError, colorFocused, colorPressed, colorSelected, style, styleContent, styleLabel)
    }

    /**
     * This has the same shape as createSizedStyle, with the sizedAlt colors and icon. The error
     * color is not a parameter and is taken from colorDisabled.
     */
    @Composable
    fun createSizedAltStyle(
        leadingIcon: Int = ResourceIds41.iconSizedAlt,
        icon: Int? = ResourceIds41.iconDefault,
        colorContent: Color = ThemeLocals.colors.sizedAltContent(),
        colorContainer: Color = colorContent,
        colorDisabled: Color = ThemeLocals.colors.sizedAltAccent(),
        colorFocused: Color = ThemeLocals.colors.focused(),
        colorPressed: Color = ThemeLocals.colors.neutral(),
        colorSelected: Color = ThemeLocals.colors.sizedAltAccent(),
        style: TextStyle = ThemeLocals.typography.base(),
        styleContent: TextStyle = ThemeLocals.typography.content(),
        styleLabel: TextStyle = ThemeLocals.typography.label()
    ): ThemeStyles2 {
        // Overriding colorDisabled therefore changes the error slot too: passing Color.Gray makes
        // both of them gray.
        val colorError = colorDisabled

        return TextStyleSet(leadingIcon, icon, colorContent, colorContainer, colorDisabled, colorError, colorFocused, colorPressed, colorSelected, style, styleContent, styleLabel)
    }

    /**
     * The hint variant follows the same rules as the sized variants: a non-null leading icon by
     * default, a container that follows the content color, and no error parameter.
     */
    @Composable
    fun createHintStyle(
        leadingIcon: Int = ResourceIds41.iconHint,
        icon: Int? = ResourceIds41.iconDefault,
        colorContent: Color = ThemeLocals.colors.hintContent(),
        colorContainer: Color = colorContent,
        colorDisabled: Color = ThemeLocals.colors.hintAccent(),
        colorFocused: Color = ThemeLocals.colors.focused(),
        colorPressed: Color = ThemeLocals.colors.neutral(),
        colorSelected: Color = ThemeLocals.colors.hintAccent(),
        style: TextStyle = ThemeLocals.typography.base(),
        styleContent: TextStyle = ThemeLocals.typography.content(),
        styleLabel: TextStyle = ThemeLocals.typography.label()
    ): ThemeStyles2 {
        val colorError = colorDisabled

        return TextStyleSet(leadingIcon, icon, colorContent, colorContainer, colorDisabled, colorError, colorFocused, colorPressed, colorSelected, style, styleContent, styleLabel)
    }

    /**
     * The label variant is built the same way, with labelContent and labelAccent as its base
     * colors.
     */
    @Composable
    fun createLabelStyle(
        leadingIcon: Int = ResourceIds41.iconLabel,
        icon: Int? = ResourceIds41.iconDefault,
        colorContent: Color = ThemeLocals.colors.labelContent(),
        colorContainer: Color = colorContent,
        colorDisabled: Color = ThemeLocals.colors.labelAccent(),
        colorFocused: Color = ThemeLocals.colors.focused(),
        colorPressed: Color = ThemeLocals.colors.neutral(),
        colorSelected: Color = ThemeLocals.colors.labelAccent(),
        style: TextStyle = ThemeLocals.typography.base(),
        styleContent: TextStyle = ThemeLocals.typography.content(),
        styleLabel: TextStyle = ThemeLocals.typography.label()
    ): ThemeStyles2 {
        val colorError = colorDisabled

        return TextStyleSet(leadingIcon, icon, colorContent, colorContainer, colorDisabled, colorError, colorFocused, colorPressed, colorSelected, style, styleContent, styleLabel)
    }

    /**
     * This takes the same color and text defaults as createStyleDefault but has no icon parameters
     * at all.
     */
    @Composable
    fun createColoredStyle(
        colorContent: Color = ThemeLocals.colors.contentDefault(),
        colorContainer: Color = Color.Transparent,
        colorDisabled: Color = ThemeLocals.colors.neutral(),
        colorError: Color = ThemeLocals.colors.error(),
        colorFocused: Color = ThemeLocals.colors.focused(),
        colorPressed: Color = ThemeLocals.colors.neutral(),
        colorSelected: Color = ThemeLocals.colors.neutral(),
        style: TextStyle = ThemeLocals.typography.base(),
        styleContent: TextStyle = ThemeLocals.typography.content(),
        styleLabel: TextStyle = ThemeLocals.typography.label()
    ): ThemeStyles2 {
        // Both icon slots are always passed to TextStyleSet as null, whatever the caller supplies
        // for the colors or styles.
        val leadingIcon = null
        val icon = null

        return TextStyleSet(leadingIcon, icon, colorContent, colorContainer, colorDisabled, colorError, colorFocused, colorPressed, colorSelected, style, styleContent, styleLabel)
    }
}
