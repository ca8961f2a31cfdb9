/*
 * Writes any value as an empty structure under a descriptor named by serialName. Reading opens and
 * closes that structure without decoding any element and returns the constructor's instance, so no
 * state of the written value survives.
 */
package solretia

/**
 * Serializer that emits no fields and always returns a singleton instance.
 */
class ObjectSingletonSerializer<T : Any>(
    serialName: String,
    private val instance: T,
) : DescriptorSerializer<T> {
    override val descriptor: FieldDescriptor2 =
        PolymorphicDescriptorBuilder.build(serialName, EmptyPlaceholder.instance)

    override fun serialize(
        encoder: DataEncoder,
        value: T,
    ) {
        val beginContainerOutput = encoder.beginStructure(descriptor)
        beginContainerOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: ValueReader): T {
        val compositeInput = decoder.beginComposite(descriptor)
        compositeInput.endStructure(descriptor)
        return instance
    }
}
