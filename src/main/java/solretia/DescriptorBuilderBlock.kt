/*
 * Builds a class descriptor with two elements, "first" and "second", each using the descriptor of
 * the matching serializer passed in.
 */
package solretia

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DescriptorBuilderBlock(
    private val firstSerializer: KSerializer<*>,
    private val secondSerializer: KSerializer<*>
) : LambdaBase<Unit>(1),
    (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(p1: ClassSerialDescriptorBuilder) {
        buildPairDescriptor(p1)
    }

    /**
     * Elements get indices in declaration order, so "first" is index 0 and "second" is index 1.
     */
    fun buildPairDescriptor(builder: ClassSerialDescriptorBuilder) {
        builder.element(elementName = "first", descriptor = firstSerializer.descriptor)
        builder.element(elementName = "second", descriptor = secondSerializer.descriptor)
    }
}
