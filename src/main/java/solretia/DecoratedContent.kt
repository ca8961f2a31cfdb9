/*
 * Captures all arguments of DecoratedContentLayout.Content so the call can be replayed later as a
 * two-argument Composer callback.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class DecoratedContent internal constructor(
    private val owner: StateHolder3,
    private val modifier: Modifier,
    private val index: Int,
    private val valueFormatter: (Int?) -> Int?,
    private val startValue: Long,
    private val endValue: Long,
    private val width: Float,
    private val height: Float,
    private val elevation: Float,
    private val shape: Shape?,
    private val changedFlags: Int,
    private val stateFlags: Int
) : LambdaBase<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * changedFlags is forwarded with bit 0 set by or 1, and stateFlags is passed as stored; the
     * int argument is not forwarded.
     */
    override fun invoke(composer: Composer?, int: Int) {
        DecoratedContentLayout.Content(
            owner, modifier, index,
            valueFormatter, startValue, endValue, width, height, elevation, shape,
            composer, changedFlags or 1, stateFlags
        )
    }
}
