/*
 * Reads SharedPreferences through an optional key allow-list. Every single-key read passes its key
 * through requireMigrationKey before reaching prefs, while getAll filters the whole map instead of
 * throwing.
 */
package solretia

import android.content.SharedPreferences

/**
 * Forwards to the underlying preferences, but throws if you try to
 * read a key that this migration isn't supposed to touch.
 */
class PrefsReader(
    private val prefs: SharedPreferences,
    private val allowedKeys: Set<String>?,
) {
    /**
     * A null allowedKeys permits every key; otherwise a key outside the set fails check with an
     * IllegalStateException.
     */
    private fun requireMigrationKey(key: String): String {
        check(allowedKeys == null || key in allowedKeys) { "Can't access key outside migration: $key" }
        return key
    }

    /**
     * Keys outside allowedKeys are dropped quietly, and set values are copied so callers never
     * hold the set that prefs returned.
     */
    fun getAll(): Map<String, Any?> =
        prefs.all
            .filterKeys { allowedKeys == null || it in allowedKeys }
            .mapValues { (_, value) ->
                when (value) {
                    is Set<*> -> value.toSet()
                    else -> value
                }
            }

    fun contains(key: String) = prefs.contains(requireMigrationKey(key))
    fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(requireMigrationKey(key), defaultValue)
    fun getFloat(key: String, defaultValue: Float) = prefs.getFloat(requireMigrationKey(key), defaultValue)
    fun getInt(key: String, defaultValue: Int) = prefs.getInt(requireMigrationKey(key), defaultValue)
    fun getLong(key: String, defaultValue: Long) = prefs.getLong(requireMigrationKey(key), defaultValue)
    fun getString(key: String, defaultValue: String? = null) = prefs.getString(requireMigrationKey(key), defaultValue)

    /**
     * Returns a mutable copy of the stored set, or of defaultValue when the key is absent.
     */
    fun getStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? =
        prefs.getStringSet(requireMigrationKey(key), defaultValue)?.toMutableSet()
}
