/*
 * Captures every argument of one PagerScreens.PagerRow call so the composition can replay it
 * later. invoke casts its two untyped arguments to a Composer and an Int and passes them to
 * render, which rebuilds the call from the stored fields.
 */
package solretia

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Re-runs PagerRow with the captured arguments when its scope recomposes.
class LazyRowLambda internal constructor(private val scope: StateHolder3, private val index: Int, private val modifier: Modifier, private val reverseLayout: Boolean, private val spacing: Float, private val verticalAlignment: Alignment.Vertical, private val contentPadding: PaddingValues, private val flingBehavior: FlingBehavior, private val onItemVisible: (Int) -> Unit, private val itemKey: (Int) -> Any, private val itemContent: FourArgFunction<MetricsProvider, Int, Composer, Int, Unit>, private val flags: Int, private val flags1: Int, private val defaults: Int) : Lambda<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    fun render(composer: Composer, changed: Int) {
        // Only the first flag word gets its lowest bit set, flags1 goes through updateChangedFlags
        // without it, and defaults is passed untouched.
        PagerScreens.PagerRow(scope, index, modifier, reverseLayout, spacing, verticalAlignment, contentPadding, flingBehavior, onItemVisible, itemKey, itemContent, composer, updateChangedFlags(flags or 1), updateChangedFlags(flags1), defaults)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException.
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
