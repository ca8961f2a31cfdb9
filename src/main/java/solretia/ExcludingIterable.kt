/*
 * Lazily yields the source's elements, skipping any that equal an entry of excluded, nulls
 * included.
 */
package solretia

internal class ExcludingIterable<T>(private val source: Sequence<T?>, private val excluded: Array<out T?>) :
    Sequence<T?> {
  override fun iterator(): Iterator<T?> =
      source.filter { it !in excluded }.iterator()
}
