/*
 * Builds an Android ContentValues from key/value pairs, choosing the typed put overload by each
 * value's runtime type and rejecting any other type with IllegalArgumentException.
 */
package solretia

import android.content.ContentValues

object ContentValuesFactory {
    @JvmStatic
    fun toContentValues(vararg pairs: Pair<String, Any?>): ContentValues {
        // Sized to the pair count; when a key repeats, the last value put wins.
        val values = ContentValues(pairs.size)
        for (pair in pairs) {
            val key = pair.first
            when (val value = pair.second) {
                // A null value becomes an explicit null entry rather than being skipped.
                null -> values.putNull(key)
                is String -> values.put(key, value)
                is Int -> values.put(key, value)
                is Long -> values.put(key, value)
                is Boolean -> values.put(key, value)
                is Float -> values.put(key, value)
                is Double -> values.put(key, value)
                is ByteArray -> values.put(key, value)
                is Byte -> values.put(key, value)
                is Short -> values.put(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
        return values
    }
}
