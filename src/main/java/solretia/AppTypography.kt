/*
 * Defines the app's text style set, a Compose way to hand it down the tree, and a preview screen
 * that shows every style. buildTypographyStyles turns three font families into TextStyle values
 * that all share one platform style and one line-height style, and packs them into a Typography2.
 * LocalTypography falls back to a set built from the top-level families, and ProvideTypography
 * keeps a remembered set, refreshes it with copyFrom on each composition and provides it.
 * buildTypography separately fills a Material Typography with one style in every slot it names.
 * TypographyShowcase builds one label per Typography2 slot with XOR steps on a CharArray and
 * passes it to SampleText, which draws the label above a shared sample line.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Tracking values are in em, so the spacing scales with each style's font size: 0.02em at 14sp
 * adds 0.28sp between glyphs. Only style14Regular uses this one.
 */
private const val TRACKING_WIDE = 0.02 // em
/**
 * 0.04em at 16sp gives 0.64sp; style16Medium is the only style that uses it.
 */
private const val TRACKING_MEDIUM = 0.04 // em
/**
 * Negative tracking pulls glyphs together: -0.005em at 40sp is -0.2sp. The bold copies keep the em
 * value, so the 20sp headline gets -0.1sp.
 */
private const val TRACKING_TIGHT = -0.005 // em
/**
 * -0.0025em at 20sp is -0.05sp; both 20sp body styles with a 30sp line use it, as does the
 * underlined copy.
 */
private const val TRACKING_TIGHT_SMALL = -0.0025 // em
/**
 * ZERO_SPACING is an Int, so ZERO_SPACING.em goes through the Int.em extension, while the tracking
 * constants above are Doubles and use Double.em.
 */
private const val ZERO_SPACING = 0 // em

/**
 * Each family wraps one Font built from a FontResources entry, so any weight asked of the family
 * resolves to that single font. No style below sets fontWeight, so the weight a style gets depends
 * only on which of these three families it uses.
 */
val fontFamilyBold = FontFamily(
    Font(FontResources.bold)
)

val fontFamilyRegular = FontFamily(
    Font(FontResources.regular)
)

val fontFamilyMedium = FontFamily(
    Font(FontResources.medium)
)

/**
 * includeFontPadding = false drops the font's extra top and bottom padding on Android, so a line's
 * height comes from lineHeight alone. Every style below shares this one instance.
 */
private val platformTextStyle = PlatformTextStyle(
    includeFontPadding = false
)

/**
 * Center splits the space between the glyph height and lineHeight evenly above and below the text.
 * Trim.None keeps that space on the first and last lines as well. With 14sp text in a 24sp line,
 * roughly 5sp sits on each side.
 */
private val lineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None
)

/**
 * Builds the app's text styles from the given font families.
 */
