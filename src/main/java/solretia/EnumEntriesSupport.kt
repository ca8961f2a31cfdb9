package solretia

import java.io.Serializable

/**
 * Serializable holder of an enum class that rebuilds its entries from the enum constants.
 */
class EnumEntriesSupport<E : Enum<E>>(
    entries: Array<E>,
) : Serializable {
    /**
     * Only the element class of the array is kept. The entries array is not a property, so it is
     * never serialized.
     */
    @Suppress("UNCHECKED_CAST")
    private val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    private fun getEntries(): Any = enumEntries(enumClass.enumConstants)

    private fun readResolve(): Any = getEntries()

    private companion object {
        // Fixed, so the stream id does not change with the shape of the class.
        private const val serialVersionUID: Long = 0L
    }
}
