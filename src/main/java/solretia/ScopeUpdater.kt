/*
 * Captures every argument of a bottom sheet scaffold so that render can pass them on unchanged to
 * BottomSheetScaffold; the class holds no logic of its own.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ScopeUpdater(
    private val header: @Composable (ColumnScope.() -> Unit)?,
    private val modifier: Modifier,
    private val leading: @Composable (() -> Unit)?,
    private val trailing: @Composable (() -> Unit)?,
    private val sheetState: BottomSheetHolder,
    private val peekHeight: Float,
    private val expanded: Boolean,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val horizontalAlignment: Alignment,
    private val verticalAlignment: Alignment,
    private val background: Long,
    private val contentColor: Long,
    private val color: Long,
    private val containerColor: Color?,
    private val footer: @Composable BoxScope.() -> Unit,
    private val shape: ShapeStyle,
    private val border: BorderStyle,
    private val elevation: Long,
    private val content: @Composable BoxScope.() -> Unit
) {
    @Composable
    fun render() {
        // All twenty-one values are passed positionally in constructor order, so adding or
        // reordering a field must follow BottomSheetScaffold's parameter order, or neighbouring
        // values of the same type, such as the Long values or the two Alignments, would swap
        // silently.
        BottomSheetScaffold(
            header, modifier, leading, trailing, sheetState, peekHeight, expanded, onClick,
            enabled, checked, horizontalAlignment, verticalAlignment, background, contentColor,
            color, containerColor, footer, shape, border, elevation, content
        )
    }
}
