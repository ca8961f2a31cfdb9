package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * When the other stream emits a value or completes, cancels it and subscribes
 * the downstream to the source.
 *
 * @param <T> the value type
 * @param <U> the other stream's value type (ignored)
 */
public final class ResumeSubscriber<T, U>
extends AtomicReference<Disposable2>
implements FlowSubscriber<U>, Disposable2 {
	private static final long serialVersionUID = -8565274649390031272L;

	final ValueObserver3<? super T> downstream;

	final ObservableSource<T> source;

	ReactiveSubscription upstream;

	boolean done;

	ResumeSubscriber(ValueObserver3<? super T> actual, ObservableSource<T> next) {
		this.downstream = actual;
		this.source = next;
	}

	@Override
	public void onSubscribe(ReactiveSubscription s) {
		if (RequestValidator.validate(this.upstream, s)) {
			this.upstream = s;
			downstream.onSubscribe(this);
			// Unbounded request, because only the first signal matters.
			s.request(Long.MAX_VALUE);
		}
	}

	@Override
	public void onNext(U t) {
		// The first value cancels the other stream and resumes exactly as completion does.
		upstream.cancel();
		onComplete();
	}

	@Override
	public void onError(Throwable t) {
		// Anything after the first terminal signal goes to the global handler.
		if (done) {
			ErrorHandler2.report(t);
			return;
		}
		done = true;

		downstream.onError(t);
	}

	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		// done ensures the source is subscribed at most once.
		done = true;

		source.subscribe(new SubscribeSink.ResumeObserver<T>(this, downstream));
	}

	@Override
	public void dispose() {
		upstream.cancel();
		DisposableHelper2.dispose(this);
	}

	@Override
	public boolean isDisposed() {
		return DisposableHelper2.isDisposed(get());
	}
}
