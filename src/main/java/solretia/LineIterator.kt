/*
 * Adapts a line reader to Iterator by reading one line ahead. hasNext reads and caches the next
 * line, and next hands it out and clears the cache.
 */
package solretia

internal class LineIterator(private val reader: LineReaderIterable) : Iterator<String> {
    private var nextLine: String? = null
    private var done: Boolean = false

    override fun hasNext(): Boolean {
        if (nextLine == null && !done) {
            nextLine = LineReaderIterable.getReader(reader).readLine()
            // Once readLine returns null, done stops every later read, so the reader is not called
            // again.
            if (nextLine == null) done = true
        }
        return nextLine != null
    }

    operator override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val answer = nextLine
        nextLine = null
        return answer!!
    }
}
