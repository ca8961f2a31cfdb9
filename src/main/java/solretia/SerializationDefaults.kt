/*
 * Extension functions on RecordDecoder that return fixed answers for element indexing and
 * sequential mode, and that pass element decoding on with previousValue defaulting to null.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Always returns -1, whatever descriptor is passed.
 */
public fun RecordDecoder.decodeElementIndex(descriptor: FieldDescriptor2): Int = -1

public fun <T> RecordDecoder.decodeSerializableElement(descriptor: FieldDescriptor2, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T? = null) : T = decodeSerializableElement(descriptor, index, deserializer, previousValue)

public fun <T: Any> RecordDecoder.decodeNullableSerializableElement(descriptor: FieldDescriptor2, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T? = null): T? = decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)

/**
 * Always returns false; callers must opt into ExperimentalSerializationApi.
 */
@ExperimentalSerializationApi
public fun RecordDecoder.decodeSequentially(): Boolean = false
