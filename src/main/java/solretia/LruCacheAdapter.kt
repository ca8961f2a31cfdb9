package solretia

class LruCacheAdapter(
    private val weigher: ComposableFunction2,
    private val creator: UnaryFunction,
    private val evictionListener: FourArgFunction,
    private val maxSize: Int,
    initialCapacity: Int
) : LruCache2(initialCapacity) {

    /**
     * The weigher must return a Number, or the cast throws. Fractional results are truncated by
     * toInt.
     */
    override fun sizeOf(key: Any, value: Any): Int {
        return (weigher.invoke(key, value) as Number).toInt()
    }

    override fun create(key: Any): Any? {
        return creator.invoke(key)
    }

    override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) {
        evictionListener.invoke(evicted, key, oldValue, newValue)
    }

}
