/*
 * Creates one ScheduledWorker per call, each given this supplier, whose shared counter hands out
 * indices starting from zero.
 */
package solretia;

public class CountingWorkerSupplier implements WorkerSupplier
{
    long counter = 0;

    long nextIndex() {
        return counter++;
    }

    @Override
    public Worker createWorker() {
        return new ScheduledWorker(this);
    }
}
