/*
 * Adds map-style extensions to android.util.SparseBooleanArray for size, membership, indexing,
 * merging, conditional removal, iteration and views. Presence checks treat a negative indexOfKey
 * as a missing key.
 */
package solretia

import android.util.SparseBooleanArray

public val SparseBooleanArray.size: Int
    get() = size()

public fun SparseBooleanArray.containsKey(key: Int): Boolean =
    indexOfKey(key) >= 0

public operator fun SparseBooleanArray.set(key: Int, value: Boolean) {
    put(key, value)
}

/**
 * The result is a new array sized for both inputs, and neither input is changed. Entries from
 * other are put second, so when a key is in both arrays the right-hand value wins.
 */
public operator fun SparseBooleanArray.plus(other: SparseBooleanArray): SparseBooleanArray =
    SparseBooleanArray(size + other.size).also { result ->
        result.putAll(this)
        result.putAll(other)
    }

public fun SparseBooleanArray.hasKey(key: Int): Boolean =
    indexOfKey(key) >= 0

public fun SparseBooleanArray.containsValue(value: Boolean): Boolean =
    indexOfValue(value) >= 0

public fun SparseBooleanArray.getOrDefault(key: Int, defaultValue: Boolean): Boolean =
    get(key, defaultValue)

public inline fun SparseBooleanArray.getOrElse(key: Int, defaultValue: () -> Boolean): Boolean {
    val index = indexOfKey(key)
    // defaultValue is called only when the key is missing.
    return if (index >= 0) valueAt(index) else defaultValue()
}

public fun SparseBooleanArray.isEmpty(): Boolean = size == 0

public fun SparseBooleanArray.isNotEmpty(): Boolean = size != 0

/**
 * Deletes only if the key is present and maps to exactly the given value, and returns whether it
 * deleted.
 */
public fun SparseBooleanArray.remove(key: Int, value: Boolean): Boolean {
    val index = indexOfKey(key)
    if (index >= 0 && value == valueAt(index)) {
        delete(key)
        return true
    }
    return false
}

/**
 * Mutates this array in place, and a key already present is overwritten by the value from other.
 */
public fun SparseBooleanArray.putAll(other: SparseBooleanArray) {
    for (i in 0 until other.size()) {
        put(other.keyAt(i), other.valueAt(i))
    }
}

public inline fun SparseBooleanArray.forEach(action: (Int, Boolean) -> Unit) {
    for (i in 0 until size) {
        action(keyAt(i), valueAt(i))
    }
}

public fun SparseBooleanArray.asMap(): SparseMapView = SparseBooleanMap(this)

public fun SparseBooleanArray.asIterable(): SparseEntriesView =
    SparseBooleanEntries(this)
