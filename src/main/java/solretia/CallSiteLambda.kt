/*
 * Captures the arguments of one BadgeWithContent call so it can be replayed later: invoke unboxes
 * a Composer and an Int, and Render forwards the captured values with the stored changed flags,
 * lowest bit set, passed through updateChangedFlags.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class CallSiteLambda(
    private val modifier: Modifier,
    private val model: ColorPair,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val expanded: Boolean,
    private val dismissible: Boolean,
    private val content: (BoxScope, Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val flags: Int
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    override fun invoke(a: Any?, b: Any?): Any? {
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not a Number.
        Render(a as Composer, (b as Number).toInt())
        return Unit
    }

    fun Render(composer: Composer, changed: Int) {
        BadgeWithContent(
            modifier,
            model,
            enabled,
            checked,
            expanded,
            dismissible,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            flags
        )
    }
}
