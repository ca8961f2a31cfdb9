/*
 * Batch copy contract: subclasses report how many items remain and fill caller arrays, with
 * batches defaulting to ten.
 */
package solretia;

public abstract class BulkCopier<T> {
    public int getBatchSize() { return 10; }
    public abstract int remaining();
    public void prepareBatch(T[] array, int n) { }
    public abstract void copyBatch(T[] array, int n, int n2);
}
