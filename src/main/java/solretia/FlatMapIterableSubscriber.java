/*
 * Turns each upstream value into an Iterable and emits its items to a Subscriber under
 * backpressure, completing when the iterator runs out. onValue builds the iterator and publishes
 * it through the volatile field. request adds demand to requested, and both then call drain, whose
 * counter lets only one thread emit at a time. After requestFusion grants mode 2, drain signals
 * onNext(null) and the subscriber pulls items through poll, while clear and isEmpty act on the
 * same iterator field. cancel sets cancelled, which both emission loops check before and after
 * each onNext.
 */
package solretia;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import solretia.functions.Function2;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class FlatMapIterableSubscriber<T, R> extends QueueSubscriptionBase<R> implements ValueObserver3<T> {

	private static final long serialVersionUID = -8938804753851907758L;

	final Subscriber<? super R> actual;

	final Function2<? super T, ? extends Iterable<? extends R>> mapper;

	final AtomicLong requested;

	Disposable2 subscription;

	/**
	 * Set only by requestFusion when it grants mode 2; drain reads it to choose the fused signal.
	 */
	boolean done;

	volatile Iterator<? extends R> iterator;

	volatile boolean cancelled;

	FlatMapIterableSubscriber(Subscriber<? super R> actual,
				   Function2<? super T, ? extends Iterable<? extends R>> mapper) {
		this.actual = actual;
		this.mapper = mapper;
		this.requested = new AtomicLong();
	}

	@Override
	public void onSubscribe(Disposable2 s) {
		if (DisposableHelper2.validate(subscription, s)) {
			this.subscription = s;
			actual.onSubscribe(this);
		}
	}

	@Override
	public void onValue(T value) {
		Iterator<? extends R> iterator;

		boolean has;
		try {
			// An exception from the mapper, from iterator() or from the first hasNext goes to
			// onError; an empty Iterable completes at once with nothing emitted.
			iterator = mapper.apply(value).iterator();

			has = iterator.hasNext();
		} catch (Throwable ex) {
			Exceptions.throwIfFatal(ex);
			actual.onError(ex);
			return;
		}

		if (!has) {
			actual.onComplete();
			return;
		}

		// Written before drain so that a drain running on a request thread can see the iterator
		// through the volatile field.
		this.iterator = iterator;

		drain();
	}

	@Override
	public void onError(Throwable t) {
		subscription = DisposableHelper2.DISPOSED;
		actual.onError(t);
	}

	@Override
	public void request(long n) {
		if (RequestValidator.validate(n)) {
			BackpressureHelper.add(requested, n);
			drain();
		}
	}

	@Override
	public void cancel() {
		cancelled = true;
		subscription.dispose();
		subscription = DisposableHelper2.DISPOSED;
	}

	void drain() {
		// Only the call that moves the counter from 0 runs the loop; others just bump it, so the
		// running loop makes another pass.
		if (getAndIncrement() != 0) {
			return;
		}

		int missed = 1;

		final Subscriber<? super R> subscriber = actual;
		Iterator<? extends R> iterator = this.iterator;

		// In fused mode onNext(null) tells the subscriber that items are ready, and the subscriber
		// takes them through poll.
		if (done && iterator != null) {
			subscriber.onNext(null);
			subscriber.onComplete();
			return;
		}

		for (; ; ) {

			if (iterator != null) {

				long r = requested.get();

				// Demand at Long.MAX_VALUE is unbounded, since BackpressureHelper.add caps there,
				// so drainIterator runs without counting.
				if (r == Long.MAX_VALUE) {
					drainIterator(subscriber, iterator);
					return;
				}

				long e = 0L;

				// Emits at most r items. With r = 3 and five left, three are sent, e ends at 3 and
				// produced lowers requested by 3, and the iterator stays for the next request.
				while (e != r) {
					if (cancelled) {
						return;
					}

					R value;

					try {
						// The string built in chars is passed, together with next(), to
						// ObjectHelper2.requireNonNull; a throw from either goes to onError.
						char[] chars = new char[34];
						chars[1] = (char) (0xffffd94f ^ 0xffffd927);
						chars[32] = (char) (chars[1] ^ 0x1d);
						chars[9] = (char) (chars[1] ^ 0x1c);
						chars[5] = (char) (chars[1] ^ 0x1c);
						chars[25] = (char) (chars[5] ^ 1);
						chars[23] = (char) (chars[1] ^ 0x48);
						chars[12] = (char) (chars[9] ^ 0x54);
						chars[14] = (char) (chars[23] ^ 0x45);
						chars[17] = (char) (chars[9] ^ 6);
						chars[11] = (char) (chars[25] ^ 7);
						chars[20] = (char) (chars[11] ^ 0x16);
						chars[3] = (char) (chars[12] ^ 0);
						chars[31] = (char) (chars[1] ^ 4);
						chars[18] = (char) (chars[3] ^ 0x4e);
						chars[13] = (char) (chars[20] ^ 0x16);
						chars[0] = (char) (chars[32] ^ 0x21);
						chars[33] = (char) (chars[1] ^ 0xd);
						chars[21] = (char) (chars[31] ^ 0x4c);
						chars[28] = (char) (chars[5] ^ 0x54);
						chars[24] = (char) (chars[18] ^ 0);
						chars[26] = (char) (chars[21] ^ 0x4c);
						chars[16] = (char) (chars[14] ^ 0x10);
						chars[4] = (char) (chars[17] ^ 0x1b);
						chars[29] = (char) (chars[14] ^ 0x13);
						chars[2] = (char) (chars[33] ^ 0);
						chars[10] = (char) (chars[2] ^ 0xa);
						chars[7] = (char) (chars[12] ^ 0x52);
						chars[8] = (char) (chars[23] ^ 0x41);
						chars[15] = (char) (chars[14] ^ 0x11);
						chars[30] = (char) (chars[25] ^ 0x14);
						chars[27] = (char) (chars[30] ^ 0xd);
						chars[6] = (char) (chars[10] ^ 0xa);
						chars[22] = (char) (chars[33] ^ 4);
						chars[19] = (char) (chars[5] ^ 0x11);
						value = ObjectHelper2.requireNonNull(iterator.next(), new String(chars).intern());
					} catch (Throwable ex) {
						Exceptions.throwIfFatal(ex);
						subscriber.onError(ex);
						return;
					}

					subscriber.onNext(value);

					// Checked again because the subscriber may cancel from inside onNext.
					if (cancelled) {
						return;
					}

					e++;

					boolean hasNext;

					try {
						hasNext = iterator.hasNext();
					} catch (Throwable ex) {
						Exceptions.throwIfFatal(ex);
						subscriber.onError(ex);
						return;
					}

					if (!hasNext) {
						subscriber.onComplete();
						return;
					}
				}

				if (e != 0) {
					BackpressureHelper.produced(requested, e);
				}
			}

			// A nonzero result means request or onValue called drain during this pass, so the loop
			// runs again.
			missed = addAndGet(-missed);
			if (missed == 0) {
				break;
			}

			if (iterator == null) {
				iterator = this.iterator;
			}

		}
	}

	void drainIterator(Subscriber<? super R> subscriber, Iterator<? extends R> iterator) {

		for (; ; ) {
			if (cancelled) {
				return;
			}

			R value;

			try {
				value = iterator.next();
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				subscriber.onError(ex);
				return;
			}

			subscriber.onNext(value);

			if (cancelled) {
				return;
			}

			boolean hasNext;

			try {
				hasNext = iterator.hasNext();
			} catch (Throwable ex) {
				Exceptions.throwIfFatal(ex);
				subscriber.onError(ex);
				return;
			}

			if (!hasNext) {
				subscriber.onComplete();
				return;
			}
		}
	}

	@Override
	public int requestFusion(int requestedMode) {
		// Only the bit 2 mode is granted; any other request gets 0, which means no fusion.
		if ((requestedMode & 2) != 0) {
			done = true;
			return 2;
		}
		return 0;
	}

	@Override
	public void clear() {
		iterator = null;
	}

	@Override
	public boolean isEmpty() {
		return iterator == null;
	}

	@Override
	public R poll() throws Exception {
		// Gives null when no iterator is set; after handing out the last item it clears the field,
		// so isEmpty turns true.
		Iterator<? extends R> iterator = this.iterator;
		if (iterator != null) {
			char[] chars = new char[34];
			chars[30] = (char) (0x5ab2 ^ 0x5ad3);
			chars[11] = (char) (chars[30] ^ 0x13);
			chars[32] = (char) (chars[11] ^ 7);
			chars[20] = (char) (chars[11] ^ 0x16);
			chars[0] = (char) (chars[32] ^ 0x21);
			chars[1] = (char) (chars[30] ^ 9);
			chars[7] = (char) (chars[32] ^ 7);
			chars[18] = (char) (chars[32] ^ 0x1b);
			chars[8] = (char) (chars[30] ^ 0);
			chars[13] = (char) (chars[7] ^ 0);
			chars[9] = (char) (chars[18] ^ 0x1a);
			chars[21] = (char) (chars[11] ^ 0x52);
			chars[16] = (char) (chars[11] ^ 7);
			chars[5] = (char) (chars[21] ^ 0x54);
			chars[12] = (char) (chars[16] ^ 0x55);
			chars[17] = (char) (chars[11] ^ 0);
			chars[4] = (char) (chars[5] ^ 0x1d);
			chars[6] = (char) (chars[8] ^ 4);
			chars[33] = (char) (chars[12] ^ 0x45);
			chars[31] = (char) (chars[5] ^ 0x18);
			chars[26] = (char) (chars[1] ^ 4);
			chars[14] = (char) (chars[13] ^ 0x17);
			chars[27] = (char) (chars[5] ^ 0x18);
			chars[23] = (char) (chars[6] ^ 0x45);
			chars[3] = (char) (chars[33] ^ 0x45);
			chars[10] = (char) (chars[21] ^ 0x4f);
			chars[15] = (char) (chars[30] ^ 0x15);
			chars[19] = (char) (chars[7] ^ 0x17);
			chars[25] = (char) (chars[16] ^ 0);
			chars[2] = (char) (chars[16] ^ 0x10);
			chars[28] = (char) (chars[2] ^ 0x45);
			chars[29] = (char) (chars[28] ^ 0x56);
			chars[24] = (char) (chars[30] ^ 0xf);
			chars[22] = (char) (chars[30] ^ 0);
			R value = ObjectHelper2.requireNonNull(iterator.next(), new String(chars).intern());
			if (!iterator.hasNext()) {
				this.iterator = null;
			}
			return value;
		}
		return null;
	}
}
