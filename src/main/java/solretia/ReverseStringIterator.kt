/*
 * Walks a field descriptor's element names.
 */
package solretia

class ReverseStringIterator(private val fieldDescriptor: FieldDescriptor2) : Iterator<String> {

        private var index: Int = fieldDescriptor.elementsCount

    override fun hasNext(): Boolean {
        return index > 0
    }

    override fun next(): String {
        // index counts down from elementsCount, so elementsCount − index rises from 0. With 3
        // elements, the names come out at 0, 1 and 2.
        return fieldDescriptor.getElementName(fieldDescriptor.elementsCount - index--)
    }
}
