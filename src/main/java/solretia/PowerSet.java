/*
 * Power set of at most 30 elements, stored only as an element-to-index map; iteration is handed to
 * PowerSetIterator with the count size().
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

import com.google.common.collect.ImmutableMap;

public final class PowerSet<E> extends AbstractSet<Set<E>> {
    final ImmutableMap<E, Integer> elementIndex;

    PowerSet(Set<E> input) {
        // The cap keeps 1 << n in int range: 30 elements give 1073741824, while 31 would shift
        // into the sign bit.
        Preconditions5.checkArgument(input.size() <= 30, "Too many elements to create power set: %s > 30", input.size());
        this.elementIndex = Maps.indexMap(input);
    }

    @Override
    public int size() {
        return 1 << this.elementIndex.size();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<Set<E>> iterator() {
        return new PowerSetIterator(this, size());
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        if (!(obj instanceof Set)) {
            return false;
        }
        // Any set drawn from the elements is a member, so the empty set always matches and isEmpty
        // is always false.
        return this.elementIndex.keySet().containsAll((Set) obj);
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        if (!(obj instanceof PowerSet)) {
            return super.equals(obj);
        }
        PowerSet<?> that = (PowerSet) obj;
        return this.elementIndex.keySet().equals(that.elementIndex.keySet());
    }

    @Override
    public int hashCode() {
        // Each element lies in 2^(n-1) of the 2^n subsets, so the Set hashCode sum equals the
        // key-set hash shifted by n-1; for 3 elements, hash << 2.
        return this.elementIndex.keySet().hashCode() << (this.elementIndex.size() - 1);
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(this.elementIndex);
        int length = valueOf.length();
        StringBuilder sb = new StringBuilder(length + 10);
        sb.append("powerSet(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
