/*
 * Read-only, random-access List<UShort> view over a ShortArray; each UShort query is converted to
 * Short and answered by the array itself, and the array is held, not copied, so later writes to it
 * show through.
 */
package solretia

import java.util.RandomAccess

class UShortArrayList(private val values: ShortArray) : ReadOnlyList<UShort>(), RandomAccess {
    override val size: Int get() = values.size

    override fun contains(element: UShort): Boolean =
with(element) { containsShort(toShort()) }

    /**
     * The bits are kept as they are: a stored -1 reads as 65535.
     */
    override fun get(index: Int): UShort = getShort(index).toUShort()

    override fun indexOf(element: UShort): Int = indexOfShort(element.toShort())

    override fun isEmpty(): Boolean = values.isEmpty()

    override fun lastIndexOf(element: UShort): Int = lastIndexOfShort(element.toShort())

    fun containsShort(short: Short): Boolean = values.contains(short)

    fun getShort(index: Int): Short = values[index]

    fun indexOfShort(short: Short): Int = values.indexOf(short)

    fun lastIndexOfShort(short: Short): Int = values.lastIndexOf(short)
}
