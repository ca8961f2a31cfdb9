package solretia;


import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Abstract Set that sends equality and hashing to the Set from delegate(). It also gives
 * subclasses KeySets-based helpers for contains and hashCode.
 */
@ElementTypesAreNonnullByDefault
public abstract class DelegatingSet4<E> extends DelegatingSetBase<E> implements Set<E> {
    @Override
    public abstract Set<E> delegate();

    protected boolean standardContains(@CheckForNull Object object) {
        return KeySets.containsImpl(this, object);
    }

    protected int standardHashCode() {
        return KeySets.hashCodeImpl(this);
    }

    @Override
    public boolean removeAll2(Collection<?> collection) {
        // Throws for a null collection before KeySets does any removal work.
        return KeySets.removeAllImpl(this, Preconditions5.checkNotNull(collection));
    }

    @Override // java.util.Set, java.util.Collection
    public boolean equals(@CheckForNull Object object) {
        // The identity check short-circuits; any other object is judged by the delegate's own
        // equals.
        return object == this || delegate().equals(object);
    }

    @Override // java.util.Set, java.util.Collection
    public int hashCode() {
        return delegate().hashCode();
    }
}
