/*
 * Collects an Intent's URIs into one list, the data URI first and then clip items, dropping
 * duplicates and items without a URI.
 */
package solretia

import android.content.ClipData
import android.content.Intent
import android.net.Uri

object IntentUriExtractor {
    fun extractUris(intent: Intent): List<Uri> {
        val uriSet = mutableSetOf<Uri>().apply { intent.data?.let { add(it) } }

        val clipData: ClipData? = intent.clipData
        if (clipData == null && uriSet.isEmpty()) {
            return emptyList()
        }

        clipData?.let { data ->
            (0..<data.itemCount)
                .mapNotNull { index -> data.getItemAt(index).uri }
                .let(uriSet::addAll)
        }

        // The insertion-ordered set becomes a new list.
        return ArrayList(uriSet)
    }
}
