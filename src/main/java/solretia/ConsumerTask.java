/*
 * Wraps one Consumer call as a Runnable: each run passes the stored item to the stored consumer,
 * so the call can be queued and executed later.
 */
package solretia;

public class ConsumerTask implements Runnable {
    final CallbackRunnable owner;
    final androidx.core.util.Consumer consumer;
    final Object item;

    ConsumerTask(CallbackRunnable callbackRunnable, androidx.core.util.Consumer consumer, Object obj) {
        this.owner = callbackRunnable;
        this.consumer = consumer;
        this.item = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.consumer.accept(this.item);
    }
}
