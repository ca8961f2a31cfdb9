package solretia

/**
 * The generated serializer behind an inline primitive descriptor (kotlinx's InlinePrimitiveDescriptor): it only
 * names the primitive's serializer as the one child; it has no descriptor of its own and serializes nothing.
 */
class PrimitiveSerializerProvider<T>(private val primitiveSerializer: DescriptorSerializer<T>) : GeneratedSerializer<T> {
    override fun childSerializers(): Array<DescriptorSerializer<*>> = arrayOf(primitiveSerializer)

    override val descriptor: FieldDescriptor2
        get() = error("unsupported")

    override fun serialize(encoder: DataEncoder, value: T) {
        error("unsupported")
    }

    override fun deserialize(decoder: ValueReader): T {
        error("unsupported")
    }
}
