/*
 * Declares the reading side of a serialization format: primitive reads, reads through a
 * deserializer, null handling, inline and composite entry, and access to the serializer lookup
 * module. Implementations supply each read, and callers pick the read that matches the expected
 * type.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

public interface ValueReader {

    @ExperimentalSerializationApi
    public fun <T> readNullableValue(deserializer: DeserializationStrategy<T>): T?

    public fun readBoolean(): Boolean

    public fun readByte(): Byte

    public fun readShort(): Short

    public fun readChar(): Char

    public fun readInt(): Int

    public fun readLong(): Long

    public fun readFloat(): Float

    public fun readDouble(): Double

    public fun readString(): String

    public fun <T> readValue(deserializer: DeserializationStrategy<T>): T

    @ExperimentalSerializationApi
    public fun readNotNullMark(): Boolean

    @ExperimentalSerializationApi
    public fun readNullValue(): Nothing?

    @ExperimentalSerializationApi
    public fun readInline(descriptor: FieldDescriptor2): ValueReader

    public fun getModule(): SerializersLookup
    public fun readElementIndex(enumClassDesc: FieldDescriptor2): Int
    /**
     * Returns a RecordDecoder for reading the fields of the structured value described by
     * descriptor.
     */
    public fun beginComposite(descriptor: FieldDescriptor2): RecordDecoder

}
