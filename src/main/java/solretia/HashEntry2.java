/*
 * An entry of a chained hash map that holds a link to the next entry, a cached hash, a key and a
 * value. Internally the key may be HashMapBase.NULL_KEY, which getKey reports as null. Equality
 * and hashing follow the Map.Entry contract, so an entry can be compared with entries of other
 * maps.
 */
package solretia;

import java.util.Map;

public class HashEntry2<K, V> implements Map.Entry<K, V>, KeyValueHolder<K, V> {
    /**
     * Next entry in the same bucket chain, or null at the end of the chain.
     */
    protected HashEntry2<K, V> next;
    protected int hash;
    protected Object key;
    protected Object value;

    public HashEntry2(HashEntry2<K, V> next, int hash, Object key, V value) {
        this.next = next;
        this.hash = hash;
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        // Turns the stored NULL_KEY marker back into a null key for callers.
        return this.key == HashMapBase.NULL_KEY ? null : (K) this.key;
    }

    @Override
    public V getValue() {
        return (V) this.value;
    }

    @Override
    public V setValue(V value) {
        Object old = this.value;
        this.value = value;
        return (V) old;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry)object;
            // Key and value are compared separately, and a null matches only a null, so this entry
            // equals any Map.Entry that holds the same pair.
            return (this.getKey() == null ? entry.getKey() == null : this.getKey().equals(entry.getKey())) && (this.getValue() == null ? entry.getValue() == null : this.getValue().equals(entry.getValue()));
        }
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with 0 for a null; an entry with a null key and a null
        // value hashes to 0.
        return (this.getKey() == null ? 0 : this.getKey().hashCode()) ^ (this.getValue() != null ? this.getValue().hashCode() : 0);
    }

    @Override
    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
