package solretia

/** The element names of a descriptor, in index order, as an Iterable (kotlinx's elementNames). */
class TabNames(private val descriptor: FieldDescriptor2) : Iterable<String> {
    override fun iterator(): Iterator<String> = ReverseStringIterator(descriptor)
}
