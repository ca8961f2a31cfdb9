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
        // The State is refreshed on each recomposition, so readers always see the current color
        // without creating a new State.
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
    ): ComposableFunction2<Composer, Int, Unit> {
        // Padding and testTag are captured once, when the lambda is created.
        return composableLambdaInstance(146117421, true, PaddedIconContent(padding, testTag, this))
            as ComposableFunction2<Composer, Int, Unit>
    }

    override fun createItem(
        kind: Kind6,
        testTag: String,
        padding: PaddingValues,
        text: String,
        onClick: ResultSupplier<Unit>
    ): ComposableFunction2<Composer, Int, Unit> {
        // Only second and third produce content. Every other kind falls back to the shared stub.
        return when (kind) {
            Kind6.second -> composableLambdaInstance(2117583273, true, PaddedContentLambda2(onClick, padding, text, this))
                as ComposableFunction2<Composer, Int, Unit>
            // The third kind hands testTag to its row; the second kind ignores it.
            Kind6.third -> composableLambdaInstance(-464327840, true, ClickableTextRow(onClick, text, padding, testTag))
                as ComposableFunction2<Composer, Int, Unit>
            // Other kinds render nothing
            else -> ComposableStubs.stub.create()
        }
    }
}
