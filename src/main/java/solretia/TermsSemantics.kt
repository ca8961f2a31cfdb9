package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

/**
 * Semantics block of the terms link.
 */
object TermsSemantics :
    Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets no semantics on the terms link.
     */
    fun SemanticsPropertyReceiver.applySemantics() = Unit
    /**
     * Forwards to an empty block, so the terms link gets no semantics of its own here.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) = p1.applySemantics()
}
