/*
 * Merges n lists, each handed in whole by its own inner subscriber, into one stream ordered by the
 * comparator, under downstream demand. Each innerValue stores a list and counts down remaining;
 * the last arrival, a request, an error or cancel triggers drain. The class's own AtomicInteger
 * value is the work-in-progress counter, so only one thread runs the drain loop at a time. Other
 * threads just bump the counter, which forces one more pass.
 */
package solretia;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ComparatorZipCoordinator<T> extends AtomicInteger implements ReactiveSubscription {
	private static final long serialVersionUID = 3481980673745556697L;
	final ComparatorZipInner<T>[] subscribers;
	final Comparator<? super T> comparator;

	final StreamSubscriber<? super T> downstream;

	final AtomicLong requested;

	/**
	 * Number of inner lists still awaited; drain only picks values once this reaches zero.
	 */
	final AtomicInteger remaining;

	final List<T>[] queues;

	/**
	 * Per-list read position into queues; a list is used up once its index equals its size.
	 */
	final int[] indices;

	/**
	 * Holds only the first error; later, different errors go to RxErrors.
	 */
	final AtomicReference<Throwable> errors;

	volatile boolean done;

	ComparatorZipCoordinator(StreamSubscriber<? super T> actual, int n, Comparator<? super T> comparator) {
		this.requested = new AtomicLong();
		this.remaining = new AtomicInteger();
		this.errors = new AtomicReference<Throwable>();
		this.downstream = actual;
		this.comparator = comparator;
		ComparatorZipInner<T>[] a = new ComparatorZipInner[n];
		for (int i = 0; i < n; i++) {
			a[i] = new ComparatorZipInner<T>(this, i);
		}
		this.subscribers = a;
		this.queues = new List[n];
		this.indices = new int[n];
		this.remaining.lazySet(n);
	}

	@Override
	public void request(long n) {
		if (SubscriptionHelper.validate(n)) {
			BackpressureUtils.getAndAddRequested(requested, n);
			// Demand alone does not start merging until every list has arrived.
			if (remaining.get() == 0)
				drain();
		}
	}

	@Override
	public void cancel() {
		if (!done) {
			done = true;
			cancelAll();

			// Clears the lists here only if no drain is running; a running drain sees done and
			// clears them itself.
			if (getAndIncrement() == 0) {
				Arrays.fill(queues, null);
			}
		}
	}

	/**
	 * Cancels every inner subscriber, including ones whose list already arrived.
	 */
	void cancelAll() {
		for (ComparatorZipInner<T> s : subscribers) {
			s.cancel();
		}
	}

	void innerValue(List<T> value, int index) {
		queues[index] = value;
		if (remaining.decrementAndGet() == 0) {
			drain();
		}
	}

	void innerError(Throwable e) {
		if (errors.compareAndSet(null, e)) {
			drain();
		} else if (e != errors.get()) {
			RxErrors.onError(e);
		}
	}

	void drain() {
		if (getAndIncrement() != 0) {
			return;
		}

		StreamSubscriber<? super T> downstream = this.downstream;
		List<T>[] queues = this.queues;
		int[] indices = this.indices;
		int n = indices.length;

		int missed = 1;

		for (;;) {

			long requests = requested.get();
			long emitted = 0L;

			while (emitted != requests) {
				if (done) {
					Arrays.fill(queues, null);
					return;
				}

				Throwable ex = errors.get();
				if (ex != null) {
					cancelAll();
					Arrays.fill(queues, null);
					downstream.onError(ex);
					return;
				}

				// Each pass scans every list's current head and keeps the smallest; ties keep the
				// lower list index, since only compare(min, value) > 0 replaces it. Heads 3, 1, 1
				// in lists 0, 1, 2 pick list 1.
				int minIndex = -1;
				T min = null;

				for (int i = 0; i < n; i++) {
					List<T> list = queues[i];
					int idx = indices[i];
					if (list.size() != idx) {
						if (min == null) {
							min = list.get(idx);
							minIndex = i;
						} else {
							T value = list.get(idx);

							boolean smaller;

							try {
								smaller = comparator.compare(min, value) > 0;
							} catch (Throwable exc) {
								ErrorHandler3.throwIfFatal(exc);
								cancelAll();
								Arrays.fill(queues, null);
								if (!errors.compareAndSet(null, exc)) {
									RxErrors.onError(exc);
								}
								downstream.onError(errors.get());
								return;
							}

							if (smaller) {
								min = value;
								minIndex = i;
							}
						}
					}
				}

				// No list has anything left, so the merge completes.
				if (min == null) {
					Arrays.fill(queues, null);
					downstream.onComplete();
					return;
				}

				downstream.onNext(min);

				emitted++;
				indices[minIndex]++;
			}

			if (done) {
				Arrays.fill(queues, null);
				return;
			}

			Throwable ex = errors.get();
			if (ex != null) {
				cancelAll();
				Arrays.fill(queues, null);
				downstream.onError(ex);
				return;
			}

			// Demand was met; this checks whether every list is also used up, so completion is not
			// held back waiting for further requests.
			boolean empty = true;

			for (int i = 0; i < n; i++) {
				if (indices[i] != queues[i].size()) {
					empty = false;
					break;
				}
			}

			if (empty) {
				Arrays.fill(queues, null);

				downstream.onComplete();
				return;
			}

			if (emitted != 0) {
				BackpressureUtils.getAndSubtractRequested(requested, emitted);
			}

			// Subtracts the passes handled; a non-zero result means more signals came in, so the
			// loop runs again.
			missed = addAndGet(-missed);
			if (missed == 0) {
				break;
			}
		}
	}
}
