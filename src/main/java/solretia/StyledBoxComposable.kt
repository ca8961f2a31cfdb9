/*
 * Captures every argument for one StyledBox.render call and replays them whenever the lambda is
 * invoked with a Composer. The mask sent is changedFlags with its lowest bit forced on, so 0x10
 * becomes 0x11 and 0x11 stays 0x11. changedFlags2 is passed through as it was captured.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class StyledBoxComposable(
    private val content: StateHolder3,
    private val modifier: Modifier,
    private val count: Int,
    private val indexMapper: (Int) -> Int,
    private val backgroundColor: Long,
    private val borderColor: Long,
    private val strokeWidth: Float,
    private val elevation: Float,
    private val alpha: Float,
    private val shape: Shape,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : LambdaBase<Any>(2), ComposableFunction2<Any?, Any?, Any> {
    /**
     * p1 must be a Composer and p2 a Number; other types fail the casts before render runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        render(p1 as Composer, (p2 as Number).toInt())
        return kotlin.Unit
    }

    fun render(composer: Composer, changed: Int) {
        StyledBox.render(
            content,
            modifier,
            count,
            indexMapper,
            backgroundColor,
            borderColor,
            strokeWidth,
            elevation,
            alpha,
            shape,
            composer,
            changedFlags or 1,
            changedFlags2,
        )
    }
}
