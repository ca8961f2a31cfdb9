package solretia

/**
 * A serializer generated for a class (kotlinx's GeneratedSerializer): it names the serializers of the class's
 * properties, in element order, and those of its type parameters, which GeneratedSerialDescriptor reads.
 */
interface GeneratedSerializer<T> : DescriptorSerializer<T> {
    fun childSerializers(): Array<DescriptorSerializer<*>>

    /** A class without type parameters has none. */
    fun typeParametersSerializers(): Array<DescriptorSerializer<*>> = emptyArray()
}
