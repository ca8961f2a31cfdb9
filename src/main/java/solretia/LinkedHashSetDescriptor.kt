/*
 * Delegating descriptor that only overrides the serial name, reporting
 * kotlin.collections.LinkedHashSet.
 */
package solretia

internal class LinkedHashSetDescriptor(
    elementDesc: FieldDescriptor2
) : DescriptorDelegate(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.LinkedHashSet"
}
