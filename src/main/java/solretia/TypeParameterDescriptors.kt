/*
 * Lazily supplies the descriptors of the type-parameter serializers of the generated serializer
 * behind property. When either is absent, null is passed to SerialNames.toDescriptorArray.
 */
package solretia

class TypeParameterDescriptors internal constructor(private val property: GeneratedSerialDescriptor) :
    LambdaBase<Array<FieldDescriptor2>>(0),
    () -> Array<FieldDescriptor2> {

    override operator fun invoke(): Array<FieldDescriptor2> =
        SerialNames.toDescriptorArray(GeneratedSerialDescriptor.generatedSerializerOf(property)?.let {
            it.typeParametersSerializers()?.map { it.descriptor }
        })
}
