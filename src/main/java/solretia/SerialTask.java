package solretia;

/** A task of {@link SerialExecutor3}: runs the submitted runnable, then lets the executor start the next one. */
final class SerialTask implements Runnable {
    private final SerialExecutor3 executor;
    private final Runnable runnable;

    SerialTask(SerialExecutor3 executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
