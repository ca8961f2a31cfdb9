/*
 * Function object that ignores the given State and, on every call, returns Dimension.Percent(0,
 * percent) with suggested(0) applied.
 */
package solretia

import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.Dimension

internal class PercentFactory(
    private val percent: Float
) : LambdaBase<Dimension>(1),
    (State) -> Dimension {

    override fun invoke(it: State): Dimension {

        return Dimension.Percent(
            0,
            percent
        ).suggested(0)
    }
}
