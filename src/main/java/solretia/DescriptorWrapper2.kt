/*
 * Defers building a FieldDescriptor2 until one of its members is first read, then forwards every
 * property and element query to that single cached instance.
 */
package solretia

class DescriptorWrapper2 internal constructor(
    private val supplier: () -> FieldDescriptor2
) : FieldDescriptor2 {

    /**
     * lazy in its default synchronized mode calls supplier at most once on success; if supplier
     * throws, the next access calls it again.
     */
    private val descriptor: FieldDescriptor2 by lazy(supplier)

    override val serialName: String
        get() = descriptor.serialName
    override val kind: BaseRoute
        get() = descriptor.kind
    override val elementsCount: Int
        get() = descriptor.elementsCount

    override fun getElementName(index: Int): String {
        return descriptor.getElementName(index)
    }

    override fun getElementIndex(name: String): Int {
        return descriptor.getElementIndex(name)
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return descriptor.getElementAnnotations(index)
    }

    override fun getElementDescriptor(index: Int): FieldDescriptor2 {
        return descriptor.getElementDescriptor(index)
    }

    override fun isElementOptional(index: Int): Boolean {
        return descriptor.isElementOptional(index)
    }

}
