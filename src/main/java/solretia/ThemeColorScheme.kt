package solretia

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * The theme's colour roles as callers read them through ThemeLocals.colors. The values are plain
 * placeholders: a small light and a small dark palette, each role picked so that text stays
 * readable on its surface and states (selected, disabled, error) stay apart. isDark picks the set.
 */
open class ThemeColorScheme(val isDark: Boolean) {

    private fun pick(light: Long, dark: Long): Color = Color(if (isDark) dark else light)

    fun isLight(): Boolean = !isDark

    /** The content colour for the scheme's primary and surface backgrounds; Unspecified for any other colour. */
    fun contentColorFor(background: Color): Color = when (background) {
        primary -> onPrimary
        surface -> onSurface
        else -> Color.Unspecified
    }

    /** The content colour for a background; Unspecified for a colour the scheme doesn't pair. */
    fun getOnColor(background: Color): Color = contentColorFor(background)

    @JvmName("primaryColor")
    fun getPrimary(): Color = primary

    @JvmName("contentPrimaryColor")
    fun getContentPrimary(): Color = contentPrimary

    val borderGradientPrimary: Brush = SolidColor(pick(0xFF73777F, 0xFF8D9199)) // outline

    /** Alpha applied to content of a disabled control. */
    val disabledAlpha: Float = 0.38f
    fun disabledAlpha(): Float = disabledAlpha

