/*
 * Encodes an ActionEvent by choosing a serializer that matches its concrete subtype, and decodes
 * by reading one element through a reader built from the decoder. The descriptor is registered
 * under a sealed kind.
 */
package solretia

/**
 * Serializer for [ActionEvent] values.
 */
object ActionSerializer :
    DescriptorSerializer<ActionEvent> {
    override val descriptor: TypeDescriptor =
        buildDescriptor(
            "solretia.euN",
            SealedKind,
            emptyArray(),
            DescriptorElements
        )

    override fun serialize(
        encoder: DataEncoder,
        value: ActionEvent
    ) {
        // The encoder goes through checkEncoder before anything is written.
        checkEncoder(encoder)
        // Three subtypes are handled, each with its own serializer. A value of any other subtype
        // writes nothing.
        when (value) {
            is JsonValue ->
                encoder.encodeNullableSerializableValue(
                    JsonPrimitiveSerializer,
                    value
                )

            is DataItem ->
                encoder.encodeNullableSerializableValue(
                    DataItemSerializer,
                    value
                )

            is ReadOnlyContentList ->
                encoder.encodeNullableSerializableValue(
                    ListWrapperSerializer,
                    value
                )
        }
    }

    /**
     * Decoding does not branch on subtype here; readElement decides what comes back.
     */
    override fun deserialize(
        decoder: ValueReader
    ): ActionEvent =
        readerOf(decoder).readElement()
}
