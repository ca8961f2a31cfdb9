/*
 * Builds a composable caption for a text input, padded from theme dimensions and colored
 * secondary. If the event has a highlight, the text is label, decoded separator and hint, with the
 * highlight as an emphasized span; otherwise it is only the label. textSpecific renders it
 * wrapped, ignoring span clicks.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The state must be a FishLoadingStage whose payload is a ScriptEvent; anything else throws
 * ClassCastException.
 */
fun inputMessageText(
    state: FocusHost,
    resources: SettingsBundle
): @Composable () -> Unit = {
    val modifier = Modifier.padding(
        start = ThemeLocals.dimensions.paddingHorizontal,
        end = ThemeLocals.dimensions.paddingHorizontal,
        bottom = ThemeLocals.dimensions.paddingBottom,
        top = ThemeLocals.dimensions.paddingTop
    )
    val style = ThemeLocals.typography.caption.copy(color = ThemeLocals.colors.textSecondary)
    val highlight = ((state as FishLoadingStage).payload as ScriptEvent).highlight
    val text = highlight?.let {
        val label = resources.label.resolve()
        // PRIMARY requests get primaryHint; every other type gets defaultHint.
        val hint = if (state.request.type == LoadState4.PRIMARY) {
            resources.primaryHint.resolve()
        } else {
            resources.defaultHint.resolve()
        }
        val separator = String(decodeSeparator(872881173 + 915336182 - 97)).intern()
        val spanStyle = ThemeLocals.typography.captionEmphasized.toSpanStyle()
            .copy(color = ThemeLocals.colors.textHighlight)
        StringValidatorSegment(label + separator + hint, listOf(StyledSubstring(it, spanStyle)))
    } ?: StringValidatorSegment(resources.label.resolve(), emptyList())
    textSpecific(
        text,
        modifier,
        style = style,
        softWrap = true,
        onSpanClick = {}
    )
}

// Decodes the text placed between the label and the hint.
private fun decodeSeparator(key: Int): CharArray {
    val chars = CharArray(2)
    chars[1] = (0x7a0 xor key).toChar()
    // XOR with 0 copies the second char, so both chars are identical.
    chars[0] = (chars[1].code xor 0).toChar()
    return chars
}
