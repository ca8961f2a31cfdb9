package solretia

/**
 * Descriptor of a map-like collection (kotlinx.serialization's MapLikeDescriptor): two elements
 * named by their index, the key's descriptor at even indices and the value's at odd ones.
 */
sealed class MapDescriptorBase(
    override val serialName: String,
    val keyDescriptor: FieldDescriptor2,
    val valueDescriptor: FieldDescriptor2,
) : FieldDescriptor2 {
    override val kind: BaseRoute get() = MapKind

    override val elementsCount: Int = 2

    override fun getElementName(index: Int): String = index.toString()

    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid map index")

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): FieldDescriptor2 {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return when (index % 2) {
            0 -> keyDescriptor
            else -> valueDescriptor
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDescriptorBase) return false
        return serialName == other.serialName && keyDescriptor == other.keyDescriptor &&
            valueDescriptor == other.valueDescriptor
    }

    override fun hashCode(): Int {
        var result = serialName.hashCode()
        result = 31 * result + keyDescriptor.hashCode()
        result = 31 * result + valueDescriptor.hashCode()
        return result
    }

    override fun toString(): String = "$serialName($keyDescriptor, $valueDescriptor)"
}
