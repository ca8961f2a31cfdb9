/*
 * Iterates over an array in index order, turning a read past the end into NoSuchElementException.
 */
package solretia

import java.util.NoSuchElementException

class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {

    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {

        try {
            return array.get(index++)
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a failed next() leaves the position at the array's size.
            index--
            throw NoSuchElementException(e.message)
        }

    }

}
