/*
 * Composable color and text-style getters return State, so composables reading them recompose when
 * a value changes. Two other members return content lambdas.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Colors, text styles and content slots read by composables. */
interface CardColors2 {

    @Composable
    fun containerColor(): State<Color>

    @Composable
    fun contentColor(): State<Color>

    @Composable
    fun borderColor(): State<Color>

    /**
     * This is not composable itself; like actionContent, it returns a composable lambda that the
     * caller invokes.
     */
    fun icon(): @Composable () -> Unit

    @Composable
    fun titleStyle(): State<TextStyle>

    fun actionContent(): @Composable () -> Unit

    @Composable
    fun bodyStyle(): State<TextStyle>

    @Composable
    fun labelStyle(): State<TextStyle>

    @Composable
    fun captionStyle(): State<TextStyle>

    @Composable
    fun disabledColor(): State<Color>
}
