package solretia

/** The element descriptors of a descriptor, in index order, as an Iterable (kotlinx's elementDescriptors). */
class TabIterable(private val descriptor: FieldDescriptor2) : Iterable<FieldDescriptor2> {
    override fun iterator(): Iterator<FieldDescriptor2> = ReverseIterator(descriptor)
}
