/*
 * Writes Short values with the encoder's encodeShort and reads them back with the decoder's
 * readShort, described by a primitive descriptor named kotlin.Short.
 */
package solretia

object ShortSerializer : DescriptorSerializer<Short> {
    override val descriptor: FieldDescriptor2 = PrimitiveSerialDescriptor(
        "kotlin.Short",
        PlaceholderObject
    )

    override fun serialize(encoder: DataEncoder, value: Short) {
        encoder.encodeShort(value)
    }

    override fun deserialize(decoder: ValueReader): Short {
        return decoder.readShort()
    }
}
