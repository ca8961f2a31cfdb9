/*
 * Saves navigation entries in consecutive slices, tracking progress in a shared cursor so each
 * call covers only entries not yet handled.
 */
package solretia

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class SaveEntryCallback(
    private val holder: ChangeFlag,
    private val entries: List<NavBackStackEntry>,
    private val cursor: IntCounter,
    private val saver: NavController,
    private val savedState: Bundle
) : LambdaBase<Unit>(1), (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) = saveEntry(entry)

    fun saveEntry(entry: NavBackStackEntry) {
        // The flag is raised even when the entry is not found.
        holder.value = true
        val idx = entries.indexOf(entry)
        val chunk = if (idx != -1) {
            // From cursor through the entry inclusive: cursor 0 and idx 2 give subList(0, 3), then
            // cursor becomes 3.
            val segment = entries.subList(cursor.value, idx + 1)
            cursor.value = idx + 1
            segment
        } else {
            // An unknown entry yields an empty chunk and leaves the cursor unchanged.
            UtilityHolder14.empty()
        }
        NavController.restore(saver, entry.destination, savedState, entry, chunk)
    }
}
