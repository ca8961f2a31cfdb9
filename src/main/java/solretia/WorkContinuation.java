package solretia;

import androidx.work.OneTimeWorkRequest;
import java.util.Collections;
import java.util.List;

/**
 * A chain of work requests that can be extended with {@link #then(OneTimeWorkRequest)} and merged with
 * other chains through {@link #combine(List)}.
 */
public abstract class WorkContinuation {

    protected WorkContinuation() {}

    /** Enqueues this continuation for execution. */
    public abstract ListenableFuture2<Void> enqueue();

    /** Adds the given work requests after this continuation. */
    public abstract WorkContinuation thenAll(List<OneTimeWorkRequest> work);

    /** Adds the given work request after this continuation. */
    public final WorkContinuation then(OneTimeWorkRequest work) {
        // The singleton list cannot be modified, so thenAll must not change it.
        return this.thenAll(Collections.singletonList(work));
    }

    /** Combines the given continuations into one. */
    protected abstract WorkContinuation chain(List<WorkContinuation> continuations);

    /** Combines the specified continuations, delegating to the first one. */
    public static WorkContinuation combine(List<WorkContinuation> continuations) {
        // The first continuation decides how the chain is built, and it also receives itself in
        // the list. An empty list throws IndexOutOfBoundsException.
        return continuations.get(0).chain(continuations);
    }
}
