/*
 * Iterates a buffered stream byte by byte with a one-value lookahead. fill reads only when no
 * value is held and the end has not been seen. hasNext reports whether a value exists, and
 * nextByte hands it out and clears the held flag.
 */
package solretia

import java.io.BufferedInputStream

internal class StreamByteIterator(private val stream: BufferedInputStream) : ByteIterator() {
    var next: Int = -1
    var hasBuffered = false
    var endOfStream = false

    private fun fill() {
        if (!hasBuffered && !endOfStream) {
            next = stream.read()
            hasBuffered = true
            endOfStream = next == -1
        }
    }

    override fun hasNext(): Boolean {
        fill()
        return !endOfStream
    }

    override fun nextByte(): Byte {
        fill()
        // Once read has returned -1, endOfStream stays true, so fill never reads again.
        if (endOfStream) throw NoSuchElementException("Input stream is over.")
        // read yields 0 to 255, and toByte wraps higher values, so 200 becomes -56.
        val next = next.toByte()
        hasBuffered = false
        return next
    }
}
