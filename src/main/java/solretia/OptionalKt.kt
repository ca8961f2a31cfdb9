package solretia

import java.util.Optional

/**
 * Returns the value when present, otherwise the supplied [defaultValue].
 */
fun <T> Optional<out T>.getOrDefault(defaultValue: T): T = if (isPresent) get() else defaultValue

/**
 * Returns the value when present, otherwise the non-null result of [defaultValue].
 */
fun <T : Any> Optional<out T>.getOrElse(defaultValue: () -> T): T = if (isPresent) get() else defaultValue()

/**
 * Appends the value to [destination] when present and returns the same collection.
 */
fun <T : Any, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // When empty, destination is left as it was. Either way the same instance is returned, so the
    // call can be chained or assigned.
    if (isPresent) {
        destination += get()
    }
    return destination
}

/**
 * Returns a single-element list when present, otherwise an empty immutable list.
 */
fun <T : Any> Optional<out T>.toList(): List<T> = if (isPresent) listOf(get()) else emptyList()

/**
 * Returns a single-element set when present, otherwise an empty immutable set.
 */
fun <T : Any> Optional<out T>.toSet(): Set<T> = if (isPresent) setOf(get()) else emptySet()

/**
 * Returns the value when present, otherwise null.
 */
fun <T : Any> Optional<T>.orNull(): T? = orElse(null)

/**
 * Returns a single-element sequence when present, otherwise an empty sequence.
 */
fun <T : Any> Optional<out T>.toSequence(): Sequence<T> = if (isPresent) sequenceOf(get()) else emptySequence()
