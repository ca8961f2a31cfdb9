/*
 * Serializes a Char by delegating straight to the encoder's encodeChar and the decoder's readChar,
 * under a primitive descriptor named kotlin.Char.
 */
package solretia

object CharSerializer : DescriptorSerializer<Char> {
    override val descriptor: FieldDescriptor2 =
        PrimitiveSerialDescriptor("kotlin.Char", CharKind)

    override fun serialize(encoder: DataEncoder, value: Char) {
        encoder.encodeChar(value)
    }

    override fun deserialize(decoder: ValueReader): Char {
        return decoder.readChar()
    }
}
