/*
 * Runs every runnable queued in its RunnableQueue at most once, on the first fireAll call; later
 * calls return without running anything.
 */
package solretia;

public class RunOnceNotifier {

    private RunnableQueue pending = new RunnableQueue();

    public Pending getPending() {
        return pending;
    }

    public void fireAll() {
        RunnableQueue pending = this.pending;
        // Runs the queued runnables only while not yet fired.
        if (!pending.fired) {
            // The flag is checked again under the lock, so two threads that both pass the unlocked
            // check cannot both run the queue. The runnables also execute while the lock is held.
            synchronized (pending.lock) {
                if (pending.fired) {
                    return;
                }
                pending.fired = true;
                for (Runnable runnable : pending.runnables) {
                    runnable.run();
                }
            }
        }
    }

}
