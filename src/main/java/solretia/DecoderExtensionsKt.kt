/*
 * Adds extension functions on UtilityHolder that pass the receiver as the first argument to
 * RecordDecoderDefaults or ValueDecoders and return that result; they keep no state and need no
 * call order.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

// Default implementations for UtilityHolder, each delegating to the shared decoder defaults.

public fun UtilityHolder.decodeCollectionSize(descriptor: FieldDescriptor2): Int = RecordDecoderDefaults.decodeCollectionSize(this, descriptor)

/**
 * Needs an opt-in, then hands the receiver and deserializer to readValueExperimental.
 */
@ExperimentalSerializationApi
public fun <T> UtilityHolder.decodeSerializableExperimental(deserializer: DeserializationStrategy<T>): T = ValueDecoders.readValueExperimental(this, deserializer)

@ExperimentalSerializationApi
public fun UtilityHolder.decodeSequentially(): Boolean = RecordDecoderDefaults.decodeSequentially(this)

/**
 * Like the experimental variant but routes to readValue, with no opt-in.
 */
public fun <T> UtilityHolder.decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = ValueDecoders.readValue(this, deserializer)
