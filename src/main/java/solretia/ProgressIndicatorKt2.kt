/*
 * Renders a pill-shaped progress chip in Jetpack Compose. LabelledProgressIndicator and
 * DeterminateProgressIndicator each build a small composable lambda for the leading content and
 * pass it to the private CircularProgressBox. That box resolves the container and content colors,
 * clips the surface, applies placeholder and test-tag modifiers, and lays out the lambda followed
 * by the caption in one row. ProgressIndicatorDefaults forwards to LabelledProgressIndicator. The
 * private previews exercise each variant, and ProgressIndicatorPreviews stacks them in one column
 * inside PreviewTheme.
 */
package solretia

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
public fun ProgressIndicatorDefaults(
    contentDescription: String,
    modifier: Modifier = Modifier,
    colors: ClickAction2 = ThemeColors.defaultTextColors(),
    style: CaptionStyle = CaptionStyle.Default(),
    animateBorder: Boolean = true,
    testTags: PromoBanner2 = PromoBanner2(),
) {
    // Passing null for both the drawable id and the label leaves the leading lambda empty, so only
    // the caption text shows. Since isVisible is not passed, LabelledProgressIndicator reads its
    // default from LocalPlaceholderState at this call site.
    LabelledProgressIndicator(contentDescription, null, null, modifier, colors, style, animateBorder, testTags = testTags)
}

@Composable
public fun LabelledProgressIndicator(
    contentDescription: String,
    row: Int?,
    labelText: String?,
    modifier: Modifier = Modifier,
    colors: ClickAction2 = ThemeColors.defaultTextColors(),
    style: CaptionStyle = CaptionStyle.Default(),
    animateBorder: Boolean = true,
    isVisible: Boolean = LocalPlaceholderState.current.isVisible,
    testTags: PromoBanner2 = PromoBanner2(),
) {
    // Either part may be null on its own. With both null the lambda emits nothing, and the row
    // holds just the caption.
    val content: @Composable () -> Unit = {
        if (row != null) {
            // The icon's contentDescription is null because the caption text beside it already
            // carries the description.
            Icon(painter = painterResource(row), contentDescription = null)
        }
        if (labelText != null) {
            Text(labelText)
        }
    }
    // Arguments are positional and must match CircularProgressBox's order exactly: isVisible comes
    // before testTags, and content comes last.
    CircularProgressBox(contentDescription, modifier, colors, style, animateBorder, isVisible, testTags, content)
}

@Composable
public fun DeterminateProgressIndicator(
    contentDescription: String,
    progress: Float,
    modifier: Modifier = Modifier,
    colors: ClickAction2 = ThemeColors.defaultTextColors(),
    style: CaptionStyle = CaptionStyle.Default(),
    showProgress: Boolean = true,
    reduceMotion: Boolean = true,
    animateBorder: Boolean = true,
    isVisible: Boolean = LocalPlaceholderState.current.isVisible,
    testTags: PromoBanner2 = PromoBanner2(),
) {
    // Degrees of the circle not yet covered by the progress.
    val remainingSweep = (1.0 - progress) * ProgressIndicator
    // The lambda captures remainingSweep computed above. For example, progress 0.25 gives (1.0 -
    // 0.25) * 360 = 270 degrees, and progress 1.0 gives 0, so no wedge is visible.
    val content: @Composable () -> Unit = {
        if (showProgress) {
            // reduceMotion is handed to ProgressCanvas as its clockwise flag. True draws a
            // positive sweep and false a negative one.
            ProgressCanvas(reduceMotion, remainingSweep.toFloat())
        }
    }
    CircularProgressBox(contentDescription, modifier, colors, style, animateBorder, isVisible, testTags, content)
}

/**
 * Has no default for isVisible or animateBorder, so both public callers must supply them
 * explicitly.
 */
@Composable
private fun CircularProgressBox(
    contentDescription: String,
    modifier: Modifier = Modifier,
    colors: ClickAction2 = ThemeColors.defaultTextColors(),
    style: CaptionStyle = CaptionStyle.Default(),
    animateBorder: Boolean,
    isVisible: Boolean,
    testTags: PromoBanner2 = PromoBanner2(),
    content: @Composable () -> Unit,
) {
    // Both colors go through stateAwareColor with the same animateBorder flag, so container and
    // content are treated alike.
    val backgroundColor = stateAwareColor(colors.containerColor(), animateBorder)
    val contentColor = stateAwareColor(colors.contentColor(), animateBorder)
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadiusPercent))
            .placeholder(isVisible)
            .testTag(testTags.containerTag),
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        // The leading content is placed before the caption, and both are centered vertically in
        // the row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            content()
            Text(text = contentDescription)
        }
    }
}

