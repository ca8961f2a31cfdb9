/*
 * Wraps four fixed style values so that the ThemeStyles composable getters return them unchanged;
 * nothing is computed or read from composition, so every call yields the constructor's values.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class StyleSet2(
    private val bodyStyle: TextStyle,
    private val contentColor: Color,
    private val accentColor: Color,
    private val titleStyle: TextStyle,
) : ThemeStyles {

    @Composable
    override fun disabledColor(): Color = contentColor

    @Composable
    override fun bodyTextStyle(): TextStyle = bodyStyle

    @Composable
    override fun secondaryColor(): Color = accentColor

    @Composable
    override fun titleStyle(): TextStyle = titleStyle
}
