/*
 * Subclasses supply nextInt and hasNext; the final next() forwards to nextInt.
 */
package solretia

abstract class ReadOnlyIntIterator : Iterator<Int> {
    final override fun next(): Int = nextInt()

    abstract fun nextInt(): Int
}
