/*
 * Builds a FieldDescriptor2 for a primitive type by pairing the given name with a
 * PrimitiveSerializerProvider that wraps the serializer.
 */
package solretia

fun <T> primitiveDescriptor(name: String, primitiveSerializer: DescriptorSerializer<T>): FieldDescriptor2 =
    PluginSerialDescriptor(name, PrimitiveSerializerProvider(primitiveSerializer))
