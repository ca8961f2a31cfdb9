package solretia

import kotlinx.serialization.SerializationException

/**
 * Serializer of a Triple (kotlinx's TripleSerializer): a structure "kotlin.Triple" whose elements first, second
 * and third are written with the three given serializers, at indices 0, 1 and 2.
 */
class TripleSerializers<A, B, C>(
    private val aSerializer: DescriptorSerializer<A>,
    private val bSerializer: DescriptorSerializer<B>,
    private val cSerializer: DescriptorSerializer<C>
) : DescriptorSerializer<kotlin.Triple<A, B, C>> {
    override val descriptor: FieldDescriptor2 =
        PolymorphicDescriptorBuilder.buildClass("kotlin.Triple", builder = TripleDescriptorBuilder(this))

    override fun serialize(encoder: DataEncoder, value: kotlin.Triple<A, B, C>) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, aSerializer, value.first)
        composite.encodeSerializableElement(descriptor, 1, bSerializer, value.second)
        composite.encodeSerializableElement(descriptor, 2, cSerializer, value.third)
        composite.endStructure(descriptor)
    }

    /** The elements may come in any order; one that never comes fails with its name. */
    override fun deserialize(decoder: ValueReader): kotlin.Triple<A, B, C> {
        val composite = decoder.beginComposite(descriptor)
        var a: Any? = NOT_READ
        var b: Any? = NOT_READ
        var c: Any? = NOT_READ
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                RecordDecoder.DECODE_DONE -> break
                0 -> a = composite.decodeSerializableElement(descriptor, 0, aSerializer, null)
                1 -> b = composite.decodeSerializableElement(descriptor, 1, bSerializer, null)
                2 -> c = composite.decodeSerializableElement(descriptor, 2, cSerializer, null)
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        composite.endStructure(descriptor)
        if (a === NOT_READ) throw SerializationException("Element 'first' is missing")
        if (b === NOT_READ) throw SerializationException("Element 'second' is missing")
        if (c === NOT_READ) throw SerializationException("Element 'third' is missing")
        @Suppress("UNCHECKED_CAST")
        return kotlin.Triple(a as A, b as B, c as C)
    }

    companion object {
        /** Marks an element not read yet (null is a value an element can have). */
        private val NOT_READ = Any()

        fun firstSerializer(serializer: TripleSerializers<*, *, *>): DescriptorSerializer<*> = serializer.aSerializer
        fun secondSerializer(serializer: TripleSerializers<*, *, *>): DescriptorSerializer<*> = serializer.bSerializer
        fun thirdSerializer(serializer: TripleSerializers<*, *, *>): DescriptorSerializer<*> = serializer.cSerializer
    }
}
