/*
 * Index-based helpers for lists and maps: the inline list functions read the size once and visit
 * positions 0 until that size with get(index) rather than an iterator, and the two conversion
 * functions return read-only results shaped by the input size, with larger inputs copied before
 * wrapping.
 */
package solretia

import java.util.Collections

public inline fun <T> List<T>.forEachItem(action: (T) -> Unit) {
    // The size is captured before the loop, so if action shrinks the list, get can run past the
    // new end.
    val size = size
    for (index in 0 until size) {
        action(get(index))
    }
}

public inline fun <T> List<T>.withEachIndex(action: (Int, T) -> Unit) {
    repeat(size) { action.invoke(it, get(it)) }
}

public inline fun <T, R> List<T>.foldItems(initial: R, operation: (R, T) -> R): R {
    var accumulator = initial
    val size = size
    for (index in 0 until size) {
        accumulator = operation(accumulator, get(index))
    }
    return accumulator
}

public inline fun <T, R : Any> List<T>.firstNotNull(transformer: (T) -> R?): R? {
    val size = size
    for (index in 0 until size) {
        val result = transformer(get(index))
        if (result != null) {
            return result
        }
    }
    return null
}

public inline fun <T> MutableList<T>.removeAllMatching(predicate: (T) -> Boolean) {
    val size = size
    var removed = 0
    for (index in 0 until size) {
        // Each removal shifts the remaining items one place to the left.
        val current = index - removed
        // With [a, b, c] and only a matching: index 0 removes a, then indexes 1 and 2 map to
        // positions 0 and 1, reaching b and c.
        if (predicate(get(current))) {
            removeAt(current)
            removed++
        }
    }
}

public inline fun <K, V, R : Any> Map<K, V>.mapNotNull(mappingFunction: (Map.Entry<K, V>) -> R?): Map<K, R> {
    val result: MutableMap<K, R> = LinkedHashMap()
    for (entry in entries) {
        val value = mappingFunction(entry)
        if (value != null) {
            result[entry.key] = value
        }
    }
    return result
}

/**
 * The copy into a LinkedHashMap keeps the source's order and stops later changes to the source
 * from showing through the wrapper.
 */
public fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> {
            val entry = entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }
}

public fun <T> List<T>.toUnmodifiableList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> Collections.singletonList(first())
        else -> Collections.unmodifiableList(ArrayList(this))
    }
}
