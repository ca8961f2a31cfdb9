package solretia;

/**
 * Base of the subjects that are both a source (of {@link ReactiveSubscriber}s) and a
 * ReactiveSubscriber themselves. The upstream Disposable3 a subject receives goes to
 * {@link #disposeIfTerminated}: a terminated subject disposes it at once.
 */
public abstract class AbstractSubject<T> extends Observable3<T> implements ReactiveSubscriber<T> {

    @Override
    public final void onSubscribe(Disposable3 d) {
        disposeIfTerminated(d);
    }

    public abstract void disposeIfTerminated(Disposable3 d);

    /** Whether anyone is subscribed right now. */
    public abstract boolean hasObservers();

    /** The error the subject terminated with, or null. */
    public abstract Throwable getThrowable();

    public abstract boolean hasComplete();

    public abstract boolean hasError();
}
