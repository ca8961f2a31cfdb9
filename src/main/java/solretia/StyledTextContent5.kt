/*
 * Renders one line of text in the theme's body1 style, cut off with an ellipsis and aligned as
 * given, with semantics built by TestTagModifier from the supplied TopBarConfig.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

internal class StyledTextContent5(
    private val semanticsTarget: TopBarConfig,
    private val flags: Int,
    private val text: String,
    private val textAlign: TextAlign,
    private val changedMask: Int,
) {
    @Composable
    fun Content() {
        val overflow = TextOverflow.Ellipsis
        val style = ThemeLocals.getTypography().body1
        // Keyed on semanticsTarget, so the semantics properties are rebuilt only when a different
        // config instance arrives.
        val properties = remember(semanticsTarget) { TestTagModifier(semanticsTarget) }
        val modifier = Modifier.semantics(mergeDescendants = false, properties = properties)
        // maxLines of 1 together with Ellipsis truncates any longer text.
        Text(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = 1,
            style = style
        )
    }
}
