/*
 * Maps each upstream item to an inner source and forwards only the newest inner's values
 * downstream, cancelling the previous inner on every new item. The AtomicReference inner holds the
 * current SwitchInner, or the CANCELLED marker once cleared. index tags each inner so errors from
 * stale ones are sent to ErrorHandler2. drain emits values and uses this object's own integer as a
 * work-in-progress counter, so only one thread emits at a time. Errors gather in an
 * ErrorCollector. They end the stream at once, or with delayErrors they wait until the outer and
 * the last inner are both finished.
 */
package solretia;

import solretia.functions.Function2;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSubscriber3<T, R> extends AtomicInteger implements Observer<T>, Disposable2 {

	private static final long serialVersionUID = -3491074160481096299L;

	volatile boolean cancelled;

	volatile boolean done;

	/**
	 * Count of items seen; it is written only in onNext, and each new inner keeps the value
	 * current at its creation.
	 */
	volatile long index;

	final AtomicReference<SwitchInner<T, R>> inner = new AtomicReference<>();

	final boolean delayErrors;

	final ErrorCollector errors;

	final Function2<? super T, ? extends ObservableSource3<? extends R>> mapper;

	final int prefetch;

	final Observer<? super R> downstream;

	Disposable2 upstream;

	/**
	 * Shared sentinel cancelled at class load; once inner holds it, onNext stops installing new
	 * inners.
	 */
	static final SwitchInner<Object, Object> CANCELLED = new SwitchInner<>(null, -1L, 1);

	static {
		CANCELLED.cancel();
	}

	SwitchMapSubscriber3(Observer<? super R> downstream, Function2<? super T, ? extends ObservableSource3<? extends R>> mapper, int prefetch, boolean delayErrors) {
		this.downstream = downstream;
		this.mapper = mapper;
		this.prefetch = prefetch;
		this.delayErrors = delayErrors;
		this.errors = new ErrorCollector();
	}

	@Override
	public void onSubscribe(Disposable2 d) {
		// Only when validate passes is upstream stored and this object handed downstream as its
		// Disposable2.
		if (DisposableHelper2.validate(this.upstream, d)) {
			this.upstream = d;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T t) {
		// Bumps index before mapping, so an error from any older inner no longer matches and goes
		// to ErrorHandler2.
		long c = index + 1;
		index = c;

		SwitchInner<T, R> current = inner.get();
		if (current != null) {
			// The old inner is cancelled before mapping, so it is dropped even if the mapper then
			// fails.
			current.cancel();
		}

		ObservableSource3<? extends R> p;
		try {
			// Builds the null-check message for requireNonNull from XOR constants; order matters
			// because each slot derives from an earlier one.
			char[] cc = new char[37];
			cc[10] = (char) (0x3c3a ^ 0x3c5b);
			cc[7] = (char) (cc[10] ^ 4);
			cc[3] = (char) (cc[10] ^ 0x41);
			cc[34] = (char) (cc[3] ^ 0x55);
			cc[29] = (char) (cc[3] ^ 0);
			cc[23] = (char) (cc[7] ^ 0x11);
			cc[1] = (char) (cc[23] ^ 0x1c);
			cc[18] = (char) (cc[34] ^ 0x16);
			cc[22] = (char) (cc[3] ^ 0x45);
			cc[12] = (char) (cc[3] ^ 0x4c);
			cc[24] = (char) (cc[18] ^ 0x16);
			cc[13] = (char) (cc[1] ^ 0xd);
			cc[11] = (char) (cc[10] ^ 3);
			cc[21] = (char) (cc[11] ^ 0x10);
			cc[36] = (char) (cc[11] ^ 0xe);
			cc[9] = (char) (cc[7] ^ 0x13);
			cc[19] = (char) (cc[9] ^ 0x13);
			cc[35] = (char) (cc[18] ^ 0xf);
			cc[15] = (char) (cc[9] ^ 0x19);
			cc[31] = (char) (cc[24] ^ 6);
			cc[8] = (char) (cc[9] ^ 4);
			cc[28] = (char) (cc[13] ^ 1);
			cc[14] = (char) (cc[19] ^ 0x36);
			cc[30] = (char) (cc[1] ^ 1);
			cc[27] = (char) (cc[35] ^ 9);
			cc[2] = (char) (cc[34] ^ 0x10);
			cc[26] = (char) (cc[15] ^ 1);
			cc[5] = (char) (cc[14] ^ 0x31);
			cc[0] = (char) (cc[1] ^ 0x3c);
			cc[6] = (char) (cc[27] ^ 0x16);
			cc[16] = (char) (cc[1] ^ 0x1d);
			cc[33] = (char) (cc[18] ^ 0xd);
			cc[17] = (char) (cc[10] ^ 0x13);
			cc[32] = (char) (cc[3] ^ 0);
			cc[4] = (char) (cc[0] ^ 0x1b);
			cc[25] = (char) (cc[4] ^ 0x3d);
			cc[20] = (char) (cc[29] ^ 0);
			p = ObjectHelper2.requireNonNull(mapper.apply(t), new String(cc).intern());
		} catch (Throwable ex) {
			// After throwIfFatal, a mapper failure disposes upstream and goes through onError like
			// an upstream error.
			Exceptions.throwIfFatal(ex);
			upstream.dispose();
			onError(ex);
			return;
		}

		SwitchInner<T, R> si = new SwitchInner<>(this, c, prefetch);

		// CAS loop: it retries if another thread changed inner between the read and the set, and
		// gives up without subscribing once CANCELLED is stored.
		for (;;) {
			SwitchInner<T, R> a = inner.get();
			if (a == CANCELLED) {
				break;
			}
			if (inner.compareAndSet(a, si)) {
				// Subscribes only after the new inner is installed, so its first values find it
				// already current.
				p.subscribe(si);
				break;
			}
		}
	}

	@Override
	public void onError(Throwable t) {
		// An error after done, or one the collector refuses, goes to ErrorHandler2; without
		// delayErrors the inner is also cleared.
		if (done || !errors.addThrowable(t)) {
			if (!delayErrors) {
				clearInner();
			}
			ErrorHandler2.onError(t);
			return;
		}
		done = true;
		drain();
	}

	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		done = true;
		drain();
	}

	@Override
	public void dispose() {
		if (!cancelled) {
			cancelled = true;
			upstream.dispose();

			clearInner();
		}
	}

	@Override
	public boolean isDisposed() {
		return cancelled;
	}

	void clearInner() {
		SwitchInner<T, R> a = inner.get();
		if (a != CANCELLED) {
			// getAndSet makes the swap atomic, so of two concurrent callers only the one that gets
			// a non-CANCELLED value cancels the old inner.
			a = inner.getAndSet((SwitchInner) CANCELLED);
			if (a != CANCELLED) {
				if (a != null) {
					a.cancel();
				}
			}
		}
	}

	void drain() {
		// Only the caller that moves the counter from 0 enters the loop; other calls just raise
		// the count.
		if (getAndIncrement() != 0) {
			return;
		}

		Observer<? super R> downstream = this.downstream;
		int missed = 1;

		for (;;) {

			if (cancelled) {
				return;
			}

			if (done) {
				// Empty means no inner is installed; a finished outer with a live inner keeps
				// draining that inner.
				boolean isEmpty = inner.get() == null;
				if (delayErrors) {
					if (isEmpty) {
						Throwable ex = errors.get();
						if (ex != null) {
							downstream.onError(ex);
						} else {
							downstream.onComplete();
						}
						return;
					}
				} else {
					// Without delayErrors, any collected error ends the stream at once through
					// terminate.
					if (errors.get() != null) {
						downstream.onError(errors.terminate());
						return;
					}
					if (isEmpty) {
						downstream.onComplete();
						return;
					}
				}
			}

			SwitchInner<T, R> inner = this.inner.get();
			if (inner != null) {
				SpscQueue2<R> q = inner.queue;
				if (inner.done) {
					boolean isEmpty = q.isEmpty();
					if (delayErrors) {
						if (isEmpty) {
							// A finished, drained inner is removed only if it is still current,
							// then the loop re-checks the outer state.
							this.inner.compareAndSet(inner, null);
							continue;
						}
					} else {
						if (errors.get() != null) {
							downstream.onError(errors.terminate());
							return;
						}
						if (isEmpty) {
							this.inner.compareAndSet(inner, null);
							continue;
						}
					}
				}

				boolean retry = false;

				for (;;) {
					if (cancelled) {
						return;
					}
					if (inner != this.inner.get()) {
						retry = true;
						break;
					} else {
						if (!delayErrors && errors.get() != null) {
							downstream.onError(errors.terminate());
							return;
						}
						// done is read before poll, so a true flag plus an empty poll means the
						// inner has nothing left.
						boolean d2 = inner.done;
						R v = q.poll();
						boolean empty = v == null;
						if (d2 && empty) {
							this.inner.compareAndSet(inner, null);
							retry = true;
							break;
						}
						if (empty) {
							break;
						}
						downstream.onNext(v);
					}
				}

				if (retry) {
					continue;
				}
			}

			// Subtracts the requests already handled. If missed is 1 and two drain calls arrived
			// meanwhile, the counter is 3 and this leaves 2, so the loop runs again and the next
			// pass subtracts 2.
			missed = addAndGet(-missed);
			if (missed == 0) {
				break;
			}
		}
	}

	void innerError(SwitchInner<T, R> inner, Throwable t) {
		// An error counts only from the current inner and only if the collector accepts it; any
		// other goes to ErrorHandler2.
		if (inner.index == index && errors.addThrowable(t)) {
			if (!delayErrors) {
				upstream.dispose();
			}
			// Marking the inner done lets drain remove it, or report the error at once without
			// delayErrors.
			inner.done = true;
			drain();
		} else {
			ErrorHandler2.onError(t);
		}
	}
}
