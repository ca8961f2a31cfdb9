/*
 * A Guava ForwardingSet whose delegate is the immutable empty set, so every read sees no elements.
 * add and addAll throw IllegalArgumentException with a message containing the stored key.
 */
package solretia;


import com.google.common.collect.ForwardingSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

// Empty set that rejects every addition because its key fails the predicate.
public class KeyRejectingCollection<K, V> extends ForwardingSet<V> {
    @ParametricNullness
    final K key;

    KeyRejectingCollection(@ParametricNullness K key) {
        this.key = key;
    }

    @Override
    public Set<V> delegate() {
        return Collections.emptySet();
    }

    @Override
    public boolean add(@ParametricNullness V element) {
        // The key is joined into the message with string concatenation, so a null key appears as
        // "null".
        throw new IllegalArgumentException(
                "Key does not satisfy predicate: " + key);
    }

    @Override
    public boolean addAll(Collection<? extends V> collection) {
        // The null check runs first, so a null argument fails in NullChecks. Even an empty
        // collection, which would add nothing, still throws the predicate error.
        NullChecks.checkNotNull(collection);
        throw new IllegalArgumentException(
                "Key does not satisfy predicate: " + key);
    }
}
