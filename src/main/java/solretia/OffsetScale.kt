/*
 * Draws a row of small circular dots as an indicator in Compose. Indicator shows a fixed number of
 * start-aligned dots (six by default), while IndicatorForCount shows exactly totalCount dots
 * centered. Both hand their arguments to the private DotRow. DotRow styles each dot from the
 * provider and sets the provider's label as the row's state description. It also tags every dot
 * through testTagFor so tests can address it by position.
 */
package solretia

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

private const val animationDuration = 200
const val DefaultDotCount = 6
private const val transitionDuration = 240
private const val selectedAlpha = 0.8

private const val unselectedAlpha = 0.6

/**
 * Each dot is a square of this size clipped to a circle, and it is also the row's minimum height.
 */
private val dotSize = 14.dp

/**
 * Dot size plus a 6.dp margin, which gives 20.dp.
 */
val StringResourceId = dotSize + 6.dp

/**
 * The control points (0.42, 0, 0.58, 1) form the standard ease-in-out curve, so motion starts and
 * ends slowly.
 */
val DotEasing = CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f)

/**
 * Always draws maxVisible dots, whatever the provider reports. For example, a provider with 8
 * filled and the default of 6 still draws six dots, all filled.
 */
@Composable
fun Indicator(
    provider: StringProvider2,
    modifier: Modifier = Modifier,
    maxVisible: Int = DefaultDotCount
) {
    DotRow(provider, modifier, maxVisible = maxVisible)
}

/**
 * totalCount is passed as selectedIndex and isFixedCount is true, so DotRow draws exactly
 * totalCount dots centered; a count of zero draws none.
 */
@Composable
fun IndicatorForCount(
    totalCount: Int,
    modifier: Modifier = Modifier,
    provider: StringProvider2 = FilledCharacters(totalCount)
) {
    DotRow(provider, modifier, selectedIndex = totalCount, isFixedCount = true)
}

fun testTagFor(index: Int): String {
    // Tag prefix is assembled at runtime; the dot index is appended to it
    val chars = CharArray(16)
    chars[12] = (0x3b39 xor 0x3b4d).toChar()
    chars[7] = (chars[12].code xor 0x10).toChar()
    chars[4] = (chars[12].code xor 3).toChar()
    chars[11] = (chars[7].code xor 0x11).toChar()
    chars[15] = (chars[7].code xor 0x10).toChar()
    chars[10] = (chars[12].code xor 4).toChar()
    chars[9] = (chars[12].code xor 0x1a).toChar()
    chars[1] = (chars[10].code xor 0x11).toChar()
    chars[13] = (chars[15].code xor 0x30).toChar()
    chars[0] = (chars[11].code xor 0x25).toChar()
    chars[8] = (chars[9].code xor 0x27).toChar()
    chars[2] = (chars[15].code xor 7).toChar()
    chars[14] = (chars[2].code xor 0x1c).toChar()
    chars[5] = (chars[9].code xor 1).toChar()
    chars[6] = (chars[4].code xor 5).toChar()
    chars[3] = (chars[4].code xor 4).toChar()
    // Interning makes every call share one prefix string. For index 2 the result is that prefix
    // followed by "2", so tags differ only by dot position.
    val prefix = String(chars).intern()
    return StringBuilder(prefix).append(index).toString()
}

@Composable
private fun DotRow(
    provider: StringProvider2,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    maxVisible: Int = 6,
    isFixedCount: Boolean = false
) {
    // The label is read once per composition, before the row is laid out, and becomes the row's
    // state description without merging the children.
    val semanticDescription = provider.renderLabel()
    val rowModifier = modifier
        .defaultMinSize(minHeight = dotSize)
        .padding(ThemeLocals.getDimensions().hugeInner8dp())
        .semantics(mergeDescendants = false) {
            stateDescription = semanticDescription
        }
    // Fixed-count rows are centered; the others start at the leading edge.
    val arrangement = if (isFixedCount) Arrangement.Center else Arrangement.Start
    Row(
        modifier = rowModifier,
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.Top
    ) {
        // In fixed-count mode selectedIndex carries the total count; otherwise maxVisible sets how
        // many dots appear.
        val displayCount = if (isFixedCount) selectedIndex else maxVisible
        // A gap goes only before dots after the first, so n dots get n − 1 gaps and no leading
        // space.
        repeat(displayCount) { index ->
            if (index > 0) {
                Spacer(Modifier.width(ThemeLocals.getDimensions().mediumInner12dp()))
            }
            var dotModifier = Modifier.size(dotSize)
            dotModifier = when {
                // FilledCharacters is matched by type and the other three providers by equality.
                // Any other provider throws during composition.
                provider is FilledCharacters -> {
                    // Dots below the filled count are solid and the rest are outlined. For
                    // example, a filled count of 2 over 6 dots gives two solid and four outlined.
                    if (index < provider.filledCharacters) {
                        dotModifier.background(ThemeLocals.getColors().selectedObject(), CircleShape)
                    } else {
                        dotModifier.border(1.dp, ThemeLocals.getColors().unselectedOutline(), CircleShape)
                    }
                }
                provider == LocalizedStringProvider -> {
                    dotModifier.background(ThemeLocals.getColors().success(), CircleShape)
                }
                provider == StringProvider -> {
                    dotModifier.background(ThemeLocals.getColors().unavailableFill(), CircleShape)
                }
                provider == StringResourceSupplier -> {
                    // Only this provider adds a modifier that depends on each dot's index and on
                    // the row's total.
                    withIndexedSize(dotModifier, index, displayCount)
                        .background(ThemeLocals.getColors().selectedObject(), CircleShape)
                }
                else -> throw UnknownStateException()
            }
            Box(
                modifier = dotModifier
                    .clip(CircleShape)
                    .testTag(testTagFor(index))
            )
        }
    }
}

/**
 * Wraps the index and total into a composed factory, so each dot gets its own modifier built when
 * it is composed.
 */
private fun withIndexedSize(
    modifier: Modifier,
    index: Int,
    totalCount: Int
): Modifier {
    val factoryMethod: AnimatedOffsetModifier2 = AnimatedOffsetModifier2(totalCount, index)
    return modifier.composed(factory = factoryMethod)
}

@Preview
@Composable
private fun Preview() {
    // Six rows from providers built with 3 through 8, each drawing the default six dots.
    SectionDividers.DividedSections { 
        Indicator(FilledCharacters(3))
        Indicator(FilledCharacters(4))
        Indicator(FilledCharacters(5))
        Indicator(FilledCharacters(6))
        Indicator(FilledCharacters(7))
        Indicator(FilledCharacters(8))
    }
}

@Preview
@Composable
fun InteractivePreview() {
    // The remembered string is always three characters long, so the indicator gets
    // FilledCharacters(3).
    val text = remember {
        val chars = CharArray(3)
        chars[0] = (0xffffa388 xor 0xffffa3b9).toInt().toChar()
        chars[2] = (chars[0].code xor 2).toChar()
        chars[1] = (chars[0].code xor 3).toChar()
        mutableStateOf(String(chars).intern())
    }
    Indicator(FilledCharacters(text.value.length))
}

@Preview
@Composable
fun CountPreview() {
    // The three-character string gives a totalCount of 3, so three centered dots are drawn.
    val text = remember {
        val chars = CharArray(3)
        chars[1] = (0xffffe862 xor 0xffffe850).toInt().toChar()
        chars[2] = (chars[1].code xor 1).toChar()
        chars[0] = (chars[1].code xor 3).toChar()
        mutableStateOf(String(chars).intern())
    }
    IndicatorForCount(totalCount = text.value.length)
}
