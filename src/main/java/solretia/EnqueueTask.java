/*
 * Runnable that adds the stored ListenableFuture2 to the queue when it runs. If a bounded
 * BlockingQueue is full, add throws IllegalStateException instead of waiting.
 */
package solretia;

import java.util.concurrent.BlockingQueue;

public class EnqueueTask implements Runnable {
    final BlockingQueue queue;
    final ListenableFuture2 task;

    EnqueueTask(BlockingQueue queue, ListenableFuture2 listenableFuture2) {
        this.queue = queue;
        this.task = listenableFuture2;
    }

    @Override
    public void run() {
        this.queue.add(this.task);
    }
}