@Composable
private fun ProgressCanvas(clockwise: Boolean, sweepAngle: Float) {
    // Reads the content color provided by the enclosing Surface, so the wedge matches the chip's
    // text color.
    val contentColor = LocalContentColor.current
    if (clockwise) {
        Canvas(Modifier.fillMaxSize()) {
            // In Compose, angles are in degrees with 0 at three o'clock, and positive sweeps run
            // clockwise. A start of -90 therefore begins at twelve o'clock. useCenter = true
            // closes the arc through the center, producing a filled pie wedge.
            drawArc(startAngle = startAngleDegrees, sweepAngle = sweepAngle, useCenter = true, color = contentColor)
        }
    } else {
        Canvas(Modifier.fillMaxSize()) {
            // Negating the sweep draws the same-sized wedge counter-clockwise from twelve o'clock.
            drawArc(color = contentColor, startAngle = startAngleDegrees, sweepAngle = -sweepAngle, useCenter = true)
        }
    }
}

@Composable
private fun ProgressIndicatorDefaultsPreview() {
    ProgressIndicatorDefaults(
        stringResource(R.string.preview_label),
        colors = ThemeColors.secondaryColors(),
        style = CaptionStyle.Compact,
    )
}

@Composable
private fun WidthLimitedProgressIndicatorPreview() {
    // Caps the chip at 120 dp wide so the preview shows how a long caption behaves under a width
    // limit.
    val modifier = Modifier.widthIn(0.dp, 120.dp)
    val colors = ThemeColors.secondaryColors()
    val style = CaptionStyle.Compact
    // Fills a 66-character buffer at runtime through a chain of XOR steps on earlier entries, then
    // uses the result as the caption.
    val chars = CharArray(66)
    chars[19] = (0xfffffb35.toInt() xor 0xfffffb5c.toInt()).toChar()
    chars[23] = (chars[19].code xor 4).toChar()
    chars[21] = (chars[19].code xor 0x49).toChar()
    chars[30] = (chars[23].code xor 3).toChar()
    chars[50] = (chars[21].code xor 0).toChar()
    chars[28] = (chars[50].code xor 0x43).toChar()
    chars[35] = (chars[23].code xor 8).toChar()
    chars[62] = (chars[23].code xor 0x1c).toChar()
    chars[52] = (chars[23].code xor 1).toChar()
    chars[9] = (chars[23].code xor 0x18).toChar()
    chars[65] = (chars[21].code xor 0x4d).toChar()
    chars[57] = (chars[19].code xor 0x1d).toChar()
    chars[58] = (chars[35].code xor 0x45).toChar()
    chars[24] = (chars[19].code xor 0xc).toChar()
    chars[8] = (chars[24].code xor 0x16).toChar()
    chars[16] = (chars[65].code xor 0x1f).toChar()
    chars[60] = (chars[57].code xor 0x18).toChar()
    chars[3] = (chars[52].code xor 9).toChar()
    chars[43] = (chars[58].code xor 0x50).toChar()
    chars[15] = (chars[9].code xor 0x1a).toChar()
    chars[63] = (chars[24].code xor 0x10).toChar()
    chars[5] = (chars[57].code xor 0x54).toChar()
    chars[22] = (chars[23].code xor 0xc).toChar()
    chars[45] = (chars[5].code xor 0x53).toChar()
    chars[17] = (chars[5].code xor 0).toChar()
    chars[51] = (chars[8].code xor 0x16).toChar()
    chars[0] = (chars[3].code xor 0x29).toChar()
    chars[6] = (chars[62].code xor 0x18).toChar()
    chars[48] = (chars[60].code xor 2).toChar()
    chars[39] = (chars[65].code xor 0x4d).toChar()
    chars[27] = (chars[39].code xor 0).toChar()
    chars[1] = (chars[17].code xor 0x4f).toChar()
    chars[31] = (chars[28].code xor 0x10).toChar()
    chars[49] = (chars[35].code xor 2).toChar()
    chars[7] = (chars[58].code xor 0x50).toChar()
    chars[44] = (chars[43].code xor 0x19).toChar()
    chars[40] = (chars[7].code xor 0x11).toChar()
    chars[38] = (chars[65].code xor 0x1f).toChar()
    chars[55] = (chars[40].code xor 0x41).toChar()
    chars[10] = (chars[48].code xor 3).toChar()
    chars[13] = (chars[60].code xor 3).toChar()
    chars[18] = (chars[30].code xor 0x1d).toChar()
    chars[37] = (chars[28].code xor 0x16).toChar()
    chars[42] = (chars[55].code xor 0x49).toChar()
    chars[64] = (chars[5].code xor 0x41).toChar()
    chars[54] = (chars[21].code xor 0x54).toChar()
    chars[20] = (chars[5].code xor 0x54).toChar()
    chars[34] = (chars[0].code xor 0x38).toChar()
    chars[33] = (chars[16].code xor 0x11).toChar()
    chars[59] = (chars[5].code xor 0x41).toChar()
    chars[26] = (chars[43].code xor 0x5c).toChar()
    chars[12] = (chars[39].code xor 0x44).toChar()
    chars[2] = (chars[33].code xor 0x11).toChar()
    chars[14] = (chars[30].code xor 2).toChar()
    chars[29] = (chars[57].code xor 0x1b).toChar()
    chars[25] = (chars[9].code xor 1).toChar()
    chars[53] = (chars[23].code xor 4).toChar()
    chars[32] = (chars[31].code xor 0x16).toChar()
    chars[56] = (chars[23].code xor 0x18).toChar()
    chars[61] = (chars[25].code xor 0x1d).toChar()
    chars[47] = (chars[53].code xor 0).toChar()
    chars[11] = (chars[25].code xor 0x54).toChar()
    chars[36] = (chars[57].code xor 0).toChar()
    chars[4] = (chars[9].code xor 0x18).toChar()
    chars[41] = (chars[6].code xor 0xd).toChar()
    chars[46] = (chars[52].code xor 0xf).toChar()
    // intern() returns the canonical pooled instance of the built string. Style and colors match
    // the first preview, so only width and caption differ.
    ProgressIndicatorDefaults(String(chars).intern(), modifier, colors, style)
}

