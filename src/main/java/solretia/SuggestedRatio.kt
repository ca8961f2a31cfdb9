package solretia

import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.Dimension

/**
 * Ignores its State argument; ratio may be null and is passed unchanged.
 */
class SuggestedRatio(private val ratio: String?) : Function1<State, Dimension> {
    override fun invoke(it: State): Dimension {
        return Dimension.Ratio(ratio).suggested(Dimension.SPREAD_DIMENSION)
    }
}
