/*
 * Declares the writing side of a serialization format: writers for primitives, null, and values
 * handed to a Serializer, plus entry points for structures and collections. beginStructure and
 * beginCollection return an ElementEncoder, and encodeInline returns a DataEncoder, so nested
 * content is written through the returned object. The interface holds no state of its own.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

/** Writes primitive values, serializable values and structures. */
interface DataEncoder {

    fun encodeShort(value: Short)

    fun encodeString(value: String)

    @ExperimentalSerializationApi
    fun encodeNull()

    fun encodeByte(value: Byte)

    fun encodeBoolean(value: Boolean)

    fun encodeChar(value: Char)

    fun encodeInt(value: Int)

    fun encodeLong(value: Long)

    fun encodeDouble(value: Double)

    fun encodeFloat(value: Float)

    /**
     * The element count is passed up front, before any element is written.
     */
    fun beginCollection(descriptor: FieldDescriptor2, collectionSize: Int): ElementEncoder

    @ExperimentalSerializationApi
    fun encodeInline(descriptor: FieldDescriptor2): DataEncoder

    @ExperimentalSerializationApi
    fun <T> encodeSerializableValue(
        serializer: Serializer<in T>,
        value: T,
    )

    fun <T> encodeNullableSerializableValue(
        serializer: Serializer<in T>,
        value: T,
    )

    fun beginStructure(descriptor: FieldDescriptor2): ElementEncoder

    @ExperimentalSerializationApi
    fun endStructure()

    /**
     * Names the element by its descriptor and position within that descriptor.
     */
    fun encodeIndexedElement(
        descriptor: FieldDescriptor2,
        index: Int,
    )

    fun getSerializersModule(): SerializersLookup
}
