/*
 * Composable helpers that wrap content in color, style and enabled-state providers.
 * ProvideStyledText always applies ContentColorProvider3, and adds ProvideTextStyle only when a
 * style is given. ConditionalBox stacks a main slot and an alternate slot in one centered Box.
 * applyEnabledState routes the main slot's enabled flag through ConditionalAlpha.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun ProvideStyledText(color: Color, style: TextStyle? = null, alpha: Float? = null, content: @Composable () -> Unit) {
    val finalContent: @Composable () -> Unit = {
        ContentColorProvider3(color, alpha) { content() }
    }

    // A null style adds no ProvideTextStyle, so the content keeps whatever text style it inherits.
    if (style != null) {
        ProvideTextStyle(style) { finalContent() }
    } else {
        finalContent()
    }
}

// The alternate content is drawn over the main content only while the main content is hidden.
@Composable
fun ConditionalBox(
    hidden: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
    alternate: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The inner box pins the content to the top start, while the outer box's center alignment
        // places the alternate slot.
        Box(modifier = Modifier.applyEnabledState(enabled = !hidden), contentAlignment = Alignment.TopStart) {
            content()
        }
        if (hidden) {
            alternate()
        }
    }
}

/**
 * composed builds the ConditionalAlpha modifier during composition, once for each element that
 * uses it.
 */
fun Modifier.applyEnabledState(enabled: Boolean): Modifier = this.composed { ConditionalAlpha(enabled = enabled).invoke(this) }
