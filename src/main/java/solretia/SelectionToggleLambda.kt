/*
 * Keeps a snapshot list of selected NavItems in step with a toggle callback, so composables
 * reading the list recompose when it changes.
 */
package solretia

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

class SelectionToggleLambda(private val selected: SnapshotStateList<NavItem>)
    : Lambda<Unit>(2), (NavItem, Boolean) -> Unit {
    override fun invoke(it: NavItem, checked: Boolean) {
        toggle(it, checked)
    }

    fun toggle(it: NavItem, checked: Boolean) {
        // Passing checked as true removes the first equal item. Passing false appends the item
        // even if it is already present.
        if (checked) selected.remove(it) else selected.add(it)
    }

}
