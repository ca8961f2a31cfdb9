/*
 * Read-only list over an enum's entries array that uses each constant's ordinal as its index
 * instead of scanning, and serializes as an EnumEntriesSupport holding the array.
 */
package solretia

import java.io.Serializable

internal class EnumEntries<T : Enum<T>>(
    private val entries: Array<T>
) : ReadOnlyList<T>(), EnumList<T>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    /**
     * True only when the slot at the element's ordinal holds that same constant; an ordinal past
     * the array end gives false.
     */
    fun containsEntry(element: T): Boolean = entries.getOrNull(element.ordinal) == element

    override fun contains(element: T): Boolean = containsEntry(element)
    override fun indexOf(element: T): Int = entryIndex(element)
    override fun lastIndexOf(element: T): Int = lastEntryIndex(element)
    fun entryIndex(element: T): Int = element.ordinal.let { if (entries.getOrNull(it) != element) -1 else it }
    fun lastEntryIndex(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSupport(entries)
}
