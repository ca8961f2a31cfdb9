package solretia;

/**
 * A background thread that decodes one pending task at a time, taken from a shared queue, and
 * passes each non-null result to the queue's callback. It hands off with the producer through the
 * queue's lock: the worker waits while nothing is pending and takes ownership by clearing the
 * pending slot. Between steps it calls DecodeQueue.advance with stages from Tier5. An interrupt
 * while waiting reports one last stage and ends the thread.
 */
public final class DecodeWorker extends Thread {

    public DecodeWorker(DecodeQueue queue) {
        // The thread name is built from character operations in threadName().
        super(threadName());
        this.queue = queue;
    }

    final DecodeQueue queue;

    private static String threadName() {
        char[] chars = new char[10];
        chars[5] = (char) (0xffffbcb5 ^ 0xffffbcd6);
        chars[9] = (char) (chars[5] ^ 0x11);
        chars[3] = (char) (chars[5] ^ 7);
        chars[2] = (char) (chars[9] ^ 0x5f);
        chars[7] = (char) (chars[5] ^ 7);
        chars[0] = (char) (chars[5] ^ 0);
        chars[8] = (char) (chars[7] ^ 1);
        chars[1] = (char) (chars[7] ^ 0x17);
        chars[4] = (char) (chars[2] ^ 0x48);
        chars[6] = (char) (chars[5] ^ 0xc);
        return new String(chars).intern();
    }

    @Override
    public void run() {
        // Background priority keeps decoding from competing with threads of higher priority.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            DecodeQueue.advance(this.queue, Tier5.second);
            DecodeResult result;
            DecodeTask task;
            try {
                while (true) {
                    // The pending task is read and cleared under the same lock the producer uses,
                    // so a task is handed to only one decode pass.
                    synchronized (this.queue.lock) {
                        task = this.queue.pending;
                        if (task == null) {
                            try {
                                // The worker sleeps until something is posted to the lock. Being
                                // interrupted here is the only way the loop returns.
                                this.queue.lock.wait();
                            } catch (InterruptedException e) {
                                DecodeQueue.advance(this.queue, Tier5.fifth);
                                return;
                            }

                            // After waking, the loop checks pending again, because a wake-up does
                            // not guarantee that a task is present.
                            continue;
                        }

                        this.queue.pending = null;
                    }
                    break;
                }

                DecodeQueue.advance(queue, Tier5.third);
                result = task.decode(queue.source);
            } catch (DecodeException e) {
                continue;
            }

            if (result != null) {
                synchronized (queue.lock) {
                    // The slot is cleared only if it still holds this same task. A different task
                    // posted during decoding is kept for the next pass.
                    if (queue.pending == task) {
                        queue.pending = null;
                    }
                }
                // The result reaches the callback only when this stage advance returns true.
                if (DecodeQueue.advance(queue, Tier5.fourth)) {
                    // The callback is read once into a local, so a concurrent change cannot turn
                    // it null between the check and the call.
                    DecodeCallback callback = queue.callback;
                    if (callback != null) {
                        callback.onDecoded(result);
                    }
                }
            }
        }
    }
}
