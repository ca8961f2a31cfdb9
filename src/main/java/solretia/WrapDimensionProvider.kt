/*
 * A stateless singleton that maps any ConstraintLayout State to a fixed Dimension built from
 * WRAP_DIMENSION, and ignores its State argument.
 */
package solretia

import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.Dimension

object WrapDimensionProvider : LambdaBase<Dimension>(1),
    (State) -> Dimension {
    override fun invoke(it: State): Dimension {
        return Dimension.Fixed(Dimension.WRAP_DIMENSION)
    }
}
