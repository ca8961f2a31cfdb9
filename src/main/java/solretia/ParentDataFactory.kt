package solretia

import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.Dimension

/**
 * One shared instance. Every scope gets Dimension.parent(), whatever it holds.
 */
object ParentDataFactory : LambdaBase<Dimension>(1),
    (State) -> Dimension {
    override fun invoke(it: State): Dimension {
        return Dimension.Parent()
    }
}
