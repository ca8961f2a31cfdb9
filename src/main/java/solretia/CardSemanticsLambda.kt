/*
 * Wraps a ChildLayout as a function object that, when invoked on a semantics receiver, passes it
 * to CardSemantics.set.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CardSemanticsLambda(private val it: ChildLayout) : (SemanticsPropertyReceiver) -> Unit {
    fun setSemantics(semantics: SemanticsPropertyReceiver) {
        CardSemantics.set(semantics, it)
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        setSemantics(receiver)
    }
}
