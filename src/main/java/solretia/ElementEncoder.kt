/*
 * Declares the per-element write side of a structured encoder. Callers write each field of a
 * structure by its descriptor and index, using the typed method for that field's kind, and finish
 * with endStructure on the same descriptor. Nested values go through the serializer-taking
 * methods, and inline values go through the DataEncoder that encodeInlineElement returns.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

@OptIn(ExperimentalSerializationApi::class)
interface ElementEncoder {

    val serializersModule: SerializersLookup

    fun endStructure(descriptor: FieldDescriptor2)

    /**
     * The default returns true, so fields equal to their default values are written unless an
     * implementation overrides this.
     */
    @ExperimentalSerializationApi
    fun shouldEncodeElementDefault(descriptor: FieldDescriptor2, index: Int): Boolean = true

    fun encodeBooleanElement(descriptor: FieldDescriptor2, index: Int, value: Boolean)

    fun encodeByteElement(descriptor: FieldDescriptor2, index: Int, value: Byte)

    fun encodeShortElement(descriptor: FieldDescriptor2, index: Int, value: Short)

    fun encodeIntElement(descriptor: FieldDescriptor2, index: Int, value: Int)

    fun encodeLongElement(descriptor: FieldDescriptor2, index: Int, value: Long)

    fun encodeFloatElement(descriptor: FieldDescriptor2, index: Int, value: Float)

    fun encodeDoubleElement(descriptor: FieldDescriptor2, index: Int, value: Double)

    fun encodeCharElement(descriptor: FieldDescriptor2, index: Int, value: Char)

    fun encodeStringElement(descriptor: FieldDescriptor2, index: Int, value: String)

    @ExperimentalSerializationApi
    fun encodeInlineElement(descriptor: FieldDescriptor2, index: Int): DataEncoder

    @ExperimentalSerializationApi
    fun <T : Any> encodeNullableSerializableElement(
        descriptor: FieldDescriptor2,
        index: Int,
        serializer: Serializer<T>,
        value: T?
    )

    fun <T> encodeSerializableElement(
        descriptor: FieldDescriptor2, index: Int, serializer: Serializer<T>, value: T
    )
}
