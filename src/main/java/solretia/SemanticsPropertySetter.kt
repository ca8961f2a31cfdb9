/*
 * Semantics block that hands the receiver to SemanticsHelper.applySemantics; the cast throws if
 * target is not a SemanticsSource.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsPropertySetter(private val target: ChildLayout) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p: SemanticsPropertyReceiver) {
        SemanticsHelper.applySemantics(p, target as SemanticsSource)
    }
}
