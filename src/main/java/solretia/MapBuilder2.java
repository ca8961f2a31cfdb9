/*
 * Builds an insertion-ordered map from keys to ValueSupplier7 values; put checks each key and
 * supplier through ElementNormalizer, and putAll merges whole map suppliers.
 */
package solretia;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBuilder2<K, V, V2> {

    /**
     * LinkedHashMap keeps insertion order, so re-putting a key replaces its supplier but keeps its
     * first position.
     */
    final LinkedHashMap<K, ValueSupplier7<V>> entries;

    public MapBuilder2(int expectedSize) {
        entries = MapFactory.createLinkedHashMap(expectedSize);
    }

    public MapBuilder2<K, V, V2> put(K key, ValueSupplier7<V> supplier) {
        LinkedHashMap map = entries;
        // The key is normalized with its own assembled label before the supplier, and only the
        // normalized values are stored.
        char[] keyChars = new char[3];
        keyChars[0] = (char) (0x4523 ^ 0x4548);
        keyChars[1] = (char) (keyChars[0] ^ 0xe);
        keyChars[2] = (char) (keyChars[1] ^ 0x1c);
        Object checkedKey = ElementNormalizer.normalize(key, new String(keyChars).intern());
        char[] supplierChars = new char[8];
        supplierChars[4] = (char) (0xffffe07e ^ 0xffffe017);
        supplierChars[0] = (char) (supplierChars[4] ^ 0x19);
        supplierChars[2] = (char) (supplierChars[0] ^ 0x1f);
        supplierChars[3] = (char) (supplierChars[2] ^ 0x19);
        supplierChars[6] = (char) (supplierChars[4] ^ 0xc);
        supplierChars[7] = (char) (supplierChars[3] ^ 4);
        supplierChars[1] = (char) (supplierChars[4] ^ 0x1b);
        supplierChars[5] = (char) (supplierChars[6] ^ 1);
        map.put(checkedKey, ElementNormalizer.normalize(supplier, new String(supplierChars).intern()));
        return this;
    }

    public MapBuilder2<K, V, V2> putAll(ValueSupplier7<Map<K, V2>> supplier) {
        // A MapValueSupplier is unwrapped with get and passed to putAll again; any other supplier
        // is cast to MapSupplier and its map copied into entries.
        if (supplier instanceof MapValueSupplier) {
            return putAll(((MapValueSupplier) supplier).get());
        } else {
            entries.putAll(((MapSupplier) supplier).map);
            return this;
        }
    }
}
