/*
 * Kotlin-style extensions for Android's LongSparseArray, built on its index calls (indexOfKey,
 * keyAt, valueAt): size and emptiness, membership, defaulted lookups, conditional removal,
 * merging, and key or value iteration. Both iterators reread size() on each step.
 */
package solretia

import android.util.LongSparseArray

inline val <T> LongSparseArray<T>.size: Int get() = size()

inline operator fun <T> LongSparseArray<T>.contains(key: Long): Boolean = indexOfKey(key) >= 0

inline fun <T> LongSparseArray<T>.set(key: Long, value: T) {
    put(key, value)
}

inline operator fun <T> LongSparseArray<T>.plus(other: LongSparseArray<T>): LongSparseArray<T> {
    // Capacity is sized to both arrays; entries from other are copied after this one's, so on a
    // shared key the value from other wins.
    val new = LongSparseArray<T>(size + other.size)
    new.putAll(this)
    new.putAll(other)
    return new
}

inline fun <T> LongSparseArray<T>.containsKey(key: Long): Boolean = indexOfKey(key) >= 0

inline fun <T> LongSparseArray<T>.containsValue(value: T): Boolean = indexOfValue(value) >= 0

/**
 * A key mapped to null also falls back to the default, since get returns null both for that and
 * for a missing key.
 */
inline fun <T> LongSparseArray<T>.getOrDefault(key: Long, defaultValue: T): T = get(key) ?: defaultValue

inline fun <T> LongSparseArray<T>.getOrElse(key: Long, defaultValue: () -> T): T = get(key) ?: defaultValue()

inline val <T> LongSparseArray<T>.isEmpty: Boolean get() = size() == 0

inline val <T> LongSparseArray<T>.isNotEmpty: Boolean get() = size() != 0

inline fun <T> LongSparseArray<T>.remove(key: Long, value: T): Boolean {
    val index = indexOfKey(key)
    // Removes only when the key exists and its stored value equals the given one; otherwise the
    // array is left unchanged and false is returned.
    if (index >= 0 && value == valueAt(index)) {
        removeAt(index)
        return true
    }
    return false
}

inline fun <T> LongSparseArray<T>.putAll(from: LongSparseArray<T>) {
    for (index in 0 until from.size()) {
        put(from.keyAt(index), from.valueAt(index))
    }
}

inline fun <T> LongSparseArray<T>.forEach(action: ComposableFunction2<in Long, in T, Unit>) {
    for (index in 0 until size()) {
        action.invoke(keyAt(index), valueAt(index))
    }
}

inline fun <T> LongSparseArray<T>.iterator(): LongIterator {
    return object : LongIterator() {
        private var index = 0

        override fun hasNext(): Boolean {
            return index < size()
        }

        override fun nextLong(): Long {
            return keyAt(index++)
        }
    }
}

inline fun <T> LongSparseArray<T>.valueIterator(): Iterator<T> {
    return object : Iterator<T> {
        private var index = 0

        override fun hasNext(): Boolean {
            return index < size()
        }

        override fun next(): T {
            return valueAt(index++)
        }
    }
}
