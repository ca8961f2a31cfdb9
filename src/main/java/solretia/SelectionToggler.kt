/*
 * When invoked with a SelectableIcon, updates a snapshot list: in removing mode it removes the
 * icon; otherwise it adds the icon only if multiple is set or the list is empty.
 */
package solretia

import androidx.compose.runtime.snapshots.SnapshotStateList

class SelectionToggler internal constructor(
    private val removing: Boolean,
    private val items: SnapshotStateList<SelectableIcon>,
    private val multiple: Boolean,
) : LambdaBase<Any?>(1),
    (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = toggle(p1 as SelectableIcon)

    fun toggle(option: SelectableIcon) {
        when {
            removing -> {
                items.remove(option)
            }

            // In single mode a second icon is ignored while one is present. In multiple mode,
            // adding the same icon twice gives two entries.
            multiple || items.isEmpty() -> {
                items.add(option)
            }
        }
    }
}
