/*
 * Adapts android.util.LruCache to lambdas. Sizing, creating a missing value and removal callbacks
 * are each forwarded to one function given in the constructor.
 */
package solretia

import android.util.LruCache

class LruCacheAdapter<K, V>(
    private val weigher: (K, V) -> Int,
    private val creator: (K) -> V,
    private val evictionListener: (Boolean, K, V, V?) -> Unit,
    private val maxSize: Int,
    initialCapacity: Int
) : LruCache<K, V>(initialCapacity) {

    override fun sizeOf(key: K, value: V): Int {
        return weigher.invoke(key, value)
    }

    override fun create(key: K): V? {
        return creator.invoke(key)
    }

    override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
        evictionListener.invoke(evicted, key, oldValue, newValue)
    }

}
