/*
 * Holds the arguments of one drawRowWithSlots call so that call can be replayed with whatever
 * Composer the runtime supplies when the scope recomposes.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Re-runs [drawRowWithSlots] with the captured arguments when its scope is recomposed.
 */
internal class RowLayout(
    private val items: List<PerformResponse>,
    private val modifier: Modifier,
    private val header: ComposableFunction2<Composer, Int, Unit>,
    private val body: ComposableFunction2<Composer, Int, Unit>,
    private val footer: ComposableFunction2<Composer, Int, Unit>,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val builder: (FastlyReq) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    fun render(composer: Composer, changedFlags: Int) {
        // The captured changed value is OR-ed with 1 and passed through updateChangedFlags, so
        // every replay uses flags derived at construction and ignores render's changedFlags;
        // defaults goes through unchanged.
        drawRowWithSlots(
            items,
            modifier,
            header,
            body,
            footer,
            horizontalArrangement,
            builder,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }

    /**
     * The runtime calls this two-argument function, and it only forwards to render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
