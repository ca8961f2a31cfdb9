/*
 * A node of a singly linked list of runnable and executor pairs, where next is mutable for
 * linking. The shared SENTINEL has both fields null and is recognised by identity rather than by
 * content.
 */
package solretia;

import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

public final class ListenerNode {
    static final ListenerNode SENTINEL = new ListenerNode();

    @CheckForNull
    final Runnable runnable;

    @CheckForNull
    final Executor executor;

    @CheckForNull
    ListenerNode next;

    ListenerNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    ListenerNode() {
        this.runnable = null;
        this.executor = null;
    }
}
