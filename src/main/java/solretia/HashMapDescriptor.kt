/*
 * Map descriptor named kotlin.collections.HashMap, built from the given key and value descriptors.
 */
package solretia

class HashMapDescriptor(keyDesc: FieldDescriptor2, valueDesc: FieldDescriptor2)
    : MapDescriptorBase("kotlin.collections.HashMap", keyDesc, valueDesc)
