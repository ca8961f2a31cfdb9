/*
 * Each invocation applies the stored float to the constraint-layout reference that State holds for
 * the holder's id.
 */
package solretia

import androidx.constraintlayout.compose.State

class FontSizeLambda(private val holder: ConstraintLayoutScope2, private val fontSize: Float) : (State) -> Unit {

    override fun invoke(state: State) {
        state.referenceFor(holder.id)
            .applyValue(fontSize)
    }

}
