/*
 * Holds a modifier, stage style, enabled flag, keypad layout and click callback, and forwards them
 * unchanged to StringTables2.clickableRow when composed.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentLambda49(val modifier: Modifier, val style: EnrollStage, val enabled: Boolean, val config: KeypadLayout, val onClick: (LabeledSlot) -> Unit) : LambdaBase<Unit>(2) {
    @Composable
    fun Content() {
        StringTables2.clickableRow(modifier, style, enabled, config, onClick)
    }
}