fun buildTypographyStyles(
    fontFamilyBold: FontFamily,
    fontFamilyRegular: FontFamily,
    fontFamilyMedium: FontFamily
): Typography2 {
    // 12sp text in a 20sp line; it fills caption2Medium, so caption2Medium has the same size and
    // line height as caption2 (style12Regular20) and differs only in family.
    val style12Medium = TextStyle(
        fontSize = 12.sp,
        fontFamily = fontFamilyMedium,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 20.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // 16sp text in a 24sp line with 0.04em (0.64sp) tracking; it fills overline1, and the showcase
    // pairs that slot with uppercase sample text.
    val style16Medium = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamilyMedium,
        letterSpacing = TRACKING_MEDIUM.em,
        lineHeight = 24.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // Fills overline2. The 18sp line leaves about 4sp beyond the 14sp size, which is less leading
    // than caption1's 24sp line at the same size.
    val style14Regular = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = TRACKING_WIDE.em,
        lineHeight = 18.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // Line height equals font size (16/16), so the line adds no leading; this is the button slot.
    val style16Medium16 = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamilyMedium,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 16.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // 10sp text in a 12sp line for bottomTab, the smallest size in the set.
    val style10Medium = TextStyle(
        fontSize = 10.sp,
        fontFamily = fontFamilyMedium,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 12.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // The numeric styles from here through style16Light all use zero tracking and set lineHeight
    // equal to fontSize, so a single line is exactly as tall as its size: 38, 32, 28, 24 and 16sp.
    val style38Regular = TextStyle(
        fontSize = 38.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 38.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    val style32Regular = TextStyle(
        fontSize = 32.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 32.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    val style28Regular = TextStyle(
        fontSize = 28.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 28.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    val style24Regular = TextStyle(
        fontSize = 24.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 24.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // Built from the regular family like the other numeric styles; it fills numericSmall.
    val style16Light = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 16.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // Base of the bold scale. The three headlines after it are copies, so changing the family, the
    // tracking or the shared platform and line-height styles here changes all four headlines.
    val style40Bold = TextStyle(
        fontSize = 40.sp,
        fontFamily = fontFamilyBold,
        letterSpacing = TRACKING_TIGHT.em,
        lineHeight = 44.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // copy keeps the bold family, the -0.005em tracking and the shared styles, and replaces only
    // size and line height: 32sp text in a 36sp line, with tracking of -0.16sp.
    val style32Bold = style40Bold.copy(
        fontSize = 32.sp,
        lineHeight = 36.sp
    )
    // 24sp text in a 28sp line; the line is 4sp taller than the size for 40/44, 32/36 and 24/28
    // alike.
    val style24Bold = style40Bold.copy(
        fontSize = 24.sp,
        lineHeight = 28.sp
    )
    // 20sp text in a 26sp line, which has 6sp of extra line height instead of 4sp.
    val style20Bold = style40Bold.copy(
        fontSize = 20.sp,
        lineHeight = 26.sp
    )
    // subtitle: 16sp medium text in a 20sp line with no tracking.
    val style16Medium20 = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamilyMedium,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 20.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // Base of body1 and its underlined copy. The 30sp line is 1.5 times the 20sp size.
    val style20Regular30 = TextStyle(
        fontSize = 20.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = TRACKING_TIGHT_SMALL.em,
        lineHeight = 30.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // Each underlined style is a copy of its regular base with only textDecoration added, so size,
    // line height and tracking follow the base when it is edited.
    val style20Regular30Underline = style20Regular30.copy(
        textDecoration = TextDecoration.Underline
    )
    // Medium counterpart of style20Regular30, written out in full rather than copied, so edits to
    // the regular style do not reach it.
    val style20Medium30 = TextStyle(
        fontSize = 20.sp,
        fontFamily = fontFamilyMedium,
        letterSpacing = TRACKING_TIGHT_SMALL.em,
        lineHeight = 30.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    val style16Regular24 = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 24.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // Underline-only copy of style16Regular24 for body2Underlined.
    val style16Regular24Underline = style16Regular24.copy(
        textDecoration = TextDecoration.Underline
    )
    // Medium variant of body2 at the same 16/24sp, built separately from style16Regular24.
    val style16Medium24 = TextStyle(
        fontSize = 16.sp,
        fontFamily = fontFamilyMedium,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 24.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // 14sp text in a 24sp line leaves 10sp of extra line height, about 5sp on each side under the
    // centered lineHeightStyle.
    val style14Regular24 = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 24.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // Underline-only copy of style14Regular24 for caption1Underlined.
    val style14Regular24Underline = style14Regular24.copy(
        textDecoration = TextDecoration.Underline
    )
    // Medium variant of caption1, built separately, with the same 14/24sp metrics.
    val style14Medium24 = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamilyMedium,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 24.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // 17.5sp is a fractional line height, 1.25 times 14sp; only the two Tight styles use it.
    val style14Regular17Tight = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 17.5.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // Medium twin of style14Regular17Tight, with the same 14sp text in a 17.5sp line.
    val style14Medium17Tight = TextStyle(
        fontSize = 14.sp,
        fontFamily = fontFamilyMedium,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 17.5.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // caption2 base. caption2Medium does not come from here but from style12Medium, which has the
    // same 12/20sp metrics.
    val style12Regular20 = TextStyle(
        fontSize = 12.sp,
        fontFamily = fontFamilyRegular,
        letterSpacing = ZERO_SPACING.em,
        lineHeight = 20.sp,
        platformStyle = platformTextStyle,
        lineHeightStyle = lineHeightStyle
    )
    // Underline-only copy of style12Regular20 for caption2Underlined.
    val style12Regular20Underline = style12Regular20.copy(
        textDecoration = TextDecoration.Underline
    )

    // Each of the 28 locals fills exactly one of the 28 slots. Some slot names differ from the
    // local names: caption2Medium gets style12Medium, button gets style16Medium16, overline1 gets
    // style16Medium, overline2 gets style14Regular and numericSmall gets style16Light.
    return Typography2(
        headline1 = style40Bold,
        headline2 = style32Bold,
        headline3 = style24Bold,
        headline4 = style20Bold,
        subtitle = style16Medium20,
        body1 = style20Regular30,
        body1Underlined = style20Regular30Underline,
        body1Medium = style20Medium30,
        body2 = style16Regular24,
        body2Underlined = style16Regular24Underline,
        body2Medium = style16Medium24,
        caption1 = style14Regular24,
        caption1Underlined = style14Regular24Underline,
        caption1Medium = style14Medium24,
        caption1Tight = style14Regular17Tight,
        caption1MediumTight = style14Medium17Tight,
        caption2 = style12Regular20,
        caption2Underlined = style12Regular20Underline,
        caption2Medium = style12Medium,
        button = style16Medium16,
        overline1 = style16Medium,
        overline2 = style14Regular,
        bottomTab = style10Medium,
        numericXXL = style38Regular,
        numericXLarge = style32Regular,
        numericLarge = style28Regular,
        numericMedium = style24Regular,
        numericSmall = style16Light
    )
}

/**
 * Builds a Material Typography in which every slot named below holds the same baseStyle. The
 * default base is 100sp Monospace, and a caller can pass any other style.
 */
fun buildTypography(
    baseStyle: TextStyle = TextStyle(
        fontSize = 100.sp,
        fontFamily = FontFamily.Monospace
    )
): Typography {
    // Material's Typography applies defaultFontFamily only to styles whose fontFamily is null.
    // With the default base (Monospace), Cursive is therefore never used; a baseStyle without a
    // family would render in Cursive in every slot listed here.
    return Typography(
        defaultFontFamily = FontFamily.Cursive,
        h1 = baseStyle,
        h2 = baseStyle,
        h3 = baseStyle,
        h4 = baseStyle,
        h5 = baseStyle,
        h6 = baseStyle,
        subtitle1 = baseStyle,
        body1 = baseStyle,
        body2 = baseStyle,
        button = baseStyle,
        caption = baseStyle,
        overline = baseStyle
    )
}

/**
 * Composition local for accessing typography
 */
val LocalTypography: ProvidableCompositionLocal<Typography2> = staticCompositionLocalOf {
    // This factory runs only when LocalTypography is read where no provider supplies a value. It
    // builds a set from the three top-level families, so such reads still get a full Typography2.
    buildTypographyStyles(fontFamilyBold, fontFamilyRegular, fontFamilyMedium)
}

@Composable
fun ProvideTypography(
    typography: Typography2,
    content: @Composable () -> Unit
) {
    // remember keeps one instance owned by this call for its whole life. Every typography argument
    // reaches readers only through copyFrom on that same object. The reference given to
    // LocalTypography therefore never changes, and the static local does not invalidate its subtree.
    val current = remember { buildTypographyStyles(fontFamilyBold, fontFamilyRegular, fontFamilyMedium) }
    // This runs on every composition, and current is never the caller's object.
    current.copyFrom(typography)
    // Reads of LocalTypography inside content get current; reads outside any provider fall back to
    // the factory above.
    CompositionLocalProvider(
        LocalTypography provides current,
        content = content
    )
}

/**
 * Preview of the typography showcase.
 */
@Preview
@Composable
fun TypographyPreview() {
    // Preview entry point; the showcase is composed as the content lambda of ThemedSurface.
    ThemedSurface {
        TypographyShowcase()
    }
}

/**
 * Lists every app text style with a sample line.
 */
@Composable
fun TypographyShowcase() {
    // Stacks one SampleText per Typography2 slot from top to bottom, in the same order as the
    // slots in buildTypographyStyles' return. None of the label arrays are remembered, so every
    // recomposition of this Column rebuilds all of them.
    Column(
        modifier = Modifier.padding(ThemeLocals.dimensions.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each label is assembled character by character before it is shown.
        val headline1Chars = CharArray(9)
        headline1Chars[7] = (0x2516 xor 0x2573).toChar()
        headline1Chars[0] = (headline1Chars[7].code xor 0xd).toChar()
        headline1Chars[5] = (headline1Chars[0].code xor 1).toChar()
        headline1Chars[8] = (headline1Chars[0].code xor 0x59).toChar()
        headline1Chars[2] = (headline1Chars[0].code xor 9).toChar()
        headline1Chars[6] = (headline1Chars[7].code xor 0xb).toChar()
        headline1Chars[3] = (headline1Chars[8].code xor 0x55).toChar()
        headline1Chars[1] = (headline1Chars[2].code xor 4).toChar()
        headline1Chars[4] = (headline1Chars[1].code xor 9).toChar()
        SampleText(
            text = String(headline1Chars).intern(),
            style = ThemeLocals.typography.headline1
        )
        val headline2Chars = CharArray(9)
        // These literals are beyond Int range, so they are Long values. toInt() keeps the low 32
        // bits, and XOR of two values with the same upper bits clears those bits, leaving a result
        // that fits in a Char. All nine slots are written, and slot 7 repeats slot 1 through xor
        // 0.
        headline2Chars[3] = (0xffff8aea.toInt() xor 0xffff8a8e.toInt()).toChar()
        headline2Chars[1] = (headline2Chars[3].code xor 1).toChar()
        headline2Chars[8] = (headline2Chars[3].code xor 0x56).toChar()
        headline2Chars[7] = (headline2Chars[1].code xor 0).toChar()
        headline2Chars[4] = (headline2Chars[1].code xor 9).toChar()
        headline2Chars[6] = (headline2Chars[3].code xor 0xa).toChar()
        headline2Chars[0] = (headline2Chars[8].code xor 0x5a).toChar()
        headline2Chars[2] = (headline2Chars[8].code xor 0x53).toChar()
        headline2Chars[5] = (headline2Chars[2].code xor 8).toChar()
        SampleText(
            text = String(headline2Chars).intern(),
            style = ThemeLocals.typography.headline2
        )
        val headline3Chars = CharArray(9)
        // Every other slot comes from slot 4, directly or through slot 1, 2 or 8. The finished
        // label is passed as the text argument, so it appears in caption2 above the headline3
        // sample.
        headline3Chars[4] = (0x1570 xor 0x151c).toChar()
        headline3Chars[6] = (headline3Chars[4].code xor 2).toChar()
        headline3Chars[5] = (headline3Chars[4].code xor 5).toChar()
        headline3Chars[2] = (headline3Chars[4].code xor 0xd).toChar()
        headline3Chars[7] = (headline3Chars[2].code xor 4).toChar()
        headline3Chars[1] = (headline3Chars[4].code xor 9).toChar()
        headline3Chars[8] = (headline3Chars[1].code xor 0x56).toChar()
        headline3Chars[0] = (headline3Chars[4].code xor 4).toChar()
        headline3Chars[3] = (headline3Chars[8].code xor 0x57).toChar()
        SampleText(
            text = String(headline3Chars).intern(),
            style = ThemeLocals.typography.headline3
        )
        val headline4Chars = CharArray(9)
        // Seeded at slot 6 in the Long-to-Int form. Slots 3, 7, 2 and 1 all come from slot 8,
        // which needs slot 5, which needs slot 4, so those three have to be written first.
        headline4Chars[6] = (0xffffe48d.toInt() xor 0xffffe4e3.toInt()).toChar()
        headline4Chars[0] = (headline4Chars[6].code xor 6).toChar()
        headline4Chars[4] = (headline4Chars[6].code xor 2).toChar()
        headline4Chars[5] = (headline4Chars[4].code xor 5).toChar()
        headline4Chars[8] = (headline4Chars[5].code xor 0x5d).toChar()
        headline4Chars[3] = (headline4Chars[8].code xor 0x50).toChar()
        headline4Chars[7] = (headline4Chars[8].code xor 0x51).toChar()
        headline4Chars[2] = (headline4Chars[7].code xor 4).toChar()
        headline4Chars[1] = (headline4Chars[8].code xor 0x51).toChar()
        SampleText(
            text = String(headline4Chars).intern(),
            style = ThemeLocals.typography.headline4
        )
        val subtitleChars = CharArray(8)
        // Eight slots seeded at slot 4. Slot 3 copies slot 5 through xor 0, so the label holds
        // that character twice.
        subtitleChars[4] = (0xffffa979.toInt() xor 0xffffa910.toInt()).toChar()
        subtitleChars[5] = (subtitleChars[4].code xor 0x1d).toChar()
        subtitleChars[0] = (subtitleChars[4].code xor 0x1a).toChar()
        subtitleChars[3] = (subtitleChars[5].code xor 0).toChar()
        subtitleChars[6] = (subtitleChars[4].code xor 5).toChar()
        subtitleChars[1] = (subtitleChars[0].code xor 6).toChar()
        subtitleChars[7] = (subtitleChars[1].code xor 0x10).toChar()
        subtitleChars[2] = (subtitleChars[1].code xor 0x17).toChar()
        SampleText(
            text = String(subtitleChars).intern(),
            style = ThemeLocals.typography.subtitle
        )
        val body1Chars = CharArray(5)
        // Five slots seeded at slot 0. Slot 2 is written last because it reads slot 4.
        body1Chars[0] = (0x60db xor 0x60b9).toChar()
        body1Chars[1] = (body1Chars[0].code xor 0xd).toChar()
        body1Chars[3] = (body1Chars[0].code xor 0x1b).toChar()
        body1Chars[4] = (body1Chars[0].code xor 0x53).toChar()
        body1Chars[2] = (body1Chars[4].code xor 0x55).toChar()
        SampleText(
            text = String(body1Chars).intern(),
            style = ThemeLocals.typography.body1
        )
        val body1UnderlinedChars = CharArray(15)
        // Fifteen slots seeded at slot 0. Slots 8 and 13 hold the same character (xor 0), as do
        // slots 12 and 6. Slots 2 and 14 are both slot 0 xor 6, so they match too.
        body1UnderlinedChars[0] = (0xffffc79f.toInt() xor 0xffffc7fd.toInt()).toChar()
        body1UnderlinedChars[2] = (body1UnderlinedChars[0].code xor 6).toChar()
        body1UnderlinedChars[9] = (body1UnderlinedChars[0].code xor 0x10).toChar()
        body1UnderlinedChars[14] = (body1UnderlinedChars[0].code xor 6).toChar()
        body1UnderlinedChars[13] = (body1UnderlinedChars[0].code xor 7).toChar()
        body1UnderlinedChars[11] = (body1UnderlinedChars[13].code xor 0xc).toChar()
        body1UnderlinedChars[6] = (body1UnderlinedChars[9].code xor 0x1c).toChar()
        body1UnderlinedChars[8] = (body1UnderlinedChars[13].code xor 0).toChar()
        body1UnderlinedChars[10] = (body1UnderlinedChars[13].code xor 9).toChar()
        body1UnderlinedChars[4] = (body1UnderlinedChars[11].code xor 0x58).toChar()
        body1UnderlinedChars[7] = (body1UnderlinedChars[11].code xor 0xd).toChar()
        body1UnderlinedChars[5] = (body1UnderlinedChars[10].code xor 0x39).toChar()
        body1UnderlinedChars[3] = (body1UnderlinedChars[14].code xor 0x1d).toChar()
        body1UnderlinedChars[1] = (body1UnderlinedChars[10].code xor 3).toChar()
        body1UnderlinedChars[12] = (body1UnderlinedChars[6].code xor 0).toChar()
        SampleText(
            text = String(body1UnderlinedChars).intern(),
            style = ThemeLocals.typography.body1Underlined
        )
        val body1MediumChars = CharArray(11)
        // Eleven slots seeded at slot 2. Slot 0 is the last write; it reads slot 6, which in turn
        // needs slot 5.
        body1MediumChars[2] = (0xffffa694.toInt() xor 0xffffa6f0.toInt()).toChar()
        body1MediumChars[5] = (body1MediumChars[2].code xor 0x29).toChar()
        body1MediumChars[4] = (body1MediumChars[2].code xor 0x55).toChar()
        body1MediumChars[8] = (body1MediumChars[5].code xor 0x24).toChar()
        body1MediumChars[10] = (body1MediumChars[4].code xor 0x5c).toChar()
        body1MediumChars[3] = (body1MediumChars[10].code xor 0x14).toChar()
        body1MediumChars[9] = (body1MediumChars[5].code xor 0x38).toChar()
        body1MediumChars[6] = (body1MediumChars[5].code xor 0x28).toChar()
        body1MediumChars[1] = (body1MediumChars[10].code xor 2).toChar()
        body1MediumChars[7] = (body1MediumChars[4].code xor 0x55).toChar()
        body1MediumChars[0] = (body1MediumChars[6].code xor 7).toChar()
        SampleText(
            text = String(body1MediumChars).intern(),
            style = ThemeLocals.typography.body1Medium
        )
        val body2Chars = CharArray(5)
        // Five slots seeded at slot 3. Slot 0 reads slot 1, so those two lines cannot swap places.
        body2Chars[3] = (0x66b8 xor 0x66c1).toChar()
        body2Chars[1] = (body2Chars[3].code xor 0x16).toChar()
        body2Chars[4] = (body2Chars[3].code xor 0x4b).toChar()
        body2Chars[2] = (body2Chars[3].code xor 0x1d).toChar()
        body2Chars[0] = (body2Chars[1].code xor 0xd).toChar()
        SampleText(
            text = String(body2Chars).intern(),
            style = ThemeLocals.typography.body2
        )
        val body2UnderlinedChars = CharArray(15)
        // Fifteen slots seeded at slot 3. Slots 2 and 14 are both slot 3 xor 0x1d and hold the
        // same character. Slot 12 needs slot 4, which is written just before it.
        body2UnderlinedChars[3] = (0x289a xor 0x28e3).toChar()
        body2UnderlinedChars[1] = (body2UnderlinedChars[3].code xor 0x16).toChar()
        body2UnderlinedChars[10] = (body2UnderlinedChars[3].code xor 0x15).toChar()
        body2UnderlinedChars[9] = (body2UnderlinedChars[3].code xor 0xb).toChar()
        body2UnderlinedChars[6] = (body2UnderlinedChars[1].code xor 1).toChar()
        body2UnderlinedChars[8] = (body2UnderlinedChars[6].code xor 0xb).toChar()
        body2UnderlinedChars[5] = (body2UnderlinedChars[10].code xor 0x39).toChar()
        body2UnderlinedChars[0] = (body2UnderlinedChars[8].code xor 7).toChar()
        body2UnderlinedChars[13] = (body2UnderlinedChars[10].code xor 9).toChar()
        body2UnderlinedChars[14] = (body2UnderlinedChars[3].code xor 0x1d).toChar()
        body2UnderlinedChars[11] = (body2UnderlinedChars[13].code xor 0xc).toChar()
        body2UnderlinedChars[7] = (body2UnderlinedChars[8].code xor 1).toChar()
        body2UnderlinedChars[4] = (body2UnderlinedChars[6].code xor 0x5c).toChar()
        body2UnderlinedChars[2] = (body2UnderlinedChars[3].code xor 0x1d).toChar()
        body2UnderlinedChars[12] = (body2UnderlinedChars[4].code xor 0x5c).toChar()
        SampleText(
            text = String(body2UnderlinedChars).intern(),
            style = ThemeLocals.typography.body2Underlined
        )
        val body2MediumChars = CharArray(11)
        // Eleven slots seeded at slot 6. Slots 7 and 2 are both slot 6 xor 1, so they match.
        body2MediumChars[6] = (0x5761 xor 0x5704).toChar()
        body2MediumChars[7] = (body2MediumChars[6].code xor 1).toChar()
        body2MediumChars[3] = (body2MediumChars[7].code xor 0x1d).toChar()
        body2MediumChars[10] = (body2MediumChars[3].code xor 0x14).toChar()
        body2MediumChars[0] = (body2MediumChars[6].code xor 7).toChar()
        body2MediumChars[4] = (body2MediumChars[10].code xor 0x5f).toChar()
        body2MediumChars[8] = (body2MediumChars[4].code xor 0x5b).toChar()
        body2MediumChars[5] = (body2MediumChars[6].code xor 0x28).toChar()
        body2MediumChars[1] = (body2MediumChars[7].code xor 0xb).toChar()
        body2MediumChars[2] = (body2MediumChars[6].code xor 1).toChar()
        body2MediumChars[9] = (body2MediumChars[10].code xor 0x18).toChar()
        SampleText(
            text = String(body2MediumChars).intern(),
            style = ThemeLocals.typography.body2Medium
        )
        val caption1Chars = CharArray(8)
        // Eight slots seeded at slot 4. Every other write reads slot 4 or a slot derived from it,
        // and slot 2, the last one, comes straight from the seed.
        caption1Chars[4] = (0xffffde81.toInt() xor 0xffffdee8.toInt()).toChar()
        caption1Chars[3] = (caption1Chars[4].code xor 0x1d).toChar()
        caption1Chars[5] = (caption1Chars[4].code xor 6).toChar()
        caption1Chars[0] = (caption1Chars[5].code xor 0xc).toChar()
        caption1Chars[1] = (caption1Chars[3].code xor 0x15).toChar()
        caption1Chars[7] = (caption1Chars[1].code xor 0x50).toChar()
        caption1Chars[6] = (caption1Chars[4].code xor 7).toChar()
        caption1Chars[2] = (caption1Chars[4].code xor 0x19).toChar()
        SampleText(
            text = String(caption1Chars).intern(),
            style = ThemeLocals.typography.caption1
        )
        val caption1UnderlinedChars = CharArray(18)
        // Eighteen slots seeded at slot 16. Slots 6 and 9 are both slot 3 xor 0x1a, and slot 10
        // copies slot 17, so the repeated characters come from shared sources rather than from
        // repeated constants.
        caption1UnderlinedChars[16] = (0xffffa023.toInt() xor 0xffffa046.toInt()).toChar()
        caption1UnderlinedChars[5] = (caption1UnderlinedChars[16].code xor 0xa).toChar()
        caption1UnderlinedChars[1] = (caption1UnderlinedChars[5].code xor 0xe).toChar()
        caption1UnderlinedChars[4] = (caption1UnderlinedChars[5].code xor 6).toChar()
        caption1UnderlinedChars[17] = (caption1UnderlinedChars[1].code xor 5).toChar()
        caption1UnderlinedChars[15] = (caption1UnderlinedChars[1].code xor 0xf).toChar()
        caption1UnderlinedChars[10] = (caption1UnderlinedChars[17].code xor 0).toChar()
        caption1UnderlinedChars[3] = (caption1UnderlinedChars[10].code xor 0x10).toChar()
        caption1UnderlinedChars[7] = (caption1UnderlinedChars[17].code xor 0x55).toChar()
        caption1UnderlinedChars[8] = (caption1UnderlinedChars[1].code xor 0x34).toChar()
        caption1UnderlinedChars[11] = (caption1UnderlinedChars[5].code xor 0xa).toChar()
        caption1UnderlinedChars[6] = (caption1UnderlinedChars[3].code xor 0x1a).toChar()
        caption1UnderlinedChars[9] = (caption1UnderlinedChars[3].code xor 0x1a).toChar()
        caption1UnderlinedChars[0] = (caption1UnderlinedChars[10].code xor 7).toChar()
        caption1UnderlinedChars[14] = (caption1UnderlinedChars[17].code xor 0xd).toChar()
        caption1UnderlinedChars[2] = (caption1UnderlinedChars[3].code xor 4).toChar()
        caption1UnderlinedChars[12] = (caption1UnderlinedChars[15].code xor 0x1c).toChar()
        caption1UnderlinedChars[13] = (caption1UnderlinedChars[7].code xor 0x5d).toChar()
        SampleText(
            text = String(caption1UnderlinedChars).intern(),
            style = ThemeLocals.typography.caption1Underlined
        )
        val caption1MediumChars = CharArray(14)
        // Fourteen slots seeded at slot 0. The chain 0 to 1 to 8 to 6 to 10 is four steps deep, so
        // slot 10 depends on four earlier writes.
        caption1MediumChars[0] = (0x248e xor 0x24ed).toChar()
        caption1MediumChars[1] = (caption1MediumChars[0].code xor 2).toChar()
        caption1MediumChars[9] = (caption1MediumChars[0].code xor 6).toChar()
        caption1MediumChars[2] = (caption1MediumChars[9].code xor 0x15).toChar()
        caption1MediumChars[8] = (caption1MediumChars[1].code xor 0x2c).toChar()
        caption1MediumChars[12] = (caption1MediumChars[1].code xor 0x14).toChar()
        caption1MediumChars[4] = (caption1MediumChars[0].code xor 0xa).toChar()
        caption1MediumChars[3] = (caption1MediumChars[4].code xor 0x1d).toChar()
        caption1MediumChars[11] = (caption1MediumChars[2].code xor 0x19).toChar()
        caption1MediumChars[5] = (caption1MediumChars[3].code xor 0x1b).toChar()
        caption1MediumChars[6] = (caption1MediumChars[8].code xor 0x23).toChar()
        caption1MediumChars[10] = (caption1MediumChars[6].code xor 0xa).toChar()
        caption1MediumChars[13] = (caption1MediumChars[2].code xor 0x1d).toChar()
        caption1MediumChars[7] = (caption1MediumChars[3].code xor 0x45).toChar()
        SampleText(
            text = String(caption1MediumChars).intern(),
            style = ThemeLocals.typography.caption1Medium
        )
        val caption1TightChars = CharArray(13)
        // Thirteen slots seeded at slot 0. Slots 4 and 9 are both slot 6 xor 7 and hold the same
        // character.
        caption1TightChars[0] = (0xffffba22.toInt() xor 0xffffba41.toInt()).toChar()
        caption1TightChars[6] = (caption1TightChars[0].code xor 0xd).toChar()
        caption1TightChars[9] = (caption1TightChars[6].code xor 7).toChar()
        caption1TightChars[3] = (caption1TightChars[0].code xor 0x17).toChar()
        caption1TightChars[12] = (caption1TightChars[6].code xor 0x1a).toChar()
        caption1TightChars[7] = (caption1TightChars[12].code xor 0x45).toChar()
        caption1TightChars[11] = (caption1TightChars[7].code xor 0x59).toChar()
        caption1TightChars[2] = (caption1TightChars[7].code xor 0x41).toChar()
        caption1TightChars[5] = (caption1TightChars[12].code xor 0x1b).toChar()
        caption1TightChars[4] = (caption1TightChars[6].code xor 7).toChar()
        caption1TightChars[8] = (caption1TightChars[12].code xor 0x20).toChar()
        caption1TightChars[1] = (caption1TightChars[9].code xor 8).toChar()
        caption1TightChars[10] = (caption1TightChars[7].code xor 0x56).toChar()
        SampleText(
            text = String(caption1TightChars).intern(),
            style = ThemeLocals.typography.caption1Tight
        )
        val caption1MediumTightChars = CharArray(19)
        // The longest label, at nineteen slots, seeded at slot 13. Slots 4 and 15 are both slot 13
        // xor 4 and match.
        caption1MediumTightChars[13] = (0xffffaaef.toInt() xor 0xffffaa82.toInt()).toChar()
        caption1MediumTightChars[10] = (caption1MediumTightChars[13].code xor 9).toChar()
        caption1MediumTightChars[4] = (caption1MediumTightChars[13].code xor 4).toChar()
        caption1MediumTightChars[15] = (caption1MediumTightChars[13].code xor 4).toChar()
        caption1MediumTightChars[3] = (caption1MediumTightChars[15].code xor 0x1d).toChar()
        caption1MediumTightChars[0] = (caption1MediumTightChars[10].code xor 7).toChar()
        caption1MediumTightChars[7] = (caption1MediumTightChars[13].code xor 0x5c).toChar()
        caption1MediumTightChars[9] = (caption1MediumTightChars[0].code xor 6).toChar()
        caption1MediumTightChars[6] = (caption1MediumTightChars[0].code xor 0xd).toChar()
        caption1MediumTightChars[2] = (caption1MediumTightChars[7].code xor 0x41).toChar()
        caption1MediumTightChars[1] = (caption1MediumTightChars[9].code xor 4).toChar()
        caption1MediumTightChars[18] = (caption1MediumTightChars[4].code xor 0x1d).toChar()
        caption1MediumTightChars[17] = (caption1MediumTightChars[1].code xor 9).toChar()
        caption1MediumTightChars[8] = (caption1MediumTightChars[17].code xor 0x25).toChar()
        caption1MediumTightChars[16] = (caption1MediumTightChars[1].code xor 6).toChar()
        caption1MediumTightChars[5] = (caption1MediumTightChars[8].code xor 0x22).toChar()
        caption1MediumTightChars[11] = (caption1MediumTightChars[8].code xor 0x24).toChar()
        caption1MediumTightChars[12] = (caption1MediumTightChars[11].code xor 0x1c).toChar()
        caption1MediumTightChars[14] = (caption1MediumTightChars[4].code xor 0x3d).toChar()
        SampleText(
            text = String(caption1MediumTightChars).intern(),
            style = ThemeLocals.typography.caption1MediumTight
        )
        val caption2Chars = CharArray(8)
        // Eight slots seeded at slot 2. Slot 7 is reached through slots 0, 6 and 1, so all three
        // must be set first.
        caption2Chars[2] = (0x7e77 xor 0x7e07).toChar()
        caption2Chars[0] = (caption2Chars[2].code xor 0x13).toChar()
        caption2Chars[6] = (caption2Chars[0].code xor 0xd).toChar()
        caption2Chars[1] = (caption2Chars[6].code xor 0xf).toChar()
        caption2Chars[4] = (caption2Chars[0].code xor 0xa).toChar()
        caption2Chars[5] = (caption2Chars[0].code xor 0xc).toChar()
        caption2Chars[7] = (caption2Chars[1].code xor 0x53).toChar()
        caption2Chars[3] = (caption2Chars[6].code xor 0x1a).toChar()
        SampleText(
            text = String(caption2Chars).intern(),
            style = ThemeLocals.typography.caption2,
        )
        val caption2UnderlinedChars = CharArray(18)
        // Eighteen slots seeded at slot 16. Slot 17 is written last, from slot 3, one of the first
        // slots taken from the seed.
        caption2UnderlinedChars[16] = (0x777b xor 0x771e).toChar()
        caption2UnderlinedChars[3] = (caption2UnderlinedChars[16].code xor 0x11).toChar()
        caption2UnderlinedChars[8] = (caption2UnderlinedChars[3].code xor 0x21).toChar()
        caption2UnderlinedChars[5] = (caption2UnderlinedChars[16].code xor 0xa).toChar()
        caption2UnderlinedChars[14] = (caption2UnderlinedChars[3].code xor 0x1d).toChar()
        caption2UnderlinedChars[13] = (caption2UnderlinedChars[16].code xor 9).toChar()
        caption2UnderlinedChars[15] = (caption2UnderlinedChars[8].code xor 0x3b).toChar()
        caption2UnderlinedChars[6] = (caption2UnderlinedChars[16].code xor 0xb).toChar()
        caption2UnderlinedChars[11] = (caption2UnderlinedChars[6].code xor 0xb).toChar()
        caption2UnderlinedChars[0] = (caption2UnderlinedChars[16].code xor 6).toChar()
        caption2UnderlinedChars[4] = (caption2UnderlinedChars[15].code xor 7).toChar()
        caption2UnderlinedChars[10] = (caption2UnderlinedChars[8].code xor 0x31).toChar()
        caption2UnderlinedChars[12] = (caption2UnderlinedChars[4].code xor 0x1b).toChar()
        caption2UnderlinedChars[1] = (caption2UnderlinedChars[10].code xor 5).toChar()
        caption2UnderlinedChars[9] = (caption2UnderlinedChars[12].code xor 0x1c).toChar()
        caption2UnderlinedChars[7] = (caption2UnderlinedChars[11].code xor 0x57).toChar()
        caption2UnderlinedChars[2] = (caption2UnderlinedChars[1].code xor 0x11).toChar()
        caption2UnderlinedChars[17] = (caption2UnderlinedChars[3].code xor 0x10).toChar()
        SampleText(
            text = String(caption2UnderlinedChars).intern(),
            style = ThemeLocals.typography.caption2Underlined
        )
        val caption2MediumChars = CharArray(14)
        // Fourteen slots seeded at slot 8. Slot 4 is the final write and reads slot 0.
        caption2MediumChars[8] = (0x2a0d xor 0x2a40).toChar()
        caption2MediumChars[12] = (caption2MediumChars[8].code xor 0x38).toChar()
        caption2MediumChars[2] = (caption2MediumChars[8].code xor 0x3d).toChar()
        caption2MediumChars[6] = (caption2MediumChars[12].code xor 0x1b).toChar()
        caption2MediumChars[13] = (caption2MediumChars[8].code xor 0x20).toChar()
        caption2MediumChars[1] = (caption2MediumChars[2].code xor 0x11).toChar()
        caption2MediumChars[10] = (caption2MediumChars[12].code xor 0x11).toChar()
        caption2MediumChars[11] = (caption2MediumChars[12].code xor 0x1c).toChar()
        caption2MediumChars[0] = (caption2MediumChars[8].code xor 0x2e).toChar()
        caption2MediumChars[7] = (caption2MediumChars[11].code xor 0x5b).toChar()
        caption2MediumChars[5] = (caption2MediumChars[2].code xor 0x1f).toChar()
        caption2MediumChars[3] = (caption2MediumChars[2].code xor 4).toChar()
        caption2MediumChars[9] = (caption2MediumChars[12].code xor 0x10).toChar()
        caption2MediumChars[4] = (caption2MediumChars[0].code xor 0xa).toChar()
        SampleText(
            text = String(caption2MediumChars).intern(),
            style = ThemeLocals.typography.caption2Medium
        )
        val buttonChars = CharArray(6)
        // Six slots seeded at slot 2. Slot 3 copies slot 2, and slots 4 and 5 both come from that
        // same character.
        buttonChars[2] = (0xffffc82a.toInt() xor 0xffffc85e.toInt()).toChar()
        buttonChars[5] = (buttonChars[2].code xor 0x1a).toChar()
        buttonChars[3] = (buttonChars[2].code xor 0).toChar()
        buttonChars[4] = (buttonChars[3].code xor 0x1b).toChar()
        buttonChars[1] = (buttonChars[2].code xor 1).toChar()
        buttonChars[0] = (buttonChars[2].code xor 0x16).toChar()
        SampleText(
            text = String(buttonChars).intern(),
            style = ThemeLocals.typography.button
        )
        val overline1Chars = CharArray(9)
        // Nine slots seeded at slot 4. Slot 2 copies slot 7 through xor 0.
        overline1Chars[4] = (0x4323 xor 0x434f).toChar()
        overline1Chars[3] = (overline1Chars[4].code xor 0x1e).toChar()
        overline1Chars[8] = (overline1Chars[4].code xor 0x5d).toChar()
        overline1Chars[1] = (overline1Chars[3].code xor 4).toChar()
        overline1Chars[5] = (overline1Chars[1].code xor 0x1f).toChar()
        overline1Chars[7] = (overline1Chars[4].code xor 9).toChar()
        overline1Chars[0] = (overline1Chars[5].code xor 6).toChar()
        overline1Chars[6] = (overline1Chars[3].code xor 0x1c).toChar()
        overline1Chars[2] = (overline1Chars[7].code xor 0).toChar()
        // uppercase = true makes SampleText uppercase its sample line only; this label is passed
        // through as built.
        SampleText(
            text = String(overline1Chars).intern(),
            style = ThemeLocals.typography.overline1,
            uppercase = true
        )
        val overline2Chars = CharArray(9)
        // Nine slots seeded at slot 5 in the Long-to-Int form. As with overline1, its sample line
        // is uppercased.
        overline2Chars[5] = (0xffffbcd2.toInt() xor 0xffffbcbb.toInt()).toChar()
        overline2Chars[7] = (overline2Chars[5].code xor 0xc).toChar()
        overline2Chars[1] = (overline2Chars[7].code xor 0x13).toChar()
        overline2Chars[3] = (overline2Chars[1].code xor 4).toChar()
        overline2Chars[0] = (overline2Chars[7].code xor 0xa).toChar()
        overline2Chars[4] = (overline2Chars[1].code xor 0x1a).toChar()
        overline2Chars[6] = (overline2Chars[5].code xor 7).toChar()
        overline2Chars[2] = (overline2Chars[1].code xor 0x13).toChar()
        overline2Chars[8] = (overline2Chars[5].code xor 0x5b).toChar()
        SampleText(
            text = String(overline2Chars).intern(),
            style = ThemeLocals.typography.overline2,
            uppercase = true
        )
        val bottomTabChars = CharArray(9)
        // Nine slots seeded at slot 6. Slots 1 and 4 are both slot 8 xor 0xd. Slots 2 and 3 also
        // match, since slot 8 is slot 2 xor 0x16 and slot 3 undoes that XOR.
        bottomTabChars[6] = (0x427d xor 0x4229).toChar()
        bottomTabChars[2] = (bottomTabChars[6].code xor 0x20).toChar()
        bottomTabChars[8] = (bottomTabChars[2].code xor 0x16).toChar()
        bottomTabChars[4] = (bottomTabChars[8].code xor 0xd).toChar()
        bottomTabChars[1] = (bottomTabChars[8].code xor 0xd).toChar()
        bottomTabChars[3] = (bottomTabChars[8].code xor 0x16).toChar()
        bottomTabChars[0] = (bottomTabChars[4].code xor 0xd).toChar()
        bottomTabChars[5] = (bottomTabChars[4].code xor 2).toChar()
        bottomTabChars[7] = (bottomTabChars[8].code xor 3).toChar()
        SampleText(
            text = String(bottomTabChars).intern(),
            style = ThemeLocals.typography.bottomTab
        )
        val numericXXLChars = CharArray(10)
        // Ten slots seeded at slot 5. Slot 9 is reached through slot 0 and then slot 4.
        numericXXLChars[5] = (0xffffc5b6.toInt() xor 0xffffc5df.toInt()).toChar()
        numericXXLChars[0] = (numericXXLChars[5].code xor 7).toChar()
        numericXXLChars[4] = (numericXXLChars[0].code xor 0x1c).toChar()
        numericXXLChars[8] = (numericXXLChars[0].code xor 0x36).toChar()
        numericXXLChars[6] = (numericXXLChars[5].code xor 0xa).toChar()
        numericXXLChars[2] = (numericXXLChars[8].code xor 0x35).toChar()
        numericXXLChars[1] = (numericXXLChars[2].code xor 0x18).toChar()
        numericXXLChars[3] = (numericXXLChars[5].code xor 0xc).toChar()
        numericXXLChars[9] = (numericXXLChars[4].code xor 0x3e).toChar()
        numericXXLChars[7] = (numericXXLChars[5].code xor 0x31).toChar()
        SampleText(
            text = String(numericXXLChars).intern(),
            style = ThemeLocals.typography.numericXXL
        )
        val numericXLargeChars = CharArray(13)
        // Thirteen slots seeded at slot 4. Slot 1 is the final write; it depends on slot 9, which
        // depends on slot 0.
        numericXLargeChars[4] = (0xffffca14.toInt() xor 0xffffca66.toInt()).toChar()
        numericXLargeChars[7] = (numericXLargeChars[4].code xor 0x2a).toChar()
        numericXLargeChars[10] = (numericXLargeChars[7].code xor 0x2a).toChar()
        numericXLargeChars[2] = (numericXLargeChars[10].code xor 0x1f).toChar()
        numericXLargeChars[0] = (numericXLargeChars[7].code xor 0x36).toChar()
        numericXLargeChars[12] = (numericXLargeChars[4].code xor 0x17).toChar()
        numericXLargeChars[5] = (numericXLargeChars[7].code xor 0x31).toChar()
        numericXLargeChars[9] = (numericXLargeChars[0].code xor 0xf).toChar()
        numericXLargeChars[3] = (numericXLargeChars[2].code xor 8).toChar()
        numericXLargeChars[8] = (numericXLargeChars[10].code xor 0x3e).toChar()
        numericXLargeChars[6] = (numericXLargeChars[3].code xor 6).toChar()
        numericXLargeChars[11] = (numericXLargeChars[0].code xor 9).toChar()
        numericXLargeChars[1] = (numericXLargeChars[9].code xor 0x14).toChar()
        SampleText(
            text = String(numericXLargeChars).intern(),
            style = ThemeLocals.typography.numericXLarge
        )
        val numericLargeChars = CharArray(12)
        // Twelve slots seeded at slot 5. Slot 4 is written last, from slot 1.
        numericLargeChars[5] = (0xffffb04a.toInt() xor 0xffffb023.toInt()).toChar()
        numericLargeChars[1] = (numericLargeChars[5].code xor 0x1c).toChar()
        numericLargeChars[8] = (numericLargeChars[1].code xor 0x14).toChar()
        numericLargeChars[2] = (numericLargeChars[5].code xor 4).toChar()
        numericLargeChars[0] = (numericLargeChars[5].code xor 7).toChar()
        numericLargeChars[3] = (numericLargeChars[5].code xor 0xc).toChar()
        numericLargeChars[6] = (numericLargeChars[1].code xor 0x16).toChar()
        numericLargeChars[10] = (numericLargeChars[6].code xor 4).toChar()
        numericLargeChars[7] = (numericLargeChars[2].code xor 0x21).toChar()
        numericLargeChars[9] = (numericLargeChars[8].code xor 0x13).toChar()
        numericLargeChars[11] = (numericLargeChars[8].code xor 4).toChar()
        numericLargeChars[4] = (numericLargeChars[1].code xor 7).toChar()
        SampleText(
            text = String(numericLargeChars).intern(),
            style = ThemeLocals.typography.numericLarge
        )
        val numericMediumChars = CharArray(13)
        // Thirteen slots seeded at slot 2. Slot 8 is slot 5 xor 0xc, the same expression as slot
        // 3, so those two match.
        numericMediumChars[2] = (0xfffff6eb.toInt() xor 0xfffff686.toInt()).toChar()
        numericMediumChars[5] = (numericMediumChars[2].code xor 4).toChar()
        numericMediumChars[3] = (numericMediumChars[5].code xor 0xc).toChar()
        numericMediumChars[12] = (numericMediumChars[3].code xor 8).toChar()
        numericMediumChars[7] = (numericMediumChars[12].code xor 0x20).toChar()
        numericMediumChars[4] = (numericMediumChars[7].code xor 0x3f).toChar()
        numericMediumChars[9] = (numericMediumChars[12].code xor 9).toChar()
        numericMediumChars[10] = (numericMediumChars[7].code xor 0x24).toChar()
        numericMediumChars[0] = (numericMediumChars[12].code xor 3).toChar()
        numericMediumChars[11] = (numericMediumChars[0].code xor 0x1b).toChar()
        numericMediumChars[6] = (numericMediumChars[11].code xor 0x16).toChar()
        numericMediumChars[1] = (numericMediumChars[12].code xor 0x18).toChar()
        numericMediumChars[8] = (numericMediumChars[5].code xor 0xc).toChar()
        SampleText(
            text = String(numericMediumChars).intern(),
            style = ThemeLocals.typography.numericMedium
        )
        val numericSmallChars = CharArray(12)
        // Last label in the column: twelve slots seeded at slot 10. SampleText still adds its 8dp
        // spacer after it, so the column ends with that gap.
        numericSmallChars[10] = (0x45bd xor 0x45d1).toChar()
        numericSmallChars[1] = (numericSmallChars[10].code xor 0x19).toChar()
        numericSmallChars[11] = (numericSmallChars[1].code xor 0x19).toChar()
        numericSmallChars[6] = (numericSmallChars[11].code xor 0xf).toChar()
        numericSmallChars[7] = (numericSmallChars[1].code xor 0x26).toChar()
        numericSmallChars[0] = (numericSmallChars[7].code xor 0x3d).toChar()
        numericSmallChars[9] = (numericSmallChars[10].code xor 0xd).toChar()
        numericSmallChars[3] = (numericSmallChars[10].code xor 9).toChar()
        numericSmallChars[4] = (numericSmallChars[6].code xor 0x11).toChar()
        numericSmallChars[5] = (numericSmallChars[3].code xor 0xc).toChar()
        numericSmallChars[2] = (numericSmallChars[0].code xor 3).toChar()
        numericSmallChars[8] = (numericSmallChars[10].code xor 1).toChar()
        SampleText(
            text = String(numericSmallChars).intern(),
            style = ThemeLocals.typography.numericSmall
        )
    }
}

/**
 * Draws two single-line texts and a gap: the label passed as text in caption2, then the sample
 * line in the style under test. The sample line does not depend on text or style; only uppercase
 * changes it.
 */
@Composable
private fun SampleText(
    text: String,
    style: TextStyle,
    uppercase: Boolean = false
) {
    // The key is Int arithmetic on constants: 1146169360 - 410106711 = 736062649, minus 100 is
    // 736062549, with no overflow. Every call passes the same key, so captionTip is equal for all
    // calls, and intern() makes them share one String instance.
    val captionTip = String(sampleTextChars(1146169360 - 410106711 - 100)).intern()
    // toRootUpperCase forwards to uppercase(), which uses the invariant locale, so the result does
    // not change with the device locale.
    val content = if (uppercase) captionTip.toRootUpperCase() else captionTip
    // Both Text calls stop at one line with an ellipsis, so a long label or a large style such as
    // 38sp is cut at the available width instead of wrapping.
    Text(
        text = text,
        color = ThemeLocals.colors.contentColor,
        style = ThemeLocals.typography.caption2,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // The style parameter is applied only here. The explicit color from ThemeLocals.colors takes
    // precedence over any color set in style.
    Text(
        text = content,
        color = ThemeLocals.colors.contentColor,
        style = style,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // 8dp gap after each label and sample pair.
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Public extension that only forwards to uppercase(); SampleText is its caller in this file.
 */
fun String.toRootUpperCase(): String = uppercase()

// Assembles the sample line's characters from the given key.
private fun sampleTextChars(key: Int): CharArray {
    val chars = CharArray(43)
    // toChar keeps only the low 16 bits of the Int, so only the key's low 16 bits affect the
    // array; two keys that differ by a multiple of 65536 give the same characters.
    chars[22] = (0x6c38 xor key).toChar()
    // Slots 34, 30 and 15 are each slot 22 xor 0x4d, so those three positions hold the same
    // character.
    chars[34] = (chars[22].code xor 0x4d).toChar()
    chars[30] = (chars[22].code xor 0x4d).toChar()
    chars[33] = (chars[30].code xor 0x45).toChar()
    chars[1] = (chars[22].code xor 5).toChar()
    chars[6] = (chars[34].code xor 0x49).toChar()
    chars[11] = (chars[30].code xor 0x52).toChar()
    chars[18] = (chars[33].code xor 0x1d).toChar()
    chars[14] = (chars[30].code xor 0x4e).toChar()
    chars[26] = (chars[11].code xor 0x1d).toChar()
    chars[5] = (chars[26].code xor 0x1a).toChar()
    chars[21] = (chars[11].code xor 7).toChar()
    chars[16] = (chars[5].code xor 0x13).toChar()
    chars[40] = (chars[1].code xor 0xc).toChar()
    chars[13] = (chars[34].code xor 0x57).toChar()
    chars[10] = (chars[22].code xor 0xf).toChar()
    chars[15] = (chars[22].code xor 0x4d).toChar()
    chars[38] = (chars[40].code xor 0x1d).toChar()
    chars[35] = (chars[11].code xor 0x1e).toChar()
    chars[28] = (chars[16].code xor 3).toChar()
    chars[4] = (chars[6].code xor 0x18).toChar()
    chars[24] = (chars[34].code xor 0x53).toChar()
    chars[8] = (chars[34].code xor 0x4b).toChar()
    chars[12] = (chars[22].code xor 2).toChar()
    chars[19] = (chars[33].code xor 0x45).toChar()
    chars[31] = (chars[14].code xor 0x1a).toChar()
    chars[37] = (chars[15].code xor 0x5a).toChar()
    chars[9] = (chars[33].code xor 0x45).toChar()
    chars[32] = (chars[15].code xor 0x48).toChar()
    chars[41] = (chars[19].code xor 0x4f).toChar()
    chars[29] = (chars[21].code xor 7).toChar()
    chars[42] = (chars[5].code xor 0x12).toChar()
    chars[36] = (chars[34].code xor 0x41).toChar()
    chars[27] = (chars[36].code xor 0x17).toChar()
    // xor 0 copies: slots 3 and 25 repeat slot 19, and slot 39 repeats slot 9. Slots 9 and 19 are
    // both slot 33 xor 0x45, so all four match.
    chars[3] = (chars[19].code xor 0).toChar()
    chars[25] = (chars[19].code xor 0).toChar()
    chars[7] = (chars[5].code xor 0x16).toChar()
    chars[23] = (chars[27].code xor 6).toChar()
    chars[2] = (chars[31].code xor 0x11).toChar()
    chars[17] = (chars[23].code xor 0x1f).toChar()
    chars[0] = (chars[23].code xor 0x24).toChar()
    chars[20] = (chars[14].code xor 4).toChar()
    chars[39] = (chars[9].code xor 0).toChar()
    // The array is returned without any check. SampleText wraps it in a String and interns it, and
    // because the key is constant every call yields the same text.
    return chars
}
