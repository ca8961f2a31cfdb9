/*
 * Wraps a function as an Invoker, passing apply's type-argument serializers straight to it.
 */
package solretia

class SerializerProviderAdapter(val provider: (List<DescriptorSerializer<*>>) -> DescriptorSerializer<*>) : Invoker() {
    override fun apply(typeArgumentsSerializers: List<DescriptorSerializer<*>>): DescriptorSerializer<*> =
        provider(typeArgumentsSerializers)
}
