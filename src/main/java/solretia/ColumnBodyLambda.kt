/*
 * Captures all arguments of a column-based sheet scaffold so the composable call can be stored and
 * run later. Each constructor value is kept unchanged in a read-only field, and invoke forwards
 * all of them to drawColumnSheetScaffold in constructor order.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The internal constructor limits creation to this module, and because no field is reassigned,
 * every invoke call repeats the same scaffold call with the same inputs.
 */
class StringDecoder18CGroovyVals internal constructor(
    private val content: @Composable ColumnScope.() -> Unit,
    private val modifier: Modifier,
    private val sheetContent: @Composable () -> Unit,
    private val floatingActionButton: @Composable () -> Unit,
    private val sheetState: SheetState,
    private val barVisible: Float,
    private val enabled: Boolean,
    private val dismissOnBackPress: Boolean,
    private val callback: () -> Unit,
    private val ignorePadding: Boolean,
    private val horizontalAlignment: Alignment,
    private val verticalAlignment: Alignment,
    private val color: Color,
    private val colorProvider2: Color,
    private val colorProvider3: Color,
    private val colorProvider4: Color?,
    private val content2: @Composable BoxScope.() -> Unit,
    private val composableContent: Function3,
    private val sheetStyle: SheetStyle,
    private val color2: Color,
    private val scrollContent: @Composable BoxScope.(ScrollState) -> Unit
) {

    @Composable
    fun invoke() {
        // The arguments are positional, so reordering either the constructor or this list swaps
        // same-typed values, such as the four Color fields or the two Alignment fields, without
        // any compile error.
        drawColumnSheetScaffold(
            content,
            modifier,
            sheetContent,
            floatingActionButton,
            sheetState,
            barVisible,
            enabled,
            dismissOnBackPress,
            callback,
            ignorePadding,
            horizontalAlignment,
            verticalAlignment,
            color,
            colorProvider2,
            colorProvider3,
            colorProvider4,
            content2,
            composableContent,
            sheetStyle,
            color2,
            scrollContent
        )
    }
}
