/*
 * Kotlin operator and collection-style extensions for IntSparseArray that map size, in, indexed
 * assignment, plus and iteration onto its member methods.
 */
package solretia

public val <T> IntSparseArray<T>.size: Int
    get() = size()

public operator fun <T> IntSparseArray<T>.contains(key: Int): Boolean = containsKey(key)

public operator fun <T : Any> IntSparseArray<T>.set(key: Int, value: T) {
    put(key, value)
}

/**
 * The result is presized to both sizes and receives this array's entries first, then other's.
 */
public operator fun <T : Any> IntSparseArray<T>.plus(other: IntSparseArray<T>): IntSparseArray<T> = IntSparseArray<T>(size() + other.size()).also {
    it.putAll(this)
    it.putAll(other)
}

public fun <T : Any> IntSparseArray<T>.getOrDefault(key: Int, default: T): T = get(key, default)

public inline fun <T : Any> IntSparseArray<T>.getOrElse(key: Int, defaultValue: () -> T): T = get(key) ?: defaultValue.invoke()

public val <T> IntSparseArray<T>.isNotEmpty: Boolean get() = !isEmpty()

@Deprecated(message = "Replaced with member function. Remove extension import!")
public fun <T : Any> IntSparseArray<T>.remove(key: Int, value: T): Boolean = remove(key, value)

/**
 * Entries are visited by position from 0 to size() - 1, passing each key and value, so the order
 * follows the array's internal positions.
 */
public inline fun <T : Any> IntSparseArray<T>.forEach(action: ComposableFunction2<Int, T, Unit>) {
    for (index in 0 until size()) action(keyAt(index), valueAt(index))
}

/**
 * Both iterators wrap the array itself, so they read its live contents.
 */
public fun <T : Any> IntSparseArray<T>.keyIterator(): ReadOnlyIntIterator = ItemIterator(this)

public fun <T : Any> IntSparseArray<T>.valueIterator(): Iterator<T> = ValueIterator(this)
