/*
 * Holds constant composable lambdas for four layout slots, which callers invoke inside their own
 * composition.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSlots2 {
    val boxContent: @Composable BoxScope.() -> Unit = { `solretia-CustomBox1`.CustomBox(Modifier.fillMaxSize()) }

    /**
     * Needs a BoxScope receiver so Modifier.align can pin the toolbar to the top center; both
     * click handlers are empty lambdas.
     */
    val overlayContent: @Composable BoxScope.() -> Unit = {
        `solretia-ToolBar8`(Modifier.align(Alignment.TopCenter), { }, onMoreActionsClick = { })
    }
    /**
     * Emits its two sections one after the other, in this order.
     */
    val headerContent: @Composable () -> Unit = {
        `solretia-IntroContent3`.calendarOfLifeSection()
        `solretia-IntroContent4`.timelineOfLifeSection()
    }
    val footerContent: @Composable () -> Unit = {
        `solretia-SwipeBoxes5`.SwipeActionsPreview()
        `solretia-IntroContent7`.todoListSection()
    }
}
