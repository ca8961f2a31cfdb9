package solretia

/**
 * Builds the descriptor of a triple with the elements first, second and third.
 */
class TripleDescriptorBuilder(private val serializer: TripleSerializers<*, *, *>) :
    (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(p1: ClassSerialDescriptorBuilder) {
        buildDescriptor(p1)
    }

    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        // Elements are indexed in the order added, so first, second, third become 0, 1, 2;
        // reordering breaks encoding.
        builder.element("first", TripleSerializers.firstSerializer(serializer).descriptor)
        builder.element("second", TripleSerializers.secondSerializer(serializer).descriptor)
        builder.element("third", TripleSerializers.thirdSerializer(serializer).descriptor)
    }
}
