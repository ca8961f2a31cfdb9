package solretia

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
fun StructureDescriptor.beginSerial() {
}

@ExperimentalSerializationApi
fun StructureDescriptor.endSerial() {
}

/**
 * Each call returns a new wrapper over this descriptor.
 */
fun StructureDescriptor.asIterable(): Iterable<StructureDescriptor> = TabIterable(this)
fun StructureDescriptor.asStringIterable(): Iterable<String> = TabNames(this)
