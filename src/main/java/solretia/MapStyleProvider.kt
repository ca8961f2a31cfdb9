/*
 * Maps a CacheKey to a LegacyTarget; because this is a fun interface, any lambda can implement
 * resolve.
 */
package solretia

fun interface MapStyleProvider {
    fun resolve(key: CacheKey): LegacyTarget

    companion object {
        val fallback = SingletonHolder2.instance

        /** Resolves every key to [LegacyTarget.DEFAULT]. */
        val DEFAULT_RESOLVER = MapStyleProvider { _ -> LegacyTarget.DEFAULT }
    }
}
