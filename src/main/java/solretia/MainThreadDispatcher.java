/*
 * Moves progress, error and completion callbacks toward the Android main thread. Each call is
 * wrapped in an EventMessage with a type code and added to an EventQueue. A dispatch Runnable
 * built from this dispatcher, a MessageLoopTask, is then posted to a Handler bound to the main
 * Looper. The calling thread only enqueues and posts; consuming the queue is left to that task.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;

public class MainThreadDispatcher implements EventSink {

    /**
     * The type code is the first value of each EventMessage. The two ints that follow it are
     * progress and max for TYPE_PROGRESS, and errorCode and exceptionType for TYPE_COMPLETE.
     */
    static final int TYPE_PROGRESS = 1;

    static final int TYPE_ERROR = 2;

    static final int TYPE_COMPLETE = 3;

    final Listener4 listener;

    final EventSink delegate;

    final EventQueue queue;

    private final Handler handler;

    private Runnable dispatchTask;

    MainThreadDispatcher(Listener4 listener, EventSink delegate) {
        this.listener = listener;
        this.delegate = delegate;
        this.queue = new EventQueue();
        this.handler = new Handler(Looper.getMainLooper());
        this.dispatchTask = new MessageLoopTask(this);
    }


    @Override
    public void onProgress(int progress, int maxProgress) {
        this.enqueue(EventMessage.create(TYPE_PROGRESS, progress, maxProgress));
    }

    @Override
    public void onError(int awsErrorCode, EventData e) {
        this.enqueue(EventMessage.createWithData(TYPE_ERROR, awsErrorCode, e));
    }

    @Override
    public void onComplete(int errorCode, int exceptionType) {
        this.enqueue(EventMessage.create(TYPE_COMPLETE, errorCode, exceptionType));

    }

    private void enqueue(EventMessage message) {
        // Adding before posting means the task already finds this message when it runs. One post
        // is made per message, even while an earlier post of the same Runnable is still pending.
        this.queue.add(message);
        this.handler.post(this.dispatchTask);
    }
}
