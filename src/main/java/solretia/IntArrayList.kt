/*
 * Shows an IntArray as a read-only, random-access list of Int, passing each query straight to the
 * array it holds, so later changes to that array show through.
 */
package solretia

import java.util.RandomAccess

class IntArrayList internal constructor(private val values: IntArray) : ReadOnlyList<Int>(), RandomAccess {
    override operator fun contains(element: Int) = values.contains(element)

    override val size: Int
        get() = values.size

    override fun isEmpty() = values.isEmpty()

    /**
     * An index outside 0 until size throws the array's ArrayIndexOutOfBoundsException.
     */
    override operator fun get(index: Int) = values[index]

    override fun indexOf(element: Int) = values.indexOf(element)

    override fun lastIndexOf(element: Int) = values.lastIndexOf(element)
}
