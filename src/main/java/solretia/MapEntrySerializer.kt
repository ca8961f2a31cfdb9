/*
 * Adapts the abstract map serializer to entries held as Pairs: the key comes from first, the value
 * from second, and decoded keys and values are rebuilt into Pairs.
 */
package solretia

public class MapEntrySerializer<K, V>(
    keySerializer: DescriptorSerializer<K>,
    valueSerializer: DescriptorSerializer<V>,
) : AbstractMapSerializer<K, V, Pair<K, V>>(
    keySerializer,
    valueSerializer,
) {
    /**
     * Built once per instance from both element serializers, so its shape follows the key and
     * value types.
     */
    override val descriptor: FieldDescriptor2 = PolymorphicDescriptorBuilder.build(
        "solretia.bbP",
        emptyArray(),
        PairDescriptorBuilder(keySerializer, valueSerializer),
    )

    override fun getKey(entry: Pair<K, V>): K = entry.first

    override fun getValue(entry: Pair<K, V>): V = entry.second

    override fun toEntry(key: K, value: V): Pair<K, V> = key with value
}
