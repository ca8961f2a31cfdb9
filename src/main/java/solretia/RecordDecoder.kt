/*
 * Declares index-driven reading of a structure: a caller asks decodeElementIndex which element
 * comes next, reads it with the typed method for that index, and repeats until the result equals
 * DECODE_DONE, then calls endStructure. Nested values go through the serializable-element methods
 * together with a deserializer.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

/** Decodes the elements of a structured value one by one. */
public interface RecordDecoder {

    public fun decodeElementIndex(descriptor: FieldDescriptor2): Int

    public fun decodeLongElement(descriptor: FieldDescriptor2, index: Int): Long

    /**
     * previousValue carries an already decoded value of the same element, so a decoder may merge
     * into it rather than replace it.
     */
    @ExperimentalSerializationApi
    public fun <T : Any> decodeNullableSerializableElement(
        descriptor: FieldDescriptor2,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T?

    public fun <T> decodeSerializableElement(
        descriptor: FieldDescriptor2,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T

    public fun decodeFloatElement(descriptor: FieldDescriptor2, index: Int): Float

    public fun endStructure(descriptor: FieldDescriptor2)

    @ExperimentalSerializationApi
    public fun decodeNotNullMark(): Boolean

    @ExperimentalSerializationApi
    public fun decodeInlineElement(descriptor: FieldDescriptor2, index: Int): ValueReader

    public fun decodeIntElement(descriptor: FieldDescriptor2, index: Int): Int

    public fun decodeCollectionSize(descriptor: FieldDescriptor2): Int

    public fun decodeShortElement(descriptor: FieldDescriptor2, index: Int): Short

    public fun decodeDoubleElement(descriptor: FieldDescriptor2, index: Int): Double

    public fun decodeBooleanElement(descriptor: FieldDescriptor2, index: Int): Boolean

    public fun decodeStringElement(descriptor: FieldDescriptor2, index: Int): String

    public fun decodeCharElement(descriptor: FieldDescriptor2, index: Int): Char

    public fun decodeByteElement(descriptor: FieldDescriptor2, index: Int): Byte

    public val module: SerializersLookup

    public companion object {

        /**
         * Both constants are negative so they cannot collide with a real element index, which
         * starts at zero.
         */
        public const val UNKNOWN_NAME: Int = -3
        public const val DECODE_DONE: Int = -1
    }
}