    val accent: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun accent(): Color = accent
    val accentColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun accentColor(): Color = accentColor
    val actionIconTint: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun actionIconTint(): Color = actionIconTint
    val activeTrack: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun activeTrack(): Color = activeTrack
    val altSelectorColor: Color = pick(0xFF535F70, 0xFFBBC7DB) // secondary
    fun altSelectorColor(): Color = altSelectorColor
    val avatarIconTint: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun avatarIconTint(): Color = avatarIconTint
    open val background: Color = pick(0xFFF7F9FC, 0xFF111418) // background
    val backgroundColor: Color = pick(0xFFF7F9FC, 0xFF111418) // background
    fun backgroundColor(): Color = backgroundColor
    val badgeColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val bodyText: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val boldText: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun boldText(): Color = boldText
    val border: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    val borderColor: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    fun borderColor(): Color = borderColor
    val bottomTextColor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun bottomTextColor(): Color = bottomTextColor
    val captionColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val card: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val cardBackground: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    fun cardBackground(): Color = cardBackground
    val cardBorder: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    fun cardBorder(): Color = cardBorder
    val checkboxChecked: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun checkboxChecked(): Color = checkboxChecked
    val checkboxCheckmark: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun checkboxCheckmark(): Color = checkboxCheckmark
    val checkboxUnchecked: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun checkboxUnchecked(): Color = checkboxUnchecked
    val circleBackground: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val closed: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val color: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun color(): Color = color
    val containerAlternate: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    fun containerAlternate(): Color = containerAlternate
    val containerColor: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    fun containerColor(): Color = containerColor
    val contentColor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun contentColor(): Color = contentColor
    val contentDefault: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun contentDefault(): Color = contentDefault
    val contentPrimary: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val contentSecondary: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val cursor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val darkContent: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun darkContent(): Color = darkContent
    val defaultColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun defaultColor(): Color = defaultColor
    val defaultDarkColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val defaultLightColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val defaultTextSolreTia: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val dialogBackground: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val disabledBackground: Color = pick(0x611A1C1E, 0x61E2E2E6) // disabled
    fun disabledBackground(): Color = disabledBackground
    val disabledContent: Color = pick(0x611A1C1E, 0x61E2E2E6) // disabled
    fun disabledContent(): Color = disabledContent
    val disabledDarkColor: Color = pick(0x611A1C1E, 0x61E2E2E6) // disabled
    val disabledTrack: Color = pick(0x611A1C1E, 0x61E2E2E6) // disabled
    fun disabledTrack(): Color = disabledTrack
    val divider: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    val dividerColor: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    fun dividerColor(): Color = dividerColor
    val elevatedButtonContent: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun elevatedButtonContent(): Color = elevatedButtonContent
    val enabledContent: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun enabledContent(): Color = enabledContent
    val error: Color = pick(0xFFBA1A1A, 0xFFFFB4AB) // error
    fun error(): Color = error
    val errorDarkColor: Color = pick(0xFFBA1A1A, 0xFFFFB4AB) // error
    val eta: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val focused: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun focused(): Color = focused
    val focusedDarkColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val hiddenBackground: Color = pick(0xFFF7F9FC, 0xFF111418) // background
    fun hiddenBackground(): Color = hiddenBackground
    val hintAccent: Color = pick(0xFF43474E, 0xFFC3C7CF) // onSurfaceVariant
    fun hintAccent(): Color = hintAccent
    val hintColor: Color = pick(0xFF43474E, 0xFFC3C7CF) // onSurfaceVariant
    val hintContent: Color = pick(0xFF43474E, 0xFFC3C7CF) // onSurfaceVariant
    fun hintContent(): Color = hintContent
    val hoveredDarkColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val hoveredLightColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val icon: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val iconColor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun iconColor(): Color = iconColor
    val iconTint: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun iconTint(): Color = iconTint
    val idleTrack: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    fun idleTrack(): Color = idleTrack
    val imageOverlay: Color = pick(0x66000000, 0x99000000) // overlay
    val imagePlaceholder: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val inactive: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun inactive(): Color = inactive
    val indicatorColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun indicatorColor(): Color = indicatorColor
    val inverseSurface: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val itemColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun itemColor(): Color = itemColor
    val itemContentColor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun itemContentColor(): Color = itemContentColor
    val labelAccent: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun labelAccent(): Color = labelAccent
    val labelColor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun labelColor(): Color = labelColor
    val labelContent: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun labelContent(): Color = labelContent
    val leadingContent: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val lightContent: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun lightContent(): Color = lightContent
    val linkColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun linkColor(): Color = linkColor
    val messageText: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun messageText(): Color = messageText
    val neutral: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    fun neutral(): Color = neutral
    val onPrimary: Color = pick(0xFFFFFFFF, 0xFF003258) // onPrimary
    val onSecondary: Color = pick(0xFF535F70, 0xFFBBC7DB) // secondary
    val onSurface: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun onSurface(): Color = onSurface
    val onSurfaceVariant: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val openContent: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val openError: Color = pick(0xFFBA1A1A, 0xFFFFB4AB) // error
    val openOutline: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    val openSurface: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val outline: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    fun outline(): Color = outline
    val placeholderBackground: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val placeholderContent: Color = pick(0xFF43474E, 0xFFC3C7CF) // onSurfaceVariant
    val placeholderIcon: Color = pick(0xFF43474E, 0xFFC3C7CF) // onSurfaceVariant
    val pressedDarkColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val previewBackground: Color = pick(0xFFF7F9FC, 0xFF111418) // background
    val previewFill: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val primary: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun primary(): Color = primary
    val primaryBackground: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val primaryBorder: Brush = SolidColor(pick(0xFF0061A4, 0xFF9ECAFF)) // primary
    val primaryColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun primaryColor(): Color = primaryColor
    val primaryText: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun primaryText(): Color = primaryText
    val primaryTextColor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun primaryTextColor(): Color = primaryTextColor
    val progressColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun progressColor(): Color = progressColor
    val progressTrack: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    fun progressTrack(): Color = progressTrack
    val screenBackground: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val secondary: Color = pick(0xFF535F70, 0xFFBBC7DB) // secondary
    val secondaryBorder: Brush = SolidColor(pick(0xFF73777F, 0xFF8D9199)) // outline
    val secondaryColor: Color = pick(0xFF535F70, 0xFFBBC7DB) // secondary
    fun secondaryColor(): Color = secondaryColor
    val secondaryText: Color = pick(0xFF43474E, 0xFFC3C7CF) // onSurfaceVariant
    fun secondaryText(): Color = secondaryText
    val secondaryTextColor: Color = pick(0xFF43474E, 0xFFC3C7CF) // onSurfaceVariant
    fun secondaryTextColor(): Color = secondaryTextColor
    val selectedDarkColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val selectedLightColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val selectorColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun selectorColor(): Color = selectorColor
    val sheetBackground: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val sizedAccent: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun sizedAccent(): Color = sizedAccent
    val sizedAltAccent: Color = pick(0xFF535F70, 0xFFBBC7DB) // secondary
    fun sizedAltAccent(): Color = sizedAltAccent
    val sizedAltContent: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun sizedAltContent(): Color = sizedAltContent
    val sizedContent: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun sizedContent(): Color = sizedContent
    val solidDanger: Color = pick(0xFFBA1A1A, 0xFFFFB4AB) // error
    val stateDisabled: Color = pick(0x611A1C1E, 0x61E2E2E6) // disabled
    val statusIconTint: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun statusIconTint(): Color = statusIconTint
    val subtitleColor: Color = pick(0xFF43474E, 0xFFC3C7CF) // onSurfaceVariant
    fun subtitleColor(): Color = subtitleColor
    val success: Color = pick(0xFF1B6D2F, 0xFF8ADA95) // success
    fun success(): Color = success
    open val surface: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    fun surface(): Color = surface
    val surfaceBaseline: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val surfaceColor: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    fun surfaceColor(): Color = surfaceColor
    val surfaceContainer: Color = pick(0xFFFFFFFF, 0xFF1D2024) // surface
    val tertiary: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val tertiaryContent: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    val text: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    open val textColor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun textColor(): Color = textColor
    val textFieldColor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun textFieldColor(): Color = textFieldColor
    open val textHighlight: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val textPrimary: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun textPrimary(): Color = textPrimary
    open val textSecondary: Color = pick(0xFF43474E, 0xFFC3C7CF) // onSurfaceVariant
    fun textSecondary(): Color = textSecondary
    open val themeColor: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun themeColor(): Color = themeColor
    /** The theme colour as the Long that Color packs its bits into. */
    fun packed(): Long = themeColor.value.toLong()
    val tint: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun tint(): Color = tint
    val tintPrimary: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val titleColor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun titleColor(): Color = titleColor
    val titleText: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    val topTextColor: Color = pick(0xFF1A1C1E, 0xFFE2E2E6) // onSurface
    fun topTextColor(): Color = topTextColor
    val trackColor: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    fun trackColor(): Color = trackColor
    val trailingContent: Color = pick(0xFF43474E, 0xFFC3C7CF) // onSurfaceVariant
    val unavailableFill: Color = pick(0x611A1C1E, 0x61E2E2E6) // disabled
    fun unavailableFill(): Color = unavailableFill
    val unselectedOutline: Color = pick(0xFF73777F, 0xFF8D9199) // outline
    fun unselectedOutline(): Color = unselectedOutline
    val value: Color = pick(0xFF0061A4, 0xFF9ECAFF) // primary
    fun value(): Color = value
    val white: Color = pick(0xFFFFFFFF, 0xFFFFFFFF) // white

    companion object {
        val light = ThemeColorScheme(isDark = false)
        val dark = ThemeColorScheme(isDark = true)
    }
}
