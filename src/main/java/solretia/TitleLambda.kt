/*
 * Wraps composable content in a centred box sized from the theme's icon dimensions and tagged for
 * tests, so that text inside it takes the disabled colour.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class TitleLambda internal constructor(
    private val testTagProvider: HeaderInfo,
    private val backgroundColorState: CardColors2,
    // Change flags of the enclosing composable call.
    private val changedFlags: Int,
    private val content: (@Composable () -> Unit)
) {

    @Composable
    operator fun invoke() {
        // Both width and height come from the ThemeLocals dimensions, so the box keeps the theme's
        // icon size whatever the content measures.
        val modifierVal = Modifier
            .width(ThemeLocals.dimensions().iconWidth())
            .height(ThemeLocals.dimensions().iconHeight())
            .testTag(testTagProvider.holderRightIcon)

        Box(
            modifier = modifierVal,
            contentAlignment = Alignment.Center
        ) {
            // The disabled colour is read from backgroundColorState each time invoke runs and is
            // passed down to any styled text in content.
            ProvideStyledText(
                color = backgroundColorState.disabledColor().value,
                content = content
            )
        }
    }
}
