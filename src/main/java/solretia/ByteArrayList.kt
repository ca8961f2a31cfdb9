/*
 * Presents a wrapped byte array as a read-only, random-access List of cal values. Size, emptiness,
 * containment and element reads go to ByteArrays3, and both index searches go to ArrayMerger.
 */
package solretia

import java.util.RandomAccess

class ByteArrayList internal constructor(
    private val bytes: ByteArray // JVM: byte[]
) : ReadOnlyList<cal>(), RandomAccess {
    override val size: Int get() = ByteArrays3.sizeOf(bytes)
    override fun isEmpty(): Boolean = ByteArrays3.isEmptyArray(bytes)
    /**
     * Each cal-based override converts and forwards to the byte method below, so both forms share
     * one lookup path.
     */
    override fun contains(element: cal): Boolean = containsByte(element.b())
    override fun get(index: Int): cal = cal.p(byteAt(index))
    override fun indexOf(element: cal): Int = indexOfByte(element.b())
    override fun lastIndexOf(element: cal): Int = lastIndexOfByte(element.b())

    fun containsByte(b: Byte): Boolean = ByteArrays3.contains(bytes, b)
    fun byteAt(i: Int): Byte = ByteArrays3.getAt(bytes, i)
    fun indexOfByte(b: Byte): Int = ArrayMerger.indexOf(bytes, b)
    fun lastIndexOfByte(b: Byte): Int = ArrayMerger.lastIndexOf(bytes, b)
}
