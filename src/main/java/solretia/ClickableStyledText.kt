/*
 * Renders formatted text with embedded spans that can be styled and clicked. The format string is
 * filled with the span texts. Each span's range is then located in the result and styled, and link
 * spans also get a string annotation carrying their link. The built string goes to a ClickableText
 * whose click handler is active only when enabled is true.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

public const val URL_TAG: String = "URL"

@Composable
public fun clickableStyledText(
    baseStyle: TextStyle,
    actionStyle: TextStyle,
    enabled: Boolean,
    styledText: AnnotatedTextField,
    modifier: Modifier,
    withPadding: Boolean = false,
    onLinkClick: (String) -> Unit
) {
    val textColorValue = baseStyle.color
    // A base style with no color set falls back to the theme's onSurface color.
    val defaultTextColor = if (textColorValue == Color.Unspecified) {
        AppTheme.colors.onSurface.resolve()
    } else {
        textColorValue
    }
    val defaultTextStyle = baseStyle.merge(TextStyle(defaultTextColor.resolve(enabled)))

    val spans = styledText.annotations
    // Span texts become positional format arguments in span order; for example, format "Read %s
    // and %s" with spans "terms" and "policy" yields "Read terms and policy".
    val formatArgs = arrayOfNulls<Any>(spans.size)
    for (index in spans.indices) { formatArgs[index] = spans[index].text }
    val format = styledText.format
    val formattedText = String.format(format, *formatArgs)

    val builder = AnnotatedString.Builder()
    builder.append(formattedText)
    for (span in spans) {
        val fullText = formattedText
        // Each range starts at the first occurrence of the span text, so two spans with equal text
        // style the same range; with "terms" found at offset 5, end is 10.
        val start = fullText.indexOf(span.text, startIndex = 0, ignoreCase = false)
        val end = start + span.text.length
        val linkStyleValue = actionStyle
        val textColor = AppTheme.colors.accent.resolve(enabled)
        val linkStyle = linkStyleValue.copy(color = textColor).toSpanStyle()

        when {
            // Link spans get the action style in the accent color, plus an annotation over the
            // same range that holds the link.
            span is LinkSpan -> {
                builder.addStyle(style = linkStyle, start = start, end = end)
                val tag = decodeCharsF(130765545 - -543835205 + 8).concatToString().intern()
                val link = span.link
                builder.addStringAnnotation(tag, link, start, end)
            }
            span is StyledText3 -> {}
        }

        // A span's own style is added after the link style, so it is merged on top of it for the
        // same range.
        val spanStyleValue = span.spanStyle
        if (spanStyleValue != null) {
            val color = spanStyleValue.color.resolve(enabled)
            builder.addStyle(style = spanStyleValue.copy(color = color), start, end)
        }
    }

    val styledAnnotatedString = builder.toAnnotatedString()
    val paddingValues =
        if (withPadding) PaddingValues(AppTheme.dimensions.spacingSmall)
        else PaddingValues(0.dp)
    val paddingModifier = modifier.padding(paddingValues)
    // ClickableText passes the clicked character offset. When enabled, the handler is remembered
    // and rebuilt only when the string or the callback changes; when disabled, clicks go to
    // NoOpCallback.
    val onClickCallback: (Int) -> Unit =
        if (enabled) {
            remember(styledAnnotatedString, onLinkClick) { LinkClickHandler(styledAnnotatedString, onLinkClick) }
        } else {
            NoOpCallback
        }

    ClickableText(
        text = styledAnnotatedString,
        modifier = paddingModifier,
        style = defaultTextStyle,
        onClick = onClickCallback
    )
}

/**
 * Builds three characters by XOR: the middle one from the seed and a constant, and the other two
 * from the middle one.
 */
private fun decodeCharsF(seed: Int): CharArray {
    val arr = CharArray(3)
    arr[1] = (0xffff9764.toInt() xor seed).toChar()
    arr[2] = (arr[1].code xor 30).toChar()
    arr[0] = (arr[1].code xor 7).toChar()
    return arr
}
