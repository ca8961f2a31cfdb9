/*
 * Adds Kotlin collection idioms to SparseIntArray by mapping each one onto its index-based API.
 * Lookups go through indexOfKey, where a negative result means absent. Traversal walks positions 0
 * until size() with keyAt and valueAt, in ascending key order.
 */
package solretia

import android.util.SparseIntArray

inline val SparseIntArray.size: Int get() = size()

/**
 * indexOfKey is used rather than get, since get returns 0 for a missing key and could not be told
 * apart from a stored 0.
 */
operator fun SparseIntArray.contains(key: Int) = indexOfKey(key) >= 0

fun SparseIntArray.containsKey(key: Int) = indexOfKey(key) >= 0

fun SparseIntArray.containsValue(value: Int) = indexOfValue(value) >= 0

fun SparseIntArray.getOrDefault(key: Int, defaultValue: Int) = get(key, defaultValue)

inline fun SparseIntArray.getOrElse(key: Int, defaultValue: () -> Int): Int {
    val index = indexOfKey(key)
    return if (index >= 0) valueAt(index) else defaultValue()
}

inline fun SparseIntArray.isEmpty() = size() == 0

inline fun SparseIntArray.isNotEmpty() = size() != 0

/**
 * Removes only when the key exists and maps to exactly value; for example, {4→7}.remove(4, 8)
 * returns false and keeps the entry.
 */
fun SparseIntArray.remove(key: Int, value: Int): Boolean {
    val index = indexOfKey(key)
    if (index >= 0 && value == valueAt(index)) {
        removeAt(index)
        return true
    }
    return false
}

operator fun SparseIntArray.set(key: Int, value: Int) = put(key, value)

/**
 * Later puts overwrite earlier ones, so other wins on shared keys: {1→10} + {1→20, 2→5} gives
 * {1→20, 2→5}, and neither operand is changed.
 */
operator fun SparseIntArray.plus(other: SparseIntArray) = SparseIntArray(size + other.size).apply {
    putAll(this@plus)
    putAll(other)
}

fun SparseIntArray.putAll(other: SparseIntArray) {
    for (index in 0 until other.size()) {
        put(other.keyAt(index), other.valueAt(index))
    }
}

inline fun SparseIntArray.forEach(action: (key: Int, value: Int) -> Unit) = repeat(size) { index -> action(keyAt(index), valueAt(index)) }

val SparseIntArray.keyIterator: ReadOnlyIntIterator get() = SparseIntKeyIterator(this)

val SparseIntArray.valueIterator: ReadOnlyIntIterator get() = ValueIterator2(this)

private class SparseIntKeyIterator(private val array: SparseIntArray) : ReadOnlyIntIterator() {
    private var length = 0
    private var index = 0

    // length counts the items already returned and index is the next position; both advance
    // together, and each check compares against the array's current size.
    override fun nextInt(): Int {
        if (length >= array.size()) {
            throw NoSuchElementException()
        }
        return array.keyAt(index++).also { length += 1 }
    }

    override fun hasNext() = length < array.size()
}

private class ValueIterator2(private val array: SparseIntArray) : ReadOnlyIntIterator() {
    private var length = 0
    private var index = 0

    override fun nextInt(): Int {
        if (length >= array.size()) {
            throw NoSuchElementException()
        }
        return array.valueAt(index++).also { length += 1 }
    }

    override fun hasNext() = length < array.size()
}
