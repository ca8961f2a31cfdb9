package solretia

internal class LinkedHashSetDescriptor(
    elementDesc: FieldDescriptor2
) : DescriptorDelegate(elementDesc, null) {
    /**
     * Fixed name; the element descriptor never changes it.
     */
    override fun getSerialName(): String {
        return "kotlin.collections.LinkedHashSet"
    }
}
