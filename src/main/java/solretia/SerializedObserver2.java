/*
 * Serializes signals to a StreamSubscriber with a lock and an emitting flag. The thread that sets
 * emitting calls downstream directly. Threads arriving meanwhile store their signal as a
 * notification in a lazily created queue. The emitting thread replays that queue in drainQueue
 * before it gives up the flag. request and cancel are passed to the upstream subscription.
 */
package solretia;

public final class SerializedObserver2<T> implements ValueSink<T>, ReactiveSubscription {

	final StreamSubscriber<? super T> downstream;
	final boolean delayError;

	ReactiveSubscription upstream;

	/**
	 * Guarded by this object's lock; true while one thread owns delivery to downstream.
	 */
	boolean emitting;

	ObjectQueue<Object> queue;

	static final int QUEUE_CAPACITY = 4;

	volatile boolean done;

	public SerializedObserver2(StreamSubscriber<? super T> downstream) {
		this(downstream, false);
	}

	public SerializedObserver2(StreamSubscriber<? super T> actual, boolean delayError) {
		this.downstream = actual;
		this.delayError = delayError;
	}

	@Override
	public void accept(ReactiveSubscription s) {
		// Accepts only one upstream, then offers itself downstream as that subscription.
		if (SubscriptionHelper.validate(upstream, s)) {
			this.upstream = s;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T t) {
		if (done) {
			return;
		}
		// A null value cancels upstream and reports a NullPointerException whose message is built
		// from char codes.
		if (t == null) {
			upstream.cancel();
			char[] cs = new char[32];
			cs[22] = (char) (0x4bde ^ 0x4bab);
			cs[29] = (char) (cs[22] ^ 0);
			cs[19] = (char) (cs[22] ^ 0x14);
			cs[23] = (char) (cs[29] ^ 0x19);
			cs[0] = (char) (cs[19] ^ 0xe);
			cs[5] = (char) (cs[0] ^ 0x1b);
			cs[9] = (char) (cs[22] ^ 0x19);
			cs[21] = (char) (cs[0] ^ 1);
			cs[3] = (char) (cs[9] ^ 9);
			cs[17] = (char) (cs[3] ^ 0xd);
			cs[30] = (char) (cs[19] ^ 4);
			cs[4] = (char) (cs[22] ^ 0xd);
			cs[6] = (char) (cs[22] ^ 0x55);
			cs[16] = (char) (cs[30] ^ 0x11);
			cs[13] = (char) (cs[23] ^ 0x4c);
			cs[26] = (char) (cs[3] ^ 0x13);
			cs[14] = (char) (cs[0] ^ 0x18);
			cs[28] = (char) (cs[14] ^ 0x1b);
			cs[15] = (char) (cs[16] ^ 0x1d);
			cs[2] = (char) (cs[23] ^ 0x22);
			cs[10] = (char) (cs[2] ^ 0x22);
			cs[12] = (char) (cs[15] ^ 0xd);
			cs[8] = (char) (cs[14] ^ 0x16);
			cs[7] = (char) (cs[13] ^ 0x43);
			cs[11] = (char) (cs[12] ^ 1);
			cs[27] = (char) (cs[14] ^ 0x16);
			cs[1] = (char) (cs[15] ^ 7);
			cs[31] = (char) (cs[0] ^ 0x41);
			cs[20] = (char) (cs[13] ^ 0);
			cs[18] = (char) (cs[2] ^ 0x6e);
			cs[25] = (char) (cs[0] ^ 0x4f);
			cs[24] = (char) (cs[23] ^ 0);
			onError(Errors.newNullPointer(new String(cs).intern()));
			return;
		}

		synchronized (this) {
			if (done) {
				return;
			}
			// While another thread emits, the value is queued for it to replay; the queue starts
			// with capacity 4.
			if (emitting) {
				ObjectQueue<Object> q = queue;
				if (q == null) {
					q = new ObjectQueue<Object>(QUEUE_CAPACITY);
					queue = q;
				}
				q.add(NotificationUtil.next(t));
				return;
			}
			emitting = true;
		}

		downstream.onNext(t);

		drainQueue();
	}

	@Override
	public void onError(Throwable t) {
		if (done) {
			RxErrors.onError(t);
			return;
		}

		boolean reportError;
		synchronized (this) {
			// done was set by a racing thread after the unlocked check, so this error cannot be
			// delivered and goes to RxErrors.
			if (done) {
				reportError = true;
			} else {
				// Another thread is emitting, so the error is queued for it. With delayError it
				// goes after buffered values; otherwise it is placed with setFirst.
				if (emitting) {
					done = true;
					ObjectQueue<Object> q = queue;
					if (q == null) {
						q = new ObjectQueue<Object>(QUEUE_CAPACITY);
						queue = q;
					}

					Object err = NotificationUtil.error(t);
					if (delayError) {
						q.add(err);
					} else {
						q.setFirst(err);
					}

					return;
				}
				done = true;
				emitting = true;

				reportError = false;
			}
		}
		if (reportError) {
			RxErrors.onError(t);
			return;
		}

		downstream.onError(t);
	}

	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		synchronized (this) {
			if (done) {
				return;
			}
			// Completion is queued behind any pending values when another thread is emitting.
			if (emitting) {
				ObjectQueue<Object> q = queue;
				if (q == null) {
					q = new ObjectQueue<Object>(QUEUE_CAPACITY);
					queue = q;
				}
				q.add(NotificationUtil.complete());
				return;
			}
			done = true;
			emitting = true;
		}

		downstream.onComplete();
	}

	void drainQueue() {
		for (;;) {
			ObjectQueue<Object> q;

			// The whole queue is taken under the lock and replayed outside it. emitting is cleared
			// only when no queue is found, inside that same lock, so a signal queued at the same
			// moment cannot be left unreplayed.
			synchronized (this) {
				q = queue;
				if (q == null) {
					emitting = false;
					return;
				}
				queue = null;
			}

			// When accept returns true, draining stops and emitting stays set, so later signals
			// only queue.
			if (q.accept(downstream)) {
				return;
			}
		}
	}

	@Override
	public void request(long n) {
		this.upstream.request(n);
	}

	@Override
	public void cancel() {
		this.upstream.cancel();
	}
}
