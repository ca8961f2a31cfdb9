/*
 * Adds map-like Kotlin extensions to android.util.SparseArray, covering size, key and value
 * checks, defaults, conditional removal, merging and iteration. Walks use positions 0 until size
 * with keyAt and valueAt, so they visit entries in ascending key order. plus copies the receiver
 * and then other into a new array, so on a duplicate key other's value wins.
 */
package solretia

import android.util.SparseArray

public inline val <T : Any?> SparseArray<T>.size: Int
    get() = size()

public inline fun <T : Any?> SparseArray<T>.containsKey(key: Int): Boolean = indexOfKey(key) >= 0

public operator fun <T : Any?> SparseArray<T>.set(key: Int, value: T) {
    put(key, value)
}

public operator fun <T : Any?> SparseArray<T>.plus(other: SparseArray<T>): SparseArray<T> {
    // The summed size is only an initial capacity, and duplicate keys leave fewer entries than
    // that.
    val newArray = SparseArray<T>(size + other.size)
    newArray.putAll(other = this)
    newArray.putAll(other = other)
    return newArray
}

public inline fun <T : Any?> SparseArray<T>.hasKey(key: Int): Boolean = indexOfKey(key) >= 0

/**
 * SparseArray.indexOfValue scans linearly and compares by reference rather than equals, so an
 * equal but distinct object is not found.
 */
public fun <T : Any?> SparseArray<T>.containsValue(value: T): Boolean = indexOfValue(value) >= 0

public fun <T : Any?> SparseArray<T>.getOrDefault(key: Int, defaultValue: T): T {
    // A key stored with a null value returns the default, just like a missing key.
    return get(key) ?: defaultValue
}

public fun <T : Any?> SparseArray<T>.getOrElse(key: Int, defaultValue: () -> T): T {
    return get(key) ?: defaultValue()
}

public fun <T : Any?> SparseArray<T>.isEmpty(): Boolean = size == 0

public fun <T : Any?> SparseArray<T>.isNotEmpty(): Boolean = size != 0

/**
 * Removes only when the key exists and its value is == to the argument, so with 5→"a", remove(5,
 * "b") returns false and keeps the entry.
 */
public fun <T : Any?> SparseArray<T>.remove(key: Int, value: T): Boolean {
    val index = indexOfKey(key)
    if (index >= 0) {
        val item = valueAt(index)
        if (value == item) {
            removeAt(index)
            return true
        }
    }
    return false
}

public fun <T : Any?> SparseArray<T>.putAll(other: SparseArray<T>) {
    for (i in 0 until other.size) {
        put(other.keyAt(i), other.valueAt(i))
    }
}

public inline fun <T : Any?> SparseArray<T>.forEach(
    action: (Int, T) -> Unit
) {
    for (i in 0 until size) {
        action(keyAt(i), valueAt(i))
    }
}

public fun <T : Any?> SparseArray<T>.keyIterator(): IntIterator = object : IntIterator() {
    private var index = 0
    // The current size is read on every hasNext, so the bound follows changes made during
    // iteration.
    override fun hasNext(): Boolean = index < size
    override fun nextInt(): Int = keyAt(index++)
}

public fun <T : Any?> SparseArray<T>.iterator(): Iterator<T> = object : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < size
    override fun next(): T = valueAt(index++)
}
