/*
 * Exposes a LongStream as a Sequence; iterator() consumes the stream, so only one iteration works.
 */
package solretia

import java.util.stream.LongStream

internal class LongStreamIterable(private val stream: LongStream) : Sequence<Long> {
    override fun iterator(): Iterator<Long> {
        return stream.iterator()
    }
}
