/*
 * Exposes a char array as a Sequence that yields its characters in order.
 */
package solretia

class CharArrayIterable(private val chars: CharArray) : Sequence<Char> {
    override fun iterator(): Iterator<Char> = chars.iterator()
}
