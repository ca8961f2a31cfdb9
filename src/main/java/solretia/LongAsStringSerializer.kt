/*
 * Writes a Long as decimal text and parses it back.
 */
package solretia

object LongAsStringSerializer : DescriptorSerializer<Long> {
    override val descriptor: FieldDescriptor2 = PrimitiveSerialDescriptor("kotlinx.serialization.LongAsStringSerializer", EmptyPlaceholder3)
    override fun serialize(encoder: DataEncoder, value: Long) {
        encoder.encodeString(value.toString())
    }

    /**
     * Text that isn't a valid Long throws NumberFormatException.
     */
    override fun deserialize(decoder: ValueReader) = decoder.readString().toLong()
}
