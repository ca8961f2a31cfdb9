/*
 * A semantics lambda that sets the stored description as the node's accessibility content
 * description and gives the node the Image role; invoke forwards the receiver to applySemantics.
 */
package solretia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class ContentDescriptionSetter internal constructor(
    internal val description: String,
) : LambdaBase<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
        receiver.role = Role.Image
    }

    override fun invoke(p1: SemanticsPropertyReceiver): Unit {
        applySemantics(p1)
        return Unit
    }
}
