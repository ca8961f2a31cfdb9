package solretia

/** Array helpers of the descriptors. */
object SerialNames {
    private val EMPTY_DESCRIPTOR_ARRAY: Array<FieldDescriptor2> = arrayOf()

    /** A null or empty list gives the one shared empty array; otherwise the list's descriptors in order. */
    fun toDescriptorArray(list: List<FieldDescriptor2>?): Array<FieldDescriptor2> =
        list?.takeUnless { it.isEmpty() }?.toTypedArray() ?: EMPTY_DESCRIPTOR_ARRAY
}
