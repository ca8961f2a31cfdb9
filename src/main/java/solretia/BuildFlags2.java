package solretia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * The future base of NonnullFuture, CancellableFuture, FutureSetter and SafeExecutor (Guava's
 * AbstractFuture). {@code current} holds the state: null while pending, a FutureSetter while the
 * result waits on another future, else the result (NULL for a null value, a Failure, a
 * Cancellation). Every change of state goes through {@code helper.compareAndSet}; the one that
 * moves the future to a result calls {@link #complete}, which wakes the waiting getters, runs
 * {@link #afterDone} and then the listeners.
 */
@ElementTypesAreNonnullByDefault
public abstract class BuildFlags2<V> implements ListenableFuture2<V> {
  static final Logger logger = Logger.getLogger(BuildFlags2.class.getName());
  static final Helper helper = new Helper();
  private static final Object NULL = new Object();

  @CheckForNull volatile Object current;
  /** Listener and executor pairs added before completion; null once the listeners have run. */
  @CheckForNull private List<Object[]> listeners = new ArrayList<>();

  protected BuildFlags2() {}

  /** Compare-and-set of a future's {@code current}. */
  static final class Helper {
    @SuppressWarnings("rawtypes")
    private final AtomicReferenceFieldUpdater<BuildFlags2, Object> updater =
        AtomicReferenceFieldUpdater.newUpdater(BuildFlags2.class, Object.class, "current");

    boolean compareAndSet(BuildFlags2<?> future, @CheckForNull Object expect, Object update) {
      return updater.compareAndSet(future, expect, update);
    }
  }

  private static final class Failure {
    final Throwable exception;

    Failure(Throwable exception) {
      this.exception = exception;
    }
  }

  private static final class Cancellation {
    final boolean wasInterrupted;
    @CheckForNull final Throwable cause;

    Cancellation(boolean wasInterrupted, @CheckForNull Throwable cause) {
      this.wasInterrupted = wasInterrupted;
      this.cause = cause;
    }
  }

  private static boolean isResult(@CheckForNull Object state) {
    return state != null && !(state instanceof FutureSetter);
  }

  @Override
  public boolean isDone() {
    return isResult(current);
  }

  @Override
  public boolean isCancelled() {
    return current instanceof Cancellation;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    while (true) {
      Object local = current;
      if (isResult(local)) {
        return false;
      }
      Cancellation cancellation =
          new Cancellation(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."));
      if (helper.compareAndSet(this, local, cancellation)) {
        complete(this);
        if (local instanceof FutureSetter) {
          // The future this one was waiting on is cancelled too.
          ((FutureSetter<?>) local).callable.cancel(mayInterruptIfRunning);
        }
        return true;
      }
    }
  }

  /** Fails the future with the rejection (a task could not be handed to its executor). */
  void onRejected(Throwable exception) {
    if (helper.compareAndSet(this, null, new Failure(exception))) {
      complete(this);
    }
  }

  @Override
  @ParametricNullness
  public V get() throws InterruptedException, ExecutionException {
    synchronized (this) {
      while (!isDone()) {
        wait();
      }
    }
    return getDoneValue(current);
  }

  @Override
  @ParametricNullness
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    synchronized (this) {
      while (!isDone()) {
        long remaining = deadline - System.nanoTime();
        if (remaining <= 0) {
          throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
        }
        TimeUnit.NANOSECONDS.timedWait(this, remaining);
      }
    }
    return getDoneValue(current);
  }

  @SuppressWarnings("unchecked")
  @ParametricNullness
  private V getDoneValue(Object state) throws ExecutionException {
    if (state instanceof Cancellation) {
      CancellationException exception = new CancellationException("Task was cancelled.");
      exception.initCause(((Cancellation) state).cause);
      throw exception;
    }
    if (state instanceof Failure) {
      throw new ExecutionException(((Failure) state).exception);
    }
    return state == NULL ? null : (V) state;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    synchronized (this) {
      if (listeners != null) {
        listeners.add(new Object[] {listener, executor});
        return;
      }
    }
    execute(listener, executor);
  }

  /** Runs once, after the future got its result and before the listeners run. */
  public void afterDone() {}

  /**
   * The result of a completed future as this future's state: the value (NULL for null), a Failure
   * or a Cancellation. A cancellation that interrupted is passed on as one that did not.
   */
  static Object getFutureValue(ListenableFuture2<?> future) {
    if (future instanceof BuildFlags2) {
      Object state = ((BuildFlags2<?>) future).current;
      if (state instanceof Cancellation && ((Cancellation) state).wasInterrupted) {
        state = new Cancellation(false, ((Cancellation) state).cause);
      }
      if (isResult(state)) {
        return state;
      }
    }
    if (future.isCancelled()) {
      return new Cancellation(false, new CancellationException("The future was cancelled."));
    }
    boolean interrupted = false;
    try {
      while (true) {
        try {
          Object value = future.get();
          return value == null ? NULL : value;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } catch (ExecutionException e) {
      return new Failure(e.getCause());
    } catch (CancellationException e) {
      return new Cancellation(false, e);
    } catch (RuntimeException | Error e) {
      return new Failure(e);
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Wakes the getters, runs afterDone, then every listener added so far. */
  static void complete(BuildFlags2<?> future) {
    List<Object[]> toRun;
    synchronized (future) {
      future.notifyAll();
      toRun = future.listeners;
      future.listeners = null;
    }
    future.afterDone();
    if (toRun != null) {
      for (Object[] entry : toRun) {
        execute((Runnable) entry[0], (Executor) entry[1]);
      }
    }
  }

  private static void execute(Runnable runnable, Executor executor) {
    try {
      executor.execute(runnable);
    } catch (RuntimeException e) {
      logger.log(Level.SEVERE, "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
    }
  }
}
