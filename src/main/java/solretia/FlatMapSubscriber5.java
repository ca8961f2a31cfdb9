/*
 * Maps each upstream value to an inner source and runs those sources one at a time, handing each
 * item they deliver downstream when demand allows. All data moves through the drain loop. In
 * STATE_WAITING it polls the queue, subscribes the shared innerSubscriber and marks the state
 * active. In STATE_HAS_ITEM it emits the held item and returns to waiting. The inner callbacks
 * only record an item or an error and then call drain, and the work-in-progress counter lets one
 * thread run the loop at a time. ErrorMode2 decides whether an error ends the stream at once, at
 * an inner boundary or at the end.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class FlatMapSubscriber5<T, R> extends BasicQueueSubscriber<T> implements ReactiveSubscription {

	private static final long serialVersionUID = -9140123220065488293L;

	final Subscriber<? super R> downstream;

	final Function4<? super T, ? extends Observable6<? extends R>> mapper;

	/**
	 * Phase of the current inner source. The inner callbacks and the drain loop both write it, and
	 * each drain pass reads it once into a local.
	 */
	volatile int state;

	static final int STATE_WAITING = 0;

	static final int STATE_ACTIVE = 1;

	static final int STATE_HAS_ITEM = 2;

	/**
	 * Number of items emitted downstream so far. It is compared with requested so that a held item
	 * waits until demand exceeds it, and only the drain loop changes it.
	 */
	long produced;

	R item;

	final AtomicLong requested;

	/**
	 * Upstream items taken since the last replenishing request. It resets to zero each time it
	 * reaches limit.
	 */
	int consumed;

	final ChildSubscriber<R> innerSubscriber;

	FlatMapSubscriber5(Subscriber<? super R> downstream,
			Function4<? super T, ? extends Observable6<? extends R>> mapper, int prefetch,
			ErrorMode2 errorMode) {
		super(prefetch, errorMode);
		this.downstream = downstream;
		this.mapper = mapper;
		this.requested = new AtomicLong();
		this.innerSubscriber = new ChildSubscriber<R>(this);
	}

	@Override
	public void drainFused() {
		// Hands this object to the downstream as its subscription, so the downstream's later
		// request and cancel calls land here.
		downstream.onSubscribe(this);
	}

	@Override
	public void request(long n) {
		// Adds n to the outstanding demand, then drains, so an item already held in STATE_HAS_ITEM
		// goes out without waiting for another signal.
		BackpressureUtils.getAndAddRequested(requested, n);
		drain();
	}

	@Override
	public void cancel() {
		cancel2();
	}

	@Override
	public void afterDrain() {
		item = null;
	}

	@Override
	public void cleanupOnError() {
		innerSubscriber.dispose();
	}

	void onInnerNext(R item) {
		// The item is stored before the volatile state write, so any drain that sees
		// STATE_HAS_ITEM also sees the item.
		this.item = item;
		this.state = STATE_HAS_ITEM;
		drain();
	}

	void onInnerError(Throwable ex) {
		// Once the error is recorded, every mode except END cancels upstream so that no more
		// values arrive. The state returns to WAITING so the loop can terminate (BOUNDARY checks
		// for WAITING) or, in END mode, move on to the next queued value.
		if (errors.tryAddThrowable(ex)) {
			if (errorMode != ErrorMode2.END) {
				upstream.cancel();
			}
			state = STATE_WAITING;
			drain();
		}
	}

	@Override
	public void drain() {
		// Only the caller that raises the counter from zero runs the loop. Other callers just bump
		// the counter, and the running loop then makes another pass.
		if (getAndIncrement() != 0) {
			return;
		}

		final Subscriber<? super R> downstream = this.downstream;
		final ErrorMode2 errorMode = this.errorMode;
		final SimpleQueue<T> queue = this.queue;
		final ErrorCollector errors = this.errors;
		final AtomicLong requested = this.requested;
		// The replenish threshold is half the prefetch, rounded up: a prefetch of 16 gives 16 - 8
		// = 8, and a prefetch of 5 gives 5 - 2 = 3.
		final int limit = prefetch - (prefetch >> 1);
		final boolean sync = fusedSync;

		int missed = 1;

		for (;;) {

			if (cancelled) {
				queue.clear();
				item = null;
			} else {

				int state = this.state;

				// IMMEDIATE terminates at the first recorded error. BOUNDARY waits until no inner
				// source is active or holding an item.
				if (errors.get() != null && (errorMode == ErrorMode2.IMMEDIATE
						|| errorMode == ErrorMode2.BOUNDARY && state == STATE_WAITING)) {
					queue.clear();
					item = null;
					errors.tryTerminate(downstream);
					return;
				}

				if (state == STATE_WAITING) {

					// done is read before polling, so an empty poll seen after done means the
					// queue really is exhausted.
					boolean d = done;
					T v;

					try {
						v = queue.poll();
					} catch (Throwable ex) {
						Exceptions.throwIfFatal(ex);
						upstream.cancel();
						errors.tryAddThrowable(ex);
						errors.tryTerminate(downstream);
						return;
					}

					boolean empty = v == null;

					if (d && empty) {
						errors.tryTerminate(downstream);
						return;
					}

					if (!empty) {
						// In sync fusion the queue is not fed by requests, so there is nothing to
						// replenish.
						if (!sync) {
							int c = consumed + 1;
							// With a limit of 8, the eighth consumed value triggers request(8) and
							// the counter restarts at zero.
							if (c == limit) {
								consumed = 0;
								upstream.request(limit);
							} else {
								consumed = c;
							}
						}

						Observable6<? extends R> source;

						try {
							// A null inner source fails with the fixed message from messageChars.
							// Any failure here cancels upstream and clears the queue before
							// terminating.
							source = Objects.requireNonNull(mapper.apply(v),
									new String(messageChars(81 - 270131113 ^ 0xede9aa5a)).intern());
						} catch (Throwable ex) {
							Exceptions.throwIfFatal(ex);
							upstream.cancel();
							queue.clear();
							errors.tryAddThrowable(ex);
							errors.tryTerminate(downstream);
							return;
						}

						// The state becomes ACTIVE before subscribing because the inner source may
						// call onInnerNext synchronously during subscribe and switch the state to
						// HAS_ITEM.
						this.state = STATE_ACTIVE;
						source.subscribe(innerSubscriber);

					}
				} else if (state == STATE_HAS_ITEM) {

					long r = requested.get();
					long e = produced;

					// The item is emitted only while produced lags behind requested. Otherwise it
					// stays held until a later request call drains it.
					if (e != r) {
						R w = item;
						item = null;

						downstream.onNext(w);

						e++;
						produced = e;

						// Back to WAITING, then the loop restarts at once to pull the next queued
						// value without going through the missed counter.
						this.state = STATE_WAITING;
						continue;
					}
				}
			}

			// Subtracts the passes already handled. A nonzero result means more signals arrived
			// during this pass, so the loop runs again.
			missed = addAndGet(-missed);
			if (missed == 0) {
				return;
			}
		}
	}

	/**
	 * Builds the 39-character null-source message from the key. Every character after the first is
	 * derived by XOR from one set earlier.
	 */
	private char[] messageChars(int key) {
		char[] cs = new char[39];
		cs[30] = (char) (0xffff8a95 ^ key);
		cs[0] = (char) (cs[30] ^ 0x33);
		cs[38] = (char) (cs[0] ^ 0x31);
		cs[37] = (char) (cs[0] ^ 0x37);
		cs[20] = (char) (cs[37] ^ 2);
		cs[24] = (char) (cs[30] ^ 0xb);
		cs[28] = (char) (cs[30] ^ 0xe);
		cs[34] = (char) (cs[28] ^ 6);
		cs[17] = (char) (cs[30] ^ 2);
		cs[22] = (char) (cs[0] ^ 0x3a);
		cs[8] = (char) (cs[0] ^ 0x31);
		cs[14] = (char) (cs[30] ^ 0x12);
		cs[1] = (char) (cs[0] ^ 0x3c);
		cs[18] = (char) (cs[28] ^ 0xd);
		cs[10] = (char) (cs[20] ^ 0x41);
		cs[35] = (char) (cs[22] ^ 0x1b);
		cs[9] = (char) (cs[30] ^ 0x15);
		cs[25] = (char) (cs[20] ^ 0xd);
		cs[19] = (char) (cs[14] ^ 0x55);
		cs[2] = (char) (cs[14] ^ 0x10);
		cs[3] = (char) (cs[35] ^ 0x55);
		cs[7] = (char) (cs[24] ^ 0x1c);
		cs[26] = (char) (cs[38] ^ 0x45);
		cs[21] = (char) (cs[17] ^ 0x45);
		cs[32] = (char) (cs[34] ^ 0xa);
		cs[13] = (char) (cs[18] ^ 0x10);
		cs[16] = (char) (cs[30] ^ 9);
		cs[11] = (char) (cs[38] ^ 0x17);
		cs[23] = (char) (cs[0] ^ 0x21);
		cs[15] = (char) (cs[16] ^ 0x1c);
		cs[5] = (char) (cs[22] ^ 0xf);
		cs[31] = (char) (cs[7] ^ 0x1c);
		cs[27] = (char) (cs[24] ^ 0x3f);
		cs[6] = (char) (cs[26] ^ 0x50);
		cs[36] = (char) (cs[2] ^ 0x17);
		cs[4] = (char) (cs[5] ^ 0xc);
		cs[33] = (char) (cs[24] ^ 0x3f);
		cs[12] = (char) (cs[4] ^ 8);
		cs[29] = (char) (cs[28] ^ 7);
		return cs;
	}
}
