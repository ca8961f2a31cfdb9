/*
 * Walks a tree level by level from one root using a FIFO queue, so siblings are returned before
 * any of their descendants.
 */
package solretia;

import com.google.common.collect.Iterables;
import com.google.common.collect.PeekingIterator;
import com.google.common.collect.TreeTraverser;

import com.google.common.collect.UnmodifiableIterator;
import java.util.ArrayDeque;
import java.util.Queue;

public final class BreadthFirstIterator extends UnmodifiableIterator implements PeekingIterator {
    final TreeTraverser walker;
    private final Queue queue = new ArrayDeque();

    BreadthFirstIterator(TreeTraverser treeWalker, Object obj) {
        this.walker = treeWalker;
        this.queue.add(obj);
    }

    @Override
    public boolean hasNext() {
        return !this.queue.isEmpty();
    }

    @Override
    public Object peek() {
        return this.queue.element();
    }

    @Override
    public Object next() {
        Object remove = this.queue.remove();
        // Children are queued only when their parent is returned. For root R with children A and
        // B, where A has child C, the order is R, A, B, C.
        Iterables.addAll(this.queue, this.walker.children(remove));
        return remove;
    }
}
