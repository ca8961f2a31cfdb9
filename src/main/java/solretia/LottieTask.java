package solretia;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Helper class to listen for a result that can occur synchronously or asynchronously.
 */
public class LottieTask<T> {
  /**
   * Shared by all tasks. A cached pool creates threads on demand and reuses idle ones.
   */
  public static Executor EXECUTOR = Executors.newCachedThreadPool();

  /**
   * Linked sets keep listeners in registration order and ignore a listener added twice.
   */
  private final Set<Receiver2<T>> successListeners = new LinkedHashSet<>(1);
  private final Set<Receiver2<Throwable>> failureListeners = new LinkedHashSet<>(1);
  private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

  /**
   * Volatile so that a result set on a pool thread is visible to threads that add listeners.
   */
  volatile LottieResult<T> result = null;

  // Entry points used by the runnables that deliver results and notifications.
  static void deliverResult(LottieTask task, LottieResult result) {
    task.setResult(result);
  }

  static void deliverSuccess(LottieTask task, Object value) {
    task.notifySuccess(value);
  }

  static void deliverFailure(LottieTask task, Throwable e) {
    task.notifyFailure(e);
  }

  public LottieTask(Callable<LottieResult<T>> callable) {
    this(callable, false);
  }

  /**
   * With runNow, the callable runs on the calling thread. Any Throwable becomes a failed result
   * instead of propagating out of the constructor.
   */
  LottieTask(Callable<LottieResult<T>> callable, boolean runNow) {
    if (runNow) {
      try {
        setResult(callable.call());
      } catch (Throwable e) {
        setResult(new LottieResult<T>(e));
      }
    } else {
      EXECUTOR.execute(new TaskRunnable(this, callable));
    }
  }

  private void setResult(LottieResult<T> result) {
    // A result can be set once; a second call throws.
    if (this.result != null) {
      throw new IllegalStateException("A task may only be set once.");
    }
    this.result = result;

    notifyListeners();
  }

  /**
   * Add a task listener that will be called when the result is set.
   */
  public synchronized LottieTask<T> addSuccessListener(Receiver2<T> listener) {
    // A listener added after a successful result is called at once and also kept for later
    // dispatch.
    if (result != null && result.getValue() != null) {
      listener.receive(result.getValue());
    }
    successListeners.add(listener);
    return this;
  }

  /**
   * Remove a task listener.
   */
  public synchronized LottieTask<T> removeSuccessListener(Receiver2<T> listener) {
    successListeners.remove(listener);
    return this;
  }

  /**
   * Add a task listener that will be called when the result throws an exception.
   */
  public synchronized LottieTask<T> addFailureListener(Receiver2<Throwable> listener) {
    // Same rule as success listeners: an existing exception is delivered immediately.
    if (result != null && result.getException() != null) {
      listener.receive(result.getException());
    }
    failureListeners.add(listener);
    return this;
  }

  /**
   * Remove a task listener.
   */
  public synchronized LottieTask<T> removeFailureListener(Receiver2<Throwable> listener) {
    failureListeners.remove(listener);
    return this;
  }

  private void notifyListeners() {
    // Listeners should be called on the main thread.
    mainThreadHandler.post(new DispatchRunnable2(this));
  }

  private synchronized void notifySuccess(T value) {
    // Allow listeners to remove themselves when invoked to avoid ConcurrentModificationExceptions.
    ArrayList<Receiver2<T>> copy = new ArrayList<>(successListeners);
    for (Receiver2<T> l : copy) {
      l.receive(value);
    }
  }

  private synchronized void notifyFailure(Throwable e) {
    ArrayList<Receiver2<Throwable>> copy = new ArrayList<>(failureListeners);
    // With no failure listener, the error is logged so it is not dropped silently.
    if (copy.isEmpty()) {
      Logger3.warning("Lottie encountered an error but no failure listener was added:", e);
      return;
    }

    for (Receiver2<Throwable> l : copy) {
      l.receive(e);
    }
  }

}
