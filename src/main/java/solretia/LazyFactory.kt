/*
 * Creates lazy value holders, choosing the implementation from a mode, with synchronized as the
 * default and an optional caller-supplied lock.
 */
package solretia

fun <T> lazy(initializer: () -> T): ValueHolder5<T> = SynchronizedLazy(initializer)

fun <T> lazy(mode: LazyMode, initializer: () -> T): ValueHolder5<T> {
    val result: ValueHolder5<T> = when (mode) {
        LazyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyMode.NONE -> UnsafeLazy(initializer)
        LazyMode.PUBLICATION -> UnsafeLazy2(initializer)
        else -> throw UnknownStateException()
    }
    return result
}

fun <T> lazy(lock: Any?, initializer: () -> T): ValueHolder5<T> {
    return SynchronizedLazy(initializer, lock)
}
