package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Implements a composable function type, so an instance can be passed anywhere a lambda taking
 * composable inner content is expected, and it wraps that content.
 */
internal class BoxedTextContent2(
    private val showText: Boolean,
    private val textState: AmountInputFormatter,
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(innerContent: @Composable () -> Unit) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            // The placeholder sits behind the inner content and is only drawn while showText is false.
            if (!showText) {
                // When either keyboardOptions or its placeholder is null, no Text is emitted and
                // only the inner content shows.
                val amountString = textState.keyboardOptions?.placeholder
                if (amountString != null) {
                    // The placeholder uses the theme text color at half opacity, so it reads as a
                    // hint.
                    Text(
                        text = amountString,
                        color = ThemeLocals.getColors().textColor().copy(alpha = 0.5f),
                        style = ThemeLocals.getTypography().textStyle(),
                    )
                }
            }
            // Emitted last so it stacks above the placeholder; both are centered by the Box.
            innerContent.invoke()
        }
    }
}
