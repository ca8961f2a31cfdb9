/*
 * Composable content that draws a themed spacer and then a text label. The label's color comes
 * from the holder's color factory together with the fontScale flag, and its alignment comes from
 * the kind.
 */
package solretia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

class TextItemContent internal constructor(
    private val kind: ButtonColors3,
    private val label: String,
    private val textFlags: Int,
    private val semanticsAction: HeadlineCard
) {
    @Composable
    operator fun invoke(
        textStyle: TextStyle,
        vb: ColorHolder,
        fontScale: Boolean
    ) {
        Spacer(Modifier.height(AppTheme.dimensions().spacing()))

        // The color factory is invoked again on every recomposition of this content.
        val color = resolveTextColor(vb.colorFactory().invoke(), fontScale)

        val alignment = kind.textAlign()

        // Only the inset kind gets horizontal padding. Both branches attach semantics built from
        // the same action, but through different property types.
        val style = if (kind == ButtonColors3.inset) Modifier
            .padding(horizontal = AppTheme.dimensions().spacing())
            .semantics(properties = TestTagSemantics15(semanticsAction))
        else Modifier.semantics(properties = TestTagSemanticsAlt(semanticsAction))

        // The modifier goes in as the second positional argument, while the named style is the
        // text style.
        Text(
            label,
            style,
            color,
            textAlign = alignment,
            style = textStyle
        )
    }
}