@Composable
private fun DeterminateProgressIndicatorPreview() {
    // With reduceMotion true, the 270-degree remaining sweep is drawn clockwise from the top.
    DeterminateProgressIndicator(
        stringResource(R.string.preview_label),
        0.25f,
        colors = ThemeColors.secondaryColors(),
        style = CaptionStyle.Compact,
        reduceMotion = true,
    )
}

@Composable
private fun LabelledProgressIndicatorPreview() {
    val contentDescription = stringResource(R.string.preview_label)
    LabelledProgressIndicator(
        contentDescription,
        R.drawable.preview_icon,
        String(decodeLabelChars((0x46da4c78 xor 0x77bfbde5) + 96)).intern(),
        colors = ThemeColors.secondaryColors(),
        style = CaptionStyle.Compact,
    )
}

@Composable
public fun ProgressIndicatorPreviews() {
    PreviewTheme {
        // Column stacks the four previews vertically in declaration order.
        Column {
            ProgressIndicatorDefaultsPreview()
            WidthLimitedProgressIndicatorPreview()
            DeterminateProgressIndicatorPreview()
            LabelledProgressIndicatorPreview()
        }
    }
}

/**
 * Only element 2 depends on the seed directly. Element 0 is derived from element 2, and element 1
 * from element 0, so the assignments must run in this order.
 */
private fun decodeLabelChars(seed: Int): CharArray {
    val charArray = CharArray(3)
    charArray[2] = (0xfffff184.toInt() xor seed).toChar()
    charArray[0] = (charArray[2].code xor 24).toChar()
    charArray[1] = (charArray[0].code xor 15).toChar()
    return charArray
}

/**
 * Full circle in degrees. DeterminateProgressIndicator scales it by the uncovered fraction.
 */
private const val ProgressIndicator: Int = 360

private const val startAngleDegrees: Float = -90.0f

/**
 * Given as an Int, RoundedCornerShape reads this as a percentage of the shape's size, which makes
 * the corners fully rounded.
 */
private const val cornerRadiusPercent: Int = 100
