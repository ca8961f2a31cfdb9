/*
 * Supplies fixed colors and a text style through RadioColorScheme, each wrapped in
 * rememberUpdatedState so callers get a State that follows the latest constructor value across
 * recompositions.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class ComponentColors2(
    private val contentColor: Color,
    private val disabledColor: Color,
    private val containerColor: Color,
    private val textStyle: TextStyle
) : RadioColorScheme {

    @Composable
    override fun getDisabledColor() = rememberUpdatedState(disabledColor)

    @Composable
    override fun getTextStyle()  = rememberUpdatedState(textStyle)

    /**
     * The border color comes from containerColor, so border and container share one value.
     */
    @Composable
    override fun getBorderColor() = rememberUpdatedState(containerColor)

    @Composable
    override fun getContentColor() = rememberUpdatedState(contentColor)

}
