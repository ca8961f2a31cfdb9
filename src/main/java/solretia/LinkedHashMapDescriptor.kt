package solretia

/** Descriptor for [LinkedHashMap] built from the given key and value descriptors. */
internal class LinkedHashMapDescriptor(
    keyDesc: FieldDescriptor2,
    valueDesc: FieldDescriptor2,
) : MapDescriptorBase(
    "kotlin.collections.LinkedHashMap",
    keyDesc,
    valueDesc,
)
