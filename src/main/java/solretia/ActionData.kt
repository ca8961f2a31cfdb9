/*
 * Groups a required start chip, optional middle and end chips, a color style and a modifier, and
 * renders them by passing each to PreviewScreens.SwitchableLayout.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

data class ActionData(
    val start : ChipItem,
    val end : ChipItem? = null,
    val middle : ChipItem? = null,
    val style: ButtonColors2 = ButtonColors2.Default,
    val modifier : Modifier = Modifier,
){
    @Composable
    fun Content(){
        PreviewScreens.SwitchableLayout(
            style = style,
            start = start,
            middle = middle,
            end = end,
            modifier = modifier
        )
    }

}
