/*
 * Static helpers for running Callables on executors: with a callback handed a Handler, with a
 * blocking timeout, or on a single-thread pool that ends its thread when idle.
 */
package solretia;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThreadUtils {
    private ThreadUtils() {
    }

    static <T> void executeWithHandler(Executor executor,
            Callable<T> callable,
            Consumer<T> callback) {
        Handler uiHandler = HandlerFactory.create();
        executor.execute(new CallbackRunnable<T>(uiHandler, callable, callback));
    }

    static <T> T submitWithTimeout(ExecutorService executor,
            Callable<T> callable,
            int timeout) throws InterruptedException {
        // timeout is in milliseconds; running out of time is reported as
        // InterruptedException("timeout"), and a failure inside the callable as a RuntimeException
        // wrapping the ExecutionException.
        Future<T> future = executor.submit(callable);

        try {
            return future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            throw new InterruptedException("timeout");
        }
    }

    static ThreadPoolExecutor newNamedThreadPool(String prefix,
            int threadPriority,
            int keepAliveMilis) {
        NamedThreadFactory6 threadFactory = new NamedThreadFactory6(prefix, threadPriority);

        // Core 0, maximum 1 and an unbounded queue mean at most one thread runs tasks in
        // submission order; extra tasks wait in the deque instead of being rejected.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                0,
                1,
                keepAliveMilis,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(),
                threadFactory
        );
        // Lets the idle thread end after keepAliveMilis; ThreadPoolExecutor rejects this call with
        // IllegalArgumentException when that time is 0 or less.
        threadPool.allowCoreThreadTimeOut(true);

        return threadPool;
    }

    static Executor handlerExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }
}
