/*
 * Describes a primitive serial type by its name and kind alone. It has no elements, so every
 * element query throws IllegalStateException.
 */
package solretia

class PrimitiveSerialDescriptor(
    override val serialName: String,
    override val kind: BaseRoute
) : FieldDescriptor2 {
    /**
     * Always zero, so a loop bounded by this count never reaches the element methods.
     */
    override val elementsCount: Int
        get() = 0

    override fun getElementName(index: Int): String { throwNoElements() }
    override fun getElementIndex(name: String): Int { throwNoElements() }
    override fun isElementOptional(index: Int): Boolean { throwNoElements() }
    override fun getElementDescriptor(index: Int): FieldDescriptor2 { throwNoElements() }
    override fun getElementAnnotations(index: Int): List<Annotation> {
        throwNoElements()
    }

    override fun toString(): String = "PrimitiveDescriptor($serialName)"

    /**
     * The return type is Nothing, so each element override type-checks without giving a value.
     */
    private fun throwNoElements(): Nothing =
        throw IllegalStateException("Primitive descriptor does not have elements")
}
