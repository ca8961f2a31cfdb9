/*
 * Singly linked node that pairs a task with an executor; a null next ends the chain.
 */
package solretia;

import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

public final class ExecutorQueueNode {
    final Runnable task;
    final Executor executor;
    @CheckForNull
    ExecutorQueueNode next;

    ExecutorQueueNode(Runnable task, Executor executor, @CheckForNull ExecutorQueueNode next) {
        this.task = task;
        this.executor = executor;
        this.next = next;
    }
}
