package solretia;

import java.util.function.BiConsumer;

/**
 * Subscription of a {@link StageSource} (the flowable twin of {@link ObserverDisposable}): the stage's
 * value is emitted when requested and followed by completion, a failure ends the stream; a stage
 * completed with null is an error. Cancelling clears the stage's callback, so a later outcome reaches
 * no one.
 */
final class StageDisposable<T> extends ForwardingSubscriber5<T> implements BiConsumer<T, Throwable> {
    private static final long serialVersionUID = 4665335664328839860L;

    final SequentialDisposable2<T> whenReference;

    StageDisposable(Subscriber<? super T> downstream, SequentialDisposable2<T> whenReference) {
        super(downstream);
        this.whenReference = whenReference;
    }

    @Override
    public void accept(T item, Throwable error) {
        if (error != null) {
            downstream.onError(error);
        } else if (item != null) {
            complete(item);
        } else {
            downstream.onError(new NullPointerException());
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        whenReference.set(null);
    }
}
