package solretia

/**
 * The given serializer is wrapped in a PrimitiveSerializerProvider, and name is passed on as the
 * descriptor name.
 */
fun <T> primitiveDescriptor(name: String, primitiveSerializer: DescriptorSerializer<T>): TypeDescriptor =
    PluginSerialDescriptor(name, PrimitiveSerializerProvider(primitiveSerializer))
