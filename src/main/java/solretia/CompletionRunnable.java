/*
 * Running this task signals completion to the wrapped subscriber by calling onComplete, and passes
 * it no value.
 */
package solretia;

public final class CompletionRunnable<T> implements ThrowingRunnable2 {
    final ReactiveSubscriber<T> observer;

    CompletionRunnable(ReactiveSubscriber<T> observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.onComplete();
    }
}
