/*
 * Pairs an activity name with its Intent; toString puts both between pieces taken from
 * StringTable, whose entries the companion loads when the class first initializes.
 */
package solretia

import android.content.Intent

data class ActivityIntent(
    val activityName: String,
    val intent: Intent
) {
    override fun toString(): String = buildString {
        append(StringTable.get(1340))
        append(activityName)
        append(StringTable.get(1341))
        append(intent)
        append(StringTable.get(1342))
    }

    companion object {
        init {
            // Prepares this class's entries in the string table.
            StringTable.load(ActivityIntent::class.java, 6)
        }
    }
}
