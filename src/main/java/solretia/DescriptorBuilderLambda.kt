/*
 * Adds one builder element per serializer, in array order, named by its descriptor's serial name.
 */
package solretia

class DescriptorBuilderLambda(private val elements: Array<DescriptorSerializer<*>>) : LambdaBase<Unit>(1), Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(elements: ClassSerialDescriptorBuilder) {
        // The this. prefix selects the field, because the parameter shares its name.
        for (element in this.elements) {
            var descriptor = element.descriptor
            elements.element(descriptor.serialName, descriptor)
        }
    }
}
