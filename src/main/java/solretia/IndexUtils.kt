package solretia

/**
 * Index arithmetic of a reversed list view (the standard library's ReversedListReadOnly helpers):
 * element indexes and iterator positions of the view mapped to the backing list and back.
 */
object IndexUtils {
    /** The backing list's index of the view's element at index (checked against 0..lastIndex). */
    fun resolveIndex(list: List<*>, index: Int): Int =
        if (index in 0..list.lastIndex) list.lastIndex - index
        else throw IndexOutOfBoundsException("Element index $index must be in range [${0..list.lastIndex}].")

    /** The backing list's iterator position for the view's position index (checked against 0..size). */
    fun toInternalIndex(list: List<*>, index: Int): Int =
        if (index in 0..list.size) list.size - index
        else throw IndexOutOfBoundsException("Position index $index must be in range [${0..list.size}].")

    /** The view's index for a backing-list iterator index. */
    fun toExternalIndex(list: List<*>, index: Int): Int = list.lastIndex - index
}
