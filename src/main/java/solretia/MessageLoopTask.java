/*
 * Drains the owner's message queue on each run and dispatches each message to the owner's delegate
 * by its what code: progress, completion or error. Unknown codes are logged and skipped.
 */
package solretia;

import android.util.Log;

public class MessageLoopTask implements Runnable {
    final MainThreadDispatcher owner;

    MessageLoopTask(MainThreadDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The loop stops only when poll returns null, so messages queued during a run are handled
        // in the same pass.
        for (EventMessage message = owner.queue.poll(); message != null; message = owner.queue.poll()) {
            switch (message.what) {
                case 1:
                    owner.delegate.onProgress(message.target, message.arg1);
                    break;
                case 2:
                    // For code 2, obj is cast to EventData; any other type throws
                    // ClassCastException and stops the drain.
                    owner.delegate.onComplete(message.target, (EventData) message.obj);
                    break;
                case 3:
                    owner.delegate.onError(message.target, message.arg1);
                    break;
                default:
                    Log.e("ThreadUtil", "Unsupported message, what=" + message.what);
                    break;
            }
        }
    }
}
