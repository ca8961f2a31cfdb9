/*
 * Presents a BufferedReader as a Sequence of line strings. LineIterator receives this object, and
 * the companion's getReader is the way to reach the private reader from outside the class.
 */
package solretia

import java.io.BufferedReader

class LineReaderIterable(
    private val reader: BufferedReader
) : Sequence<String> {

    companion object {
        fun getReader(iterable: LineReaderIterable) = iterable.reader
    }

    override fun iterator(): Iterator<String> = LineIterator(this)
}
