/*
 * When invoked, returns the child serializers of the descriptor's generated serializer, or an
 * empty array if generatedSerializerOf returns null.
 */
package solretia

class ChildSerializersProvider internal constructor(private val owner: GeneratedSerialDescriptor) :
    LambdaBase<Array<DescriptorSerializer<*>>>(0),
    () -> Array<DescriptorSerializer<*>> {

    override fun invoke(): Array<DescriptorSerializer<*>> =
        GeneratedSerialDescriptor.generatedSerializerOf(owner)?.childSerializers() ?: emptyArray()
}
