/*
 * Builds an Android LruCache whose sizing, entry creation and removal hooks are plain lambdas
 * handed to LruCacheAdapter. Any hook left out falls back to a shared default object.
 */
package solretia

import android.util.LruCache

public fun <K, V> LruCache(maxSize: Int, sizeOf: (K, V) -> Int = ConstantOneFunction as (K, V) -> Int, create: (K) -> V = NullReturningCallback as (K) -> V, onEntryRemoved: (Boolean, K, V, V?) -> Unit = NoOpQuadCallback as (Boolean, K, V, V?) -> Unit): LruCache<K, V> {
  return LruCacheAdapter(sizeOf, create, onEntryRemoved, maxSize, maxSize)
}
