/*
 * Resolves a concrete deserializer by name, or a serializer by the value's class, and hands any
 * failed lookup to SerializerErrors.reportMismatch with this descriptor.
 */
package solretia

import kotlinx.serialization.InternalSerializationApi

@InternalSerializationApi
internal fun <T> KSerializerBase<T>.deserializerForName(
    decoder: RecordDecoder,
    name: String?
): DeserializationStrategy<out T> {
    // A null result from findDeserializer falls through to reportMismatch with the given name.
    return findDeserializer(decoder, name)
        ?: SerializerErrors.reportMismatch(name, descriptor)
}


@InternalSerializationApi
internal fun <T : Any> KSerializerBase<T>.serializerForValue(
    encoder: DataEncoder,
    value: T
): Serializer<T> {
    return findSerializer(encoder, value)
        ?: SerializerErrors.reportMismatch(
            value::class,
            descriptor
        )
}
