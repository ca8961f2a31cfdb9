package solretia;

import javax.annotation.CheckForNull;

/**
 * An entry in a reference-based hash table: its key, the key's hash, the next entry of its bucket
 * and its value. E is the table's own entry type, so a bucket chain keeps that type.
 */
public interface ReferenceEntry<K, V, E extends ReferenceEntry<K, V, E>> {
    E getNext();

    int getHash();

    K getKey();

    @CheckForNull
    V getValue();
}
