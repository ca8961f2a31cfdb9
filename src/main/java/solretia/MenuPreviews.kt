/*
 * Builds a Compose column of three text labels, each followed by a spacer and a full-width colored
 * strip whose height steps from SMALL to MEDIUM to LARGE. Label text comes from private helpers
 * that turn an integer argument into characters through chained XOR, and each result is interned.
 * ColoredBox takes its default color and height from AppTheme.holder, and callers can override
 * both. ScreenContent passes AppStateHolder.instance's state to SectionDividers.DividedSections.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
private fun ScreenContent() {
    SectionDividers.DividedSections(AppStateHolder.instance.state())
}

/**
 * The box has no children, so it draws only a strip of the given color whose height comes from
 * spacing.sizeProvider().
 */
@Composable
fun ColoredBox(
    modifier: Modifier = Modifier,
    spacing: SpacingSize = SpacingSize.SMALL,
    color: Color = AppTheme.holder.colors.background(),
) {
    Box(
        modifier =
            modifier
                .height(spacing.sizeProvider())
                .fillMaxWidth()
                .background(color),
        contentAlignment = Alignment.TopStart,
    ) { }
}

@Composable
private fun MenuColumn() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each helper only yields its label for the exact integer its expression evaluates to, so
        // changing any operand changes every character.
        Text(text = String(decodeChars2(960045213 - -163863750 - 49)).intern(), style = AppTheme.holder.typography.textStyle())

        Spacer(modifier = Modifier.size(AppTheme.holder.dimensions.spacerSize()))

        ColoredBox(spacing = SpacingSize.SMALL)

        Text(text = String(decodeChars13(2031576657 - 1499880615 + 13)).intern(), style = AppTheme.holder.typography.textStyle())

        Spacer(modifier = Modifier.size(AppTheme.holder.dimensions.spacerSize()))

        ColoredBox(spacing = SpacingSize.MEDIUM)

        Text(text = String(decodeChars7((0x646bf937 xor 0x10a97d45) - 47)).intern(), style = AppTheme.holder.typography.textStyle())

        Spacer(modifier = Modifier.size(AppTheme.holder.dimensions.spacerSize()))

        ColoredBox(spacing = SpacingSize.LARGE)
    }
}

// Rebuilds an encoded label by chaining XORs from a single seed character.
private fun decodeChars2(i: Int): CharArray {
    val cs = CharArray(7)
    // cs[6] must be set first because every other entry is derived from it, directly or through
    // cs[2], so cs[3] must stay after cs[2].
    cs[6] = (0x7d12 xor i).toChar()
    cs[4] = (cs[6].code xor 0x4c).toChar()
    cs[2] = (cs[6].code xor 0x41).toChar()
    cs[0] = (cs[6].code xor 0x73).toChar()
    cs[3] = (cs[2].code xor 0xd).toChar()
    cs[5] = (cs[6].code xor 0x1a).toChar()
    cs[1] = (cs[6].code xor 0x4d).toChar()
    return cs
}

private fun decodeChars7(i: Int): CharArray {
    val cs = CharArray(7)
    // toChar keeps only the low 16 bits, so the upper bits of this negative constant drop out.
    cs[4] = (0xffff8426.toInt() xor i).toChar()
    cs[3] = (cs[4].code xor 2).toChar()
    cs[6] = (cs[4].code xor 0x45).toChar()
    cs[0] = (cs[4].code xor 0x29).toChar()
    cs[5] = (cs[6].code xor 0x1a).toChar()
    cs[2] = (cs[3].code xor 0x15).toChar()
    cs[1] = (cs[3].code xor 6).toChar()
    return cs
}

private fun decodeChars13(i: Int): CharArray {
    val cs = CharArray(8)
    // This helper returns eight characters, and later entries chain through cs[4], cs[6] and cs[2]
    // instead of one seed.
    cs[0] = (0x9fa xor i).toChar()
    cs[4] = (cs[0].code xor 0x38).toChar()
    cs[6] = (cs[4].code xor 0x4f).toChar()
    cs[3] = (cs[6].code xor 0x53).toChar()
    cs[2] = (cs[4].code xor 0x11).toChar()
    cs[1] = (cs[2].code xor 1).toChar()
    cs[5] = (cs[2].code xor 9).toChar()
    cs[7] = (cs[4].code xor 0x55).toChar()
    return cs
}
