/*
 * Presents two sets as one without copying. Membership and emptiness consult the left and right
 * sets, while iteration and size combine the left set with the base set.
 */
package solretia;

import java.util.Iterator;
import java.util.Set;

public final class UnionSetView extends ElementSet {

    final Set left, right;
    final ElementSet base;

    UnionSetView(Set left, Set right, ElementSet base) {
        this.left = left;
        this.right = right;
        this.base = base;
    }

    @Override
    public boolean contains(Object o) {
        return left.contains(o) || right.contains(o);
    }

    @Override
    public Iterator elementIterator() {
        // Elements come from the left set first, then from the base set.
        return Iterators2.concat(left.iterator(), base.iterator());
    }

    @Override
    public boolean isEmpty() {
        return (left.isEmpty() && right.isEmpty());
    }

    @Override
    public int size() {
        return left.size() + base.size();
    }

}
