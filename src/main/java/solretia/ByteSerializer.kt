/*
 * Serializes a single Byte by passing it straight to the encoder and reads it back from the
 * decoder.
 */
package solretia

object ByteSerializer : DescriptorSerializer<Byte> {
    override val descriptor: FieldDescriptor2 = PrimitiveSerialDescriptor("kotlin.Byte", ByteKind)

    override fun serialize(
        encoder: DataEncoder,
        value: Byte
    ) {
        encoder.encodeByte(value)
    }

    override fun deserialize(decoder: ValueReader): Byte {
        return decoder.readByte()
    }
}
