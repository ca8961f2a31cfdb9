/*
 * Serializes a Map.Entry through AbstractMapSerializer. It gives the base class a map-kind
 * descriptor named kotlin.collections.Map.Entry, built from the key and value serializers. It also
 * supplies hooks that read the key, read the value and rebuild an entry as a SimpleEntry.
 */
package solretia

class MapEntrySerializer2<K, V>(
    keySerializer: TypeSerializer<K>,
    valueSerializer: TypeSerializer<V>
) : AbstractMapSerializer<K, V, Map.Entry<K, V>>(
    keySerializer, valueSerializer
) {
    override val descriptor: TypeDescriptor = buildSerialDescriptor(
        "kotlin.collections.Map.Entry",
        MapTypeKind,
        builder = MapEntryDescriptorBuilder(
            keySerializer,
            valueSerializer
        )
    )

    override fun extractKey(entry: Map.Entry<K, V>): K = entry.key
    override fun extractValue(entry: Map.Entry<K, V>): V = entry.value
    override fun buildEntry(key: K, value: V): Map.Entry<K, V> = SimpleEntry(key, value)
}
