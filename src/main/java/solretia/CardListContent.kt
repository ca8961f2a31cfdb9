/*
 * Holds every argument of one pager composable call so the call can be made again later. invoke
 * receives a Composer and an Int and forwards the stored values, unchanged, to
 * PagerContent.Content.
 */
package solretia

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The 2 passed to LambdaBase matches the two parameters that invoke takes.
 */
class CardListContent(
    val key: Int, val modifier: Modifier, val state: StateHolder3,
    val reverseLayout: Boolean, val spacing: Float, val enabled: Boolean,
    val flingBehavior: FlingBehavior, val itemKeyProvider: (Int) -> Any, val contentPadding: PaddingValues,
    val userScroll: Boolean, val verticalAlignment: Alignment.Vertical, val horizontalAlignment: Alignment.Horizontal,
    val content: FourArgFunction<MetricsProvider, Int, Composer, Int, Unit>, val changedFlags: Int, val changedFlags2: Int,
    val changedFlags3: Int
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    fun Content(composer: Composer?, changed: Int) {
        // The lowest bit of the stored changedFlags is set before the call. In Compose's
        // changed-mask encoding, that bit makes the callee recompose instead of skipping.
        PagerContent.Content(
            key, modifier, state, reverseLayout, spacing, enabled, flingBehavior,
            itemKeyProvider, contentPadding, userScroll, verticalAlignment, horizontalAlignment,
            content, composer, changedFlags or 1, changedFlags2, changedFlags3
        )
    }

    override fun invoke(p1: Composer?, p2: Int) {
        Content(p1, p2)
    }
}
