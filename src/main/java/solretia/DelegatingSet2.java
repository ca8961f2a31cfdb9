/*
 * Set view that forwards collection operations to a wrapped Collection through
 * DelegatingCollection; equals and hashCode come from KeySets, so it compares as a Set.
 */
package solretia;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class DelegatingSet2 extends DelegatingCollection implements Set {
    final Collection delegate;
    DelegatingSet2(CollectionOwner owner, Collection delegate) {

        this.delegate = delegate;
    }

    @Override
    public Collection delegate() {
        return delegate;
    }

    @Override
    public int hashCode() {
        return KeySets.hashCodeImpl(this);
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        return KeySets.equalsImpl(this, object);
    }
}
