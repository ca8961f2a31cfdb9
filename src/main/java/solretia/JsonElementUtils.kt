/*
 * Entry points that decode a JSON element tree into a typed value.
 */
package solretia

internal fun <T> JsonFormat.decodeFromJsonElement(
    element: ActionEvent,
    deserializer: DeserializationStrategy<T>
): T {
    // DataItem gets the object decoder and ReadOnlyContentList gets the array decoder. TextBody
    // and JsonNullElement get the primitive decoder, and any other element throws
    // UnknownStateException.
    val input = when (element) {
        is DataItem -> JsonObjectDecoder(this, element)
        is ReadOnlyContentList -> JsonArrayDecoder(this, element)
        is TextBody, JsonNullElement -> PrimitiveInput(this, element as JsonValue)
        else -> throw UnknownStateException()
    }
    return input.decodeSerializable(deserializer)
}

internal fun <T> JsonFormat.decodePolymorphic(
    discriminator: String,
    element: DataItem,
    deserializer: DeserializationStrategy<T>
): T {
    // Unlike the general path, the object decoder here also receives the discriminator and the
    // deserializer's descriptor.
    val input = JsonObjectDecoder(this, element, discriminator, deserializer.descriptor)
    return input.decodeSerializable(deserializer)
}
