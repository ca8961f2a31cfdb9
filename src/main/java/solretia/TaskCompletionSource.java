package solretia;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Producer side of a {@link Task2} (the task library's TaskCompletionSource): the code that runs the
 * work completes the task once with a result or an exception; listeners added before completion are
 * told then, listeners added later at once. {@code a(Exception)} and {@code a()} are the library's
 * short names for {@link #setException} and {@link #getTask}.
 */
public class TaskCompletionSource<TResult> {
    private final CompletionTask<TResult> task = new CompletionTask<>();

    public Task2<TResult> getTask() {
        return task;
    }

    public Task2<TResult> a() {
        return getTask();
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }

    public void a(Exception exception) {
        setException(exception);
    }

    private static final class CompletionTask<TResult> extends Task2<TResult> {
        private final Object lock = new Object();
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        void complete(TResult value, Exception error) {
            List<Runnable> toRun;
            synchronized (lock) {
                if (complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                complete = true;
                result = value;
                exception = error;
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable r : toRun) {
                r.run();
            }
        }

        private void whenComplete(Executor executor, Runnable action) {
            Runnable run = executor == null ? action : () -> executor.execute(action);
            synchronized (lock) {
                if (!complete) {
                    pending.add(run);
                    return;
                }
            }
            run.run();
        }

        @Override
        public Task2<TResult> addOnFailureListener(Activity disregarded, FailureCallback listener) {
            return addOnFailureListener((Executor) null, listener);
        }

        @Override
        public Task2<TResult> addOnFailureListener(FailureCallback listener) {
            return addOnFailureListener((Executor) null, listener);
        }

        @Override
        public Task2<TResult> addOnFailureListener(Executor executor, FailureCallback listener) {
            whenComplete(executor, () -> {
                if (exception != null) {
                    listener.onFailure(exception);
                }
            });
            return this;
        }

        @Override
        public Task2<TResult> addOnSuccessListener(Activity disregarded, OnSuccessListener<TResult> listener) {
            return addOnSuccessListener((Executor) null, listener);
        }

        @Override
        public Task2<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
            whenComplete(executor, () -> {
                if (exception == null) {
                    listener.onSuccess(result);
                }
            });
            return this;
        }

        @Override
        public Task2<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
            return addOnSuccessListener((Executor) null, listener);
        }

        @Override
        public Task2<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            whenComplete(null, () -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task2<TResult> addOnCompleteListener(Activity disregarded, OnCompleteListener<TResult> listener) {
            return addOnCompleteListener(listener);
        }

        @Override
        public Task2<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
            whenComplete(executor, () -> listener.onComplete(this));
            return this;
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (exception != null) {
                    throw new RuntimeException(exception);
                }
                return result;
            }
        }

        @Override
        public <E extends Throwable> TResult getResult(Class<E> type) throws E {
            synchronized (lock) {
                if (type.isInstance(exception)) {
                    throw type.cast(exception);
                }
            }
            return getResult();
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }
    }
}
