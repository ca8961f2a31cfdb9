/*
 * Builds the body of a bottom-sheet layout as a composable lambda that takes padding. A full-size,
 * centered column draws the optional header and then the sheet content. A BottomSheetHost is drawn
 * after it, and a scrim box is drawn last, covering the whole area. Which scrim is drawn depends
 * on two things: whether the sheet is expanded, and whether its offset still equals the offset
 * remembered on first composition. The shared sheetShown state is read for the host and its
 * dismiss action, and the scrim branch may set it.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the values that invoke reads again on every recomposition, so the content lambda can be
 * passed around as one object.
 */
internal class ModalSheetContent(
    private val header: ColorProvider10?,
    private val sheetState: BottomSheetScaffoldState,
    private val dismissOnScrim: Boolean,
    private val sheetPeekHeight: Float,
    private val scrimColor: Long,
    private val gesturesEnabled: Boolean,
    // Change flags of the enclosing composable call.
    private val contentFlags: Int,
    private val sheetContent: @Composable ColumnScope.() -> Unit,
    private val sheetShown: MutableState<Boolean>,
    val coroutineScope: CoroutineScope,
    val onDismiss: () -> Unit,
    val scrimCallback: BottomSheetHolder
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        Box(modifier = Modifier) {
            // With no header, the column applies status-bar padding itself so that its content
            // starts below the status bar.
            val colModifier = if (header == null) {
                Modifier.statusBarsPadding().fillMaxSize()
            } else {
                Modifier.fillMaxSize()
            }

            Column(
                modifier = colModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // If header's content() returns null, nothing is drawn before sheetContent.
                header?.content()?.invoke()
                // sheetContent runs with the Column's scope as its receiver, so it is laid out
                // inside the centered column.
                sheetContent.invoke(this)
            }

            val shown = BottomSheetUtils.isFlagSet(sheetShown)
            // The dismiss action shares the same sheetShown state that the scrim branch below may
            // set to true.
            BottomSheetHost(shown, DismissSheetAction(coroutineScope, onDismiss, sheetState, sheetShown))

            // remember stores the offset only on the first composition, so later compositions
            // compare against that starting value.
            val flag = remember { mutableStateOf(sheetState.bottomSheetState.requireOffset()) }
            // True while the sheet is still at the offset it had when first composed
            val offsetUnchanged = readOffset(flag) == sheetState.bottomSheetState.requireOffset()

            val expanded = BottomSheetUtils.isSheetExpanded(sheetState)
            if (expanded && offsetUnchanged) {
                // A peek height of 0f draws no scrim here, while 56f draws the scrim at the full
                // base color.
                if (Dp(sheetPeekHeight) != 0.dp) {
                    Box(
                        Modifier.background(Color(scrimColor.toULong())).fillMaxSize()
                    )
                }
            } else {
                // sheetShown is set to true only when dismissOnScrim is true.
                if (dismissOnScrim) {
                    BottomSheetUtils.setFlag(sheetShown, true)
                }

                // The second argument is true only for a positive peek height.
                val fraction = BottomSheetUtils.getSheetFraction(
                    sheetState,
                    sheetPeekHeight > 0.0f,
                    offsetUnchanged
                )

                // One interaction source is kept across recompositions, so the pointer handler
                // receives the same instance each time.
                val interactionSource = remember { MutableInteractionSource() }
                val baseColor = Color(scrimColor.toULong())
                // The base alpha is scaled by the sheet fraction; for example, alpha 0.6 with
                // fraction 0.5 gives 0.3.
                val alpha = baseColor.alpha * fraction
                val scrimColorObj = baseColor.copy(alpha = alpha)

                val br = Modifier.background(scrimColorObj).fillMaxSize()
                // gesturesEnabled is passed as the condition for adding ScrimPointerHandler, which
                // shares sheetState and coroutineScope with the dismiss action.
                val thenModifier = br.thenIf(
                    gesturesEnabled,
                    ScrimPointerHandler(interactionSource, coroutineScope, scrimCallback, sheetState)
                )

                Box(thenModifier)
            }
        }
    }

    /**
     * Returns the offset captured on first composition.
     */
    private fun readOffset(state: MutableState<Float>): Float {
        return state.value
    }

    private fun writeOffset(state: MutableState<Float>, value: Float) {
        state.value = value
    }
}
