package solretia

/**
 * Base of the map serializers (kotlinx's MapLikeSerializer): a map is written as a collection of
 * 2 * size elements, each key at an even index followed by its value, and read back into a
 * builder that subclasses turn into the result.
 */
abstract class MapLikeSerializer<K, V, C, B : MutableMap<K, V>>(
    val keySerializer: DescriptorSerializer<K>,
    val valueSerializer: DescriptorSerializer<V>
) : DescriptorSerializer<C> {

    abstract override val descriptor: FieldDescriptor2

    protected abstract fun size(obj: C): Int
    protected abstract fun entryIterator(obj: C): Iterator<Map.Entry<K, V>>
    protected abstract fun createBuilder(): B
    protected abstract fun builderSize(obj: B): Int
    protected abstract fun toResult(obj: B): C
    protected abstract fun toBuilder(obj: C): B
    protected abstract fun checkCapacity(obj: B, capacity: Int)
    protected abstract fun putEntry(obj: B, index: Int, key: K, value: V)

    override fun serialize(encoder: DataEncoder, value: C) {
        val composite = encoder.beginCollection(descriptor, size(value))
        var index = 0
        val iterator = entryIterator(value)
        while (iterator.hasNext()) {
            val entry = iterator.next()
            composite.encodeSerializableElement(descriptor, index++, keySerializer, entry.key)
            composite.encodeSerializableElement(descriptor, index++, valueSerializer, entry.value)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: ValueReader): C = merge(decoder, null)

    /** Reads the map's entries into a builder of [previous] (or a new one) and returns the result. */
    fun merge(decoder: ValueReader, previous: C?): C {
        val builder = if (previous != null) toBuilder(previous) else createBuilder()
        val startIndex = builderSize(builder)
        val composite = decoder.beginComposite(descriptor)
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == RecordDecoder.DECODE_DONE) break
            readElement(composite, startIndex + index, builder)
        }
        composite.endStructure(descriptor)
        return toResult(builder)
    }

    private fun readElement(decoder: RecordDecoder, index: Int, builder: B) {
        val key: K = decoder.decodeSerializableElement(descriptor, index, keySerializer, null)
        val valueIndex = decoder.decodeElementIndex(descriptor)
        require(valueIndex == index + 1) {
            "Value must follow key in a map, index for key: $index, returned index for value: $valueIndex"
        }
        val value: V = decoder.decodeSerializableElement(descriptor, valueIndex, valueSerializer, null)
        putEntry(builder, index, key, value)
    }
}
