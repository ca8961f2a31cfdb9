/*
 * Supplies theme tokens for a badge. Its composable getters expose the constructor's colors and
 * text styles as State through rememberUpdatedState. Its factory methods return composable lambdas
 * for sections and items, and the item renderer is chosen by kind.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class BadgeStyle(
    val width: Int,
    private val height: Int,
    private val color: Color,
    private val disabledColor: Color,
    private val textStyle: TextStyle,
    private val disabledTextStyle: TextStyle
) : ThemeTokens {
    @Composable
    override fun getContainerColor(): State<Color> {
        // rememberUpdatedState keeps one State object across recompositions and updates its value,
        // so readers see the new color when this style is rebuilt with a different one.
        return rememberUpdatedState(color)
    }

    @Composable
    override fun getIconColor(): State<Color> {
        return rememberUpdatedState(disabledColor)
    }

    @Composable
    override fun getBodyStyle(): State<TextStyle> {
        return rememberUpdatedState(textStyle)
    }

    @Composable
    override fun getTitleStyle(): State<TextStyle> {
        return rememberUpdatedState(disabledTextStyle)
    }

    override fun createSection(
        padding: PaddingValues,
        testTag: String
    ): @Composable () -> Unit {
        return paddedIconContent(padding, testTag, this)
    }

    override fun createItem(
        kind: Kind6,
        testTag: String,
        padding: PaddingValues,
        text: String,
        onClick: () -> Unit
    ): @Composable () -> Unit {
        // Only second and third build content, and only the third branch receives testTag.
        return when (kind) {
            Kind6.second -> PaddedContentLambda2(onClick, padding, text, this)
            Kind6.third -> ClickableTextRow(onClick = onClick, text = text, padding = padding, testTag = testTag)
            // Other kinds render nothing
            else -> { {} }
        }
    }
}
