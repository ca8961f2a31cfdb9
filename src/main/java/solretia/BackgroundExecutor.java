package solretia;

import android.os.Handler;
import android.os.Looper;

/**
 * Scheduler that runs its work on a {@link Looper}'s thread: each worker posts to one {@link Handler} of that looper
 * (as asynchronous messages when async is set, so they don't wait behind sync barriers).
 */
public final class BackgroundExecutor extends Scheduler7 {
    private final Handler handler;
    private final boolean async;

    private BackgroundExecutor(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    public static Scheduler7 fromLooper(Looper looper, boolean async) {
        return new BackgroundExecutor(new Handler(looper), async);
    }

    @Override
    public AbstractScheduler createWorker() {
        return new HandlerScheduler2(handler, async);
    }
}
