package solretia;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on a shared pool, and posts work to the main thread.
 */
public final class TaskRunner {
    private static final ExecutorService background = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void runInBackground(Runnable task) {
        background.execute(task);
    }

    /**
     * Queued to the background pool after the current main-thread message has finished.
     */
    public static void runDeferred(Runnable task) {
        mainHandler.post(() -> background.execute(task));
    }

    public static void runAsync(Runnable task) {
        background.execute(task);
    }

    public static void execute(Runnable task) {
        background.execute(task);
    }

    /**
     * Runs task in the background, then then on the main thread.
     */
    public static void execute(Runnable task, Runnable then) {
        background.execute(() -> {
            task.run();
            mainHandler.post(then);
        });
    }

    public static void run(Runnable task, Runnable then) {
        execute(task, then);
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void runOnMain(Runnable task) {
        runOnMainThread(task);
    }
}
