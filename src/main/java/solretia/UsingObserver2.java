/*
 * Forwards events from upstream to downstream and releases a resource through the disposer on the
 * first event or on dispose. With eagerDispose, the resource is released before the event is
 * forwarded, and a disposer failure replaces or joins that event. Otherwise it is released
 * afterwards, and failures go to ErrorHandler2. Each event first marks upstream as DISPOSED.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer mediating the consumption of a resource and notifications from it.
 *
 * @param <T> the value type
 * @param <D> the resource type
 */
public final class UsingObserver2<T, D> extends AtomicReference<Object> implements Observer2<T>, Disposable2 {

	private static final long serialVersionUID = -674404550052917487L;

	final Observer2<? super T> downstream;

	final ThrowingConsumer2<? super D> disposer;

	final boolean eagerDispose;

	Disposable2 upstream;

	UsingObserver2(Observer2<? super T> actual, D resource,
				   ThrowingConsumer2<? super D> disposer, boolean eagerDispose) {
		super(resource);
		this.downstream = actual;
		this.disposer = disposer;
		this.eagerDispose = eagerDispose;
	}

	@Override
	public void dispose() {
		upstream.dispose();
		upstream = DisposableHelper2.DISPOSED;
		disposeResource();
	}

	void disposeResource() {
		// swapping in this instance marks the resource as released, so it is handed to the disposer only once
		Object resource = getAndSet(this);
		if (resource != this) {
			try {
				disposer.accept((D)resource);
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				// By this point downstream may already have had its event, so the failure goes to
				// the global handler instead.
				ErrorHandler2.onError(ex);
			}
		}
	}

	@Override
	public boolean isDisposed() {
		return upstream.isDisposed();
	}

	@Override
	public void onSubscribe(Disposable2 d) {
		if (DisposableHelper2.validate(this.upstream, d)) {
			this.upstream = d;

			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T t) {
		// An item is treated as the end of the stream, so upstream is marked finished before the
		// item is forwarded.
		upstream = DisposableHelper2.DISPOSED;
		if (eagerDispose) {
			Object resource = getAndSet(this);
			// The resource was already released, for example by dispose, so this event is dropped
			// and not forwarded.
			if (resource == this) {
				return;
			}
			try {
				disposer.accept((D)resource);
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				// A failure while releasing replaces the item with an error, and the item is never
				// delivered.
				downstream.onError(ex);
				return;
			}
		}

		downstream.onNext(t);

		if (!eagerDispose) {
			disposeResource();
		}
	}

	@Override
	public void onError(Throwable t) {
		upstream = DisposableHelper2.DISPOSED;
		if (eagerDispose) {
			Object resource = getAndSet(this);
			if (resource == this) {
				return;
			}
			try {
				disposer.accept((D)resource);
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				// Both failures reach downstream together as one CompositeException2.
				t = new CompositeException2(t, ex);
			}
		}

		downstream.onError(t);

		if (!eagerDispose) {
			disposeResource();
		}
	}

	@Override
	public void onComplete() {
		upstream = DisposableHelper2.DISPOSED;

		if (eagerDispose) {
			Object resource = getAndSet(this);
			if (resource == this) {
				return;
			}
			try {
				disposer.accept((D)resource);
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				downstream.onError(ex);
				return;
			}
		}

		downstream.onComplete();

		if (!eagerDispose) {
			// With lazy disposal, the resource stays alive until downstream has handled
			// completion.
			disposeResource();
		}
	}
}
