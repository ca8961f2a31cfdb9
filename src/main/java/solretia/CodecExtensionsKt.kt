/*
 * Extension functions on DataEncoder that each forward the call, with the receiver as first
 * argument, to ValueEncoderDefaults or ElementEncoderDefaults and return that object's result
 * unchanged.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

// Default bodies for [DataEncoder], delegating to the inherited encoder defaults.

@ExperimentalSerializationApi
public fun DataEncoder.encodeNull(): Unit = ValueEncoderDefaults.encodeNull(this)

public fun <T> DataEncoder.encodeSerializableValue(
    serializer: Serializer<in T>,
    value: T,
): Unit = ValueEncoderDefaults.encodeSerializableValue(this, serializer, value)

/**
 * Returns whatever ElementEncoderDefaults.shouldEncodeElement reports for this encoder, descriptor
 * and element index.
 */
@ExperimentalSerializationApi
public fun DataEncoder.decodeNotNullMark(
    descriptor: FieldDescriptor2,
    index: Int,
): Boolean = ElementEncoderDefaults.shouldEncodeElement(this, descriptor, index)

/**
 * The size argument goes through unchanged, and the returned ElementEncoder comes from
 * ValueEncoderDefaults.
 */
public fun DataEncoder.beginStructure(
    descriptor: FieldDescriptor2,
    size: Int,
): ElementEncoder = ValueEncoderDefaults.beginStructure(this, descriptor, size)

@ExperimentalSerializationApi
public fun <T> DataEncoder.encodeNullableSerializableValue(
    serializer: Serializer<in T>,
    value: T,
): Unit = ValueEncoderDefaults.encodeNullableSerializableValue(this, serializer, value)
