/*
 * Serializes JSON primitives by passing JsonNull and every other primitive to their own
 * serializers, and deserializes by reading a full JSON element and accepting it only if it is a
 * primitive.
 */
package solretia

internal object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor("solretia.dGt", fTg)

    override fun serialize(
        encoder: Encoder,
        value: JsonPrimitive,
    ) {
        // Both branches below depend on a JSON encoder, so this check comes before any output.
        encoder.requireJsonEncoder()

        // Any primitive that is not JsonNull is cast to JsonLiteral.
        when (value) {
            is JsonNull -> encoder.b(
                JsonNullSerializer,
                JsonNull,
            )
            else -> encoder.b(
                JsonLiteralSerializer,
                value as JsonLiteral,
            )
        }
    }

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // Objects and arrays are rejected here; the exception uses offset -1 and carries the
        // element's text.
        if (element !is JsonPrimitive) {
            throw JsonDecodingException(
                -1,
                "Unexpected JSON element, expected JsonPrimitive, had " + element::class,
                element.toString()
            )
        }

        return element
    }
}
