package solretia

/**
 * Descriptor of a class whose serializer was generated (kotlinx's PluginGeneratedSerialDescriptor). The
 * generated serializer adds the elements one by one with addElement, in property order; element descriptors
 * come from the serializer's child serializers, looked up once on first use.
 */
open class GeneratedSerialDescriptor(
    override val serialName: String,
    private val generatedSerializer: GeneratedSerializer<*>? = null,
    final override val elementsCount: Int
) : FieldDescriptor2 {
    override val kind: BaseRoute get() = ClassKind

    private var added = -1
    private val names = Array(elementsCount) { "[UNINITIALIZED]" }
    private val propertiesAnnotations = arrayOfNulls<MutableList<Annotation>?>(elementsCount)
    private val elementsOptionality = BooleanArray(elementsCount)

    private val indices: Map<String, Int> by lazy { buildIndices() }
    private val childSerializers: Array<DescriptorSerializer<*>> by lazy(ChildSerializersProvider(this))
    private val typeParameterDescriptors: Array<FieldDescriptor2> by lazy(TypeParameterDescriptors(this))
    private val _hashCode: Int by lazy(DerivedValueProvider(this))

    fun addElement(name: String, isOptional: Boolean = false) {
        names[++added] = name
        elementsOptionality[added] = isOptional
        propertiesAnnotations[added] = null
    }

    fun typeParameters(): Array<FieldDescriptor2> = typeParameterDescriptors

    override fun getElementDescriptor(index: Int): FieldDescriptor2 = childSerializers[index].descriptor
    override fun isElementOptional(index: Int): Boolean = elementsOptionality[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = propertiesAnnotations[index] ?: emptyList()
    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = indices[name] ?: RecordDecoder.UNKNOWN_NAME

    private fun buildIndices(): Map<String, Int> {
        val indices = HashMap<String, Int>()
        for (i in names.indices) {
            indices[names[i]] = i
        }
        return indices
    }

    /** Equal when the names, the type parameters and each element's name and kind are equal. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = _hashCode

    override fun toString(): String =
        (0 until elementsCount).joinToString(", ", "$serialName(", ")", transform = CardItemDescriber(this))

    companion object {
        fun generatedSerializerOf(descriptor: GeneratedSerialDescriptor): GeneratedSerializer<*>? =
            descriptor.generatedSerializer
    }
}

/** Hash of a descriptor from its name, its type parameters and its elements' names and kinds. */
fun hashCodeWithTypeParams(descriptor: FieldDescriptor2, typeParams: Array<FieldDescriptor2>): Int {
    var result = descriptor.serialName.hashCode()
    result = 31 * result + typeParams.contentHashCode()
    val elements = (0 until descriptor.elementsCount).map { descriptor.getElementDescriptor(it) }
    val namesHash = elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
    val kindHash = elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
    result = 31 * result + namesHash
    result = 31 * result + kindHash
    return result
}
