package solretia

/** The descriptor PolymorphicDescriptorBuilder.build makes from a ClassSerialDescriptorBuilder (kotlinx's SerialDescriptorImpl). */
internal class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: BaseRoute,
    override val elementsCount: Int,
    typeParameters: List<FieldDescriptor2>,
    builder: ClassSerialDescriptorBuilder
) : FieldDescriptor2 {
    override val annotations: List<Annotation> = builder.annotations
    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<FieldDescriptor2> = SerialNames.toDescriptorArray(builder.elementDescriptors)
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionality: BooleanArray = builder.elementOptionality.toBooleanArray()
    private val name2Index: Map<String, Int> = elementNames.withIndex().associate { it.value to it.index }
    private val typeParametersDescriptors: Array<FieldDescriptor2> = SerialNames.toDescriptorArray(typeParameters)
    private val _hashCode: Int by lazy { hashCodeWithTypeParams(this, typeParametersDescriptors) }

    override fun getElementName(index: Int): String = elementNames[index]
    override fun getElementIndex(name: String): Int = name2Index[name] ?: RecordDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
    override fun getElementDescriptor(index: Int): FieldDescriptor2 = elementDescriptors[index]
    override fun isElementOptional(index: Int): Boolean = elementOptionality[index]

    /** Equal when the names, the type parameters and each element's name and kind are equal. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false
        if (serialName != other.serialName) return false
        if (!typeParametersDescriptors.contentEquals(other.typeParametersDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = _hashCode

    override fun toString(): String =
        (0 until elementsCount).joinToString(", ", "$serialName(", ")") {
            getElementName(it) + ": " + getElementDescriptor(it).serialName
        }
}
