/*
 * Attaches a SchemaDescriptor class reference to a FieldDescriptor2 by wrapping it, and reads it
 * back through nullable wrappers. That reference is then used to look up a polymorphic
 * deserializer's descriptor or every registered subclass descriptor. Descriptors without a
 * reference yield null or an empty list.
 */
package solretia

import kotlinx.serialization.ExperimentalSerializationApi

internal fun FieldDescriptor2.getClassRef(): SchemaDescriptor<*>? = when (this) {
    is DescriptorWrapper -> classRef
    is NullableSerialDescriptor -> original.getClassRef()
    else -> null
}

@ExperimentalSerializationApi
internal fun SerializersLookup.resolveDescriptor(descriptor: FieldDescriptor2): FieldDescriptor2? =
    descriptor.getClassRef()
        ?.let { getPolymorphicDeserializer(it)?.descriptor }

@ExperimentalSerializationApi
internal fun SerializersLookup.getSubclassDescriptors(descriptor: FieldDescriptor2): List<FieldDescriptor2> {
    val ref = descriptor.getClassRef() ?: return emptyList()
    return ((this as SerializersLookupImpl).subclassSerializers[ref]?.values ?: emptyList())
        .map { it.descriptor }
}

internal fun FieldDescriptor2.withClassRef(context: SchemaDescriptor<*>): FieldDescriptor2 =
    DescriptorWrapper(this, context)
