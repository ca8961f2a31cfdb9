/*
 * On each invoke, supplies the descriptor of ProtoWrapper's serializer.
 */
package solretia

object DescriptorProvider2 : Function0<FieldDescriptor2> {
    override fun invoke(): FieldDescriptor2 {
        return ProtoWrapper.serializer.descriptor
    }
}
