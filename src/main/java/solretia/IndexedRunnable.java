/*
 * Captures a fixed index at construction and, when run, passes it to the handler's onIndex, so the
 * call can be deferred to any executor.
 */
package solretia;

public final class IndexedRunnable implements Runnable {
    final IndexHandler parent;

    final long index;

    IndexedRunnable(long j, IndexHandler indexHandler) {
        this.index = j;
        this.parent = indexHandler;
    }

    @Override
    public void run() {
        this.parent.onIndex(this.index);
    }
}
