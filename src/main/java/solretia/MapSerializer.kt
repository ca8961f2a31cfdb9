/*
 * Serializes Map values through the map-like base class. A HashMap serves as the builder that
 * entries are put into, and that builder is returned as the result without copying.
 */
package solretia

class MapSerializer<K, V>(
    kSerializer: DescriptorSerializer<K>,
    vSerializer: DescriptorSerializer<V>
) : MapLikeSerializer<K, V, Map<K, V>, HashMap<K, V>>(kSerializer, vSerializer) {
    override val descriptor: FieldDescriptor2 = HashMapDescriptor(kSerializer.descriptor, vSerializer.descriptor)

    override fun size(obj: Map<K, V>): Int = obj.size
    override fun entryIterator(obj: Map<K, V>): Iterator<Map.Entry<K, V>> = obj.iterator()
    override fun createBuilder(): HashMap<K, V> = HashMap()
    override fun builderSize(obj: HashMap<K, V>): Int = obj.size
    override fun toResult(obj: HashMap<K, V>): Map<K, V> = obj

    override fun toBuilder(obj: Map<K, V>): HashMap<K, V> {
        // A map that is already a HashMap is used directly as the builder; any other map is copied
        // into a new HashMap.
        return obj as? HashMap<K, V> ?: HashMap(obj)
    }

    override fun checkCapacity(obj: HashMap<K, V>, capacity: Int) {
        // HashMap resizes automatically, no action needed
    }

    override fun putEntry(obj: HashMap<K, V>, index: Int, key: K, value: V) {
        // The index is ignored, and a duplicate key overwrites the earlier value, so the last
        // value for a key wins.
        obj[key] = value
    }
}
