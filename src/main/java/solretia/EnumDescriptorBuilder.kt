/*
 * Adds one element per value of the held enum, named by the value's name, with a child descriptor
 * named serialName.name, such as Color.RED for serialName Color; invoke forwards to
 * buildEnumDescriptor.
 */
package solretia

class EnumDescriptorBuilder internal constructor(
    internal val enumClass: EnumValuesHolder,
    internal val serialName: String,
) : LambdaBase<Unit>(1), (DescriptorBuilder) -> Unit {

    fun buildEnumDescriptor(builder: DescriptorBuilder) {
        val enumValues = EnumValuesHolder.valuesOf(this.enumClass)
        // An enum with no values leaves the builder without elements.
        for (enumValue in enumValues) {
            val valueDescriptor = buildDescriptor(
                "${this.serialName}.${enumValue.name}",
                EmptyPlaceholder.instance,
                arrayOf(),
            )
            builder.addElement(enumValue.name, valueDescriptor)
        }
    }

    override fun invoke(p1: DescriptorBuilder): Unit {
        buildEnumDescriptor(p1)
        return Unit
    }
}
