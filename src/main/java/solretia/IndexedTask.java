/*
 * Runnable carrying a host and an index; running it passes itself back to the host's runTask.
 */
package solretia;

public final class IndexedTask implements Runnable {
    final IndexedTaskHost<?> parent;
    final long index;

    IndexedTask(IndexedTaskHost<?> parent, long index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void run() {
        parent.runTask(this);
    }
}
