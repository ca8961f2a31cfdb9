/*
 * Walks a tree lazily in post-order using an explicit stack of frames, each pairing a node with an
 * iterator over its successors. computeNext descends into the next unvisited child of the top
 * frame and returns a node once its children are exhausted, so a root with children A and B yields
 * A's subtree, then B's, then the root. Nodes are not tracked, so a node reachable twice is
 * returned twice.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import com.google.common.graph.SuccessorsFunction;

import java.util.ArrayDeque;

import javax.annotation.CheckForNull;

/**
 * Iterates over the nodes of a tree in post-order: a node is returned after all of its
 * successors.
 */
public final class TreeIterator extends AbstractIterator<Object> {
    final SuccessorsFunction successors;
    private final ArrayDeque<Frame<Object>> stack = new ArrayDeque<>();

    TreeIterator(SuccessorsFunction successors, Object root) {
        this.successors = successors;
        stack.addLast(newFrame(root));
    }

    @Override
    @CheckForNull
    public Object computeNext() {
        while (!stack.isEmpty()) {
            Frame<Object> top = stack.getLast();
            if (!top.iterator.hasNext()) {
                stack.removeLast();
                return top.value;
            }
            Object child = top.iterator.next();
            stack.addLast(newFrame(child));
        }
        return endOfData();
    }

    private Frame<Object> newFrame(Object value) {
        return new Frame<>(value, successors.successors(value).iterator());
    }

}
