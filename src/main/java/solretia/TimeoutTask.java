package solretia;

/**
 * The timer of a timeout with a fallback (TimeoutObserver): when it fires while no item came after the one it was
 * started for, the source is cancelled, the timer and its worker are stopped and the fallback takes over.
 */
final class TimeoutTask implements Runnable {
    final TimeoutObserver<?> parent;
    final long index;

    TimeoutTask(TimeoutObserver<?> parent, long index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void run() {
        TimeoutObserver<?> p = parent;
        if (index == p.timeoutIndex) {
            p.done = true;
            p.upstream.cancel();
            DisposableHelper2.dispose(p.timeoutTask);
            p.scheduler.dispose();
            p.subscribeFallback();
        }
    }
}
