/*
 * Captures every argument of one bottom-sheet scaffold call in an object that can be invoked as a
 * (Composer, Int) function. Each invocation repeats the same
 * FadeDefaults.BottomSheetScaffoldWrapper call with the stored values and the Composer it was
 * given. The stored values are fixed at construction and only read afterwards, so repeated calls
 * pass identical arguments.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The three trailing Int fields are flag words captured with the arguments. The first two go
 * through updateChangedFlags on each call, while sheetFlags is forwarded untouched.
 */
class BottomSheetScaffoldContent2 internal constructor(
    private val sheetContent: @Composable (ColumnScope.() -> Unit),
    private val modifier: Modifier,
    private val topBar: (@Composable () -> Unit)?,
    private val snackbarHost: @Composable () -> Unit,
    private val scaffoldState: BottomSheetScaffoldState,
    private val sheetPeekHeight: Float,
    private val onDismiss: (() -> Unit)?,
    private val sheetGesturesEnabled: Boolean,
    private val isDismissible: Boolean,
    private val startAlignment: Alignment?,
    private val endAlignment: Alignment?,
    private val sheetBackgroundColor: Long,
    private val sheetContentColor: Long,
    private val scrimColor: Long,
    private val sheetTint: Color?,
    private val bottomContent: (@Composable (BoxScope.() -> Unit))?,
    private val cardConfig: CardConfig,
    private val sheetShape: TabIndicator,
    private val sheetElevation: Long,
    private val floatingContent: @Composable (BoxScope.() -> Unit),
    private val changedFlagsA: Int,
    private val changedFlagsB: Int,
    private val sheetFlags: Int
) : LambdaBase<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Forwards the fields in declaration order, followed by the composer and the three flag words.
     * Bit 0 of changedFlagsA is set before the word is passed, so a stored 0x10 reaches
     * updateChangedFlags as 0x11.
     */
    fun renderSheet(composer: Composer, changed: Int) {
        FadeDefaults.BottomSheetScaffoldWrapper(
            sheetContent,
            modifier,
            topBar,
            snackbarHost,
            scaffoldState,
            sheetPeekHeight,
            onDismiss,
            sheetGesturesEnabled,
            isDismissible,
            startAlignment,
            endAlignment,
            sheetBackgroundColor,
            sheetContentColor,
            scrimColor,
            sheetTint,
            bottomContent,
            cardConfig,
            sheetShape,
            sheetElevation,
            floatingContent,
            composer,
            updateChangedFlags(changedFlagsA or 1),
            updateChangedFlags(changedFlagsB),
            sheetFlags
        )
    }

    /**
     * Entry point of the (Composer, Int) function type; it only delegates to renderSheet.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderSheet(composer, changed)
    }
}
