package solretia;

/**
 * Defers one consumer.accept(item) call so it can be queued and run later; any exception thrown by
 * accept leaves run() unhandled.
 */
public class ConsumerTask implements Runnable {
    final CallbackRunnable owner;
    final Listener consumer;
    final Object item;

    ConsumerTask(CallbackRunnable callbackRunnable, Listener consumer, Object obj) {
        this.owner = callbackRunnable;
        this.consumer = consumer;
        this.item = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.consumer.accept(this.item);
    }
}
