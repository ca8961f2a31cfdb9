/*
 * Layout parent data linking a reference's identifier to a constraint block; two instances are
 * equal only when both the identifier and the block compare equal.
 */
package solretia

import androidx.compose.ui.layout.LayoutIdParentData

internal class ConstrainedLayoutId(
    val ref: IdHandles,
    val constrain: ConstraintLayoutScope2.() -> Unit
) : LayoutIdParentData {
    override val layoutId: Any get() = ref.identifier

    override fun equals(other: Any?): Boolean = other is ConstrainedLayoutId &&
        ref.identifier == other.ref.identifier && constrain == other.constrain

    override fun hashCode(): Int {
        return ref.identifier.hashCode() * 31 + constrain.hashCode()
    }
}
