/*
 * Singleton supplier that returns the descriptor held by JsonPrimitiveSerializer.
 */
package solretia

object DescriptorProvider3
    : LambdaBase<FieldDescriptor2>(0), () -> FieldDescriptor2 {

    override fun invoke(): FieldDescriptor2 {
        return JsonPrimitiveSerializer.descriptor
    }
}
