package solretia

/**
 * Returns the number of key/value pairs in the collection.
 */
fun <T> LongObjectMap<T>.getSize(): Int = size()

/**
 * Returns true if the collection contains an element equal to [key].
 */
fun <T> LongObjectMap<T>.containsKey(key: Long): Boolean = containsKey(key)

/**
 * Allows to use the index operator for storing values.
 */
operator fun <T> LongObjectMap<T>.set(key: Long, value: T) { put(key, value) }

/**
 * Allows to use operator `+` for putAll() calls
 */
operator fun <T> LongObjectMap<T>.plus(other: LongObjectMap<T>): LongObjectMap<T> {
    // Starts with room for both maps. For a key present in both, the value from other wins because
    // it is put last.
    val new = LongObjectMap<T>(size() + other.size())
    new.putAll(this)
    new.putAll(other)
    return new
}

/**
 * Returns the value for the given [key] or [defaultValue] if the key was not present in the collection.
 */
fun <T> LongObjectMap<T>.getOrDefault(key: Long, defaultValue: T): T = get(key, defaultValue)

/**
 * Returns the value for the given [key] or the result of [defaultValue] function if there was no mapping for the key.
 */
fun <T> LongObjectMap<T>.getOrElse(key: Long, defaultValue: () -> T): T {
    // A stored null also falls back to defaultValue, because ?: cannot tell a missing key from a
    // null value.
    return get(key) ?: defaultValue()
}

/**
 * Returns `true` if this map collection is not empty.
 */
fun <T> LongObjectMap<T>.isNotEmpty(): Boolean = !isEmpty()

/**
 * Forwards to the member [LongObjectMap.removeEntry].
 */
@Deprecated(message = "Replaced with member function. Remove extension import!")
fun <T> LongObjectMap<T>.containsValue(key: Long, value: T): Boolean = removeEntry(key, value)

/**
 * Performs the given [action] on each key/value pair from this map collection.
 */
fun <T> LongObjectMap<T>.forEach(action: (Long, T) -> Unit) {
    // size() is read once, when the range is built, and entries are visited in index order.
    for (it in 0 until size()) {
        action(keyAt(it), valueAt(it))
    }
}

/**
 * Returns an iterator over the keys of the specified sparse array.
 */
fun <T> LongObjectMap<T>.keyIterator(): LongIterator = IndexedLongIterator(this)

/**
 * Returns an iterator over the values of the specified sparse array.
 */
fun <T> LongObjectMap<T>.valueIterator(): Iterator<T> = IndexedIterator2(this)
