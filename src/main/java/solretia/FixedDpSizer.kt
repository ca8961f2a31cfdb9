/*
 * Maps a ConstraintLayout State to a fixed Dimension by converting the stored dp value to pixels
 * through that state.
 */
package solretia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.Dimension

internal class FixedDpSizer(private val dp: Float) :
    LambdaBase<Dimension>(1), (State) -> Dimension {
    override fun invoke(state: State) = Dimension.Fixed(state.convertDimension(dp.dp))
}
