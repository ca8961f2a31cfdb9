/*
 * Shows a ShortArray as a read-only, random-access list of Short, passing each query straight to
 * the array it holds, so later changes to that array show through.
 */
package solretia

import java.util.RandomAccess

class ShortArrayList internal constructor(private val values: ShortArray) : ReadOnlyList<Short>(), RandomAccess {
    override operator fun contains(element: Short) = values.contains(element)

    override val size: Int
        get() = values.size

    override fun isEmpty() = values.isEmpty()

    /**
     * An index outside 0 until size throws the array's ArrayIndexOutOfBoundsException.
     */
    override operator fun get(index: Int) = values[index]

    override fun indexOf(element: Short) = values.indexOf(element)

    override fun lastIndexOf(element: Short) = values.lastIndexOf(element)
}
