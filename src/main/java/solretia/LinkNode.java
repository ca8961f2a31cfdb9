/*
 * Singly linked node whose AtomicReference value is the next node, so links can be changed with
 * atomic updates; item and index are fixed at construction.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkNode extends AtomicReference<LinkNode> {

    private static final long serialVersionUID = 245354315435971818L;

    final Object item;
    final long index;

    LinkNode(Object item, long index) {
        this.item = item;
        this.index = index;
    }
}
