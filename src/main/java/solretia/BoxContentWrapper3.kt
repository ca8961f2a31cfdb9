/*
 * Wraps the arguments of one boxedColumn call so that call can run later as a Compose content
 * lambda taking a Composer and a changed-flags Int.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class BoxContentWrapper3 internal constructor(
    private val modifier: Modifier, private val content: Function3<BoxScope, Composer, Int, Unit>,
    private val alignment: Alignment, private val contentAlignment: Alignment,
    private val firstFlag: Boolean, private val secondFlag: Boolean,
    private val trailingContent: Function3<BoxScope, Composer, Int, Unit>,
    private val changedFlags: Int, private val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. The stored changedFlags get their lowest bit set and
     * go through updateChangedFlags, while changedFlags2 passes on as it was captured.
     */
    override fun invoke(composer: Composer, changed: Int) {
        boxedColumn(
            modifier, content, alignment, contentAlignment,
            firstFlag, secondFlag, trailingContent,
            composer, updateChangedFlags(changedFlags or 1), changedFlags2
        )
    }
}
