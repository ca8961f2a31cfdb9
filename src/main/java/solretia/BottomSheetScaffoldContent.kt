/*
 * Holds every argument of a bottom sheet scaffold as immutable constructor fields. When render is
 * called from a composable context, it forwards all of them unchanged to
 * BottomSheetUtils.BottomSheet. No other state is kept, so each render call passes the same
 * values.
 */
package solretia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders the bottom sheet scaffold with the captured arguments.
 */
class BottomSheetScaffoldContent(
    private val content: @Composable () -> Unit,
    private val sheetContent: @Composable ColumnScope.() -> Unit,
    private val sheetPeekContent: @Composable () -> Unit,
    private val sheetOffset: Long,
    private val sheetScope: BottomSheetHolder,
    private val scaffoldState: BottomSheetScaffoldState,
    private val modifier: Modifier,
    private val sheetShape: CardConfig,
    private val onDismiss: () -> Unit,
    private val sheetGesturesEnabled: Boolean,
    private val sheetPeekHeight: Float,
    private val isSheetVisible: Boolean,
    private val isDraggable: Boolean,
    private val containerColor: Long,
    private val contentColor: Long,
    private val hasShadow: Boolean,
    private val shadowElevation: Long,
    private val floatingContent: @Composable ColumnScope.() -> Unit,
) {

    @Composable
    fun render() {
        // Two fields go out under different parameter names: sheetOffset becomes sheetEdgeOffset
        // and sheetScope becomes sheetState. Every other field keeps its name, so renaming a field
        // here changes only its own argument.
        BottomSheetUtils.BottomSheet(
            content = content,
            sheetContent = sheetContent,
            sheetPeekContent = sheetPeekContent,
            sheetEdgeOffset = sheetOffset,
            sheetState = sheetScope,
            sheetScaffoldState = scaffoldState,
            modifier = modifier,
            sheetShape = sheetShape,
            onDismiss = onDismiss,
            sheetGesturesEnabled = sheetGesturesEnabled,
            sheetPeekHeight = sheetPeekHeight,
            isSheetVisible = isSheetVisible,
            isDraggable = isDraggable,
            containerColor = containerColor,
            contentColor = contentColor,
            hasShadow = hasShadow,
            shadowElevation = shadowElevation,
            floatingContent = floatingContent
        )
    }
}
