package solretia;

/** Timer task of {@link WindowTimedSubscriber}: tells it, through its queue, that the window of {@code index} ends. */
final class WindowBoundaryRunnable implements Runnable {
    final WindowTimedSubscriber<?> parent;

    final long index;

    WindowBoundaryRunnable(WindowTimedSubscriber<?> parent, long index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void run() {
        parent.onSenderEvent(this);
    }
}
