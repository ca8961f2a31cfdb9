/*
 * Subject that keeps every value and its terminal signal in a pluggable Buffer, and replays that
 * buffer to a subscriber when it joins and after each new signal. Subscribers live in a
 * copy-on-write array behind an AtomicReference, which only the compare-and-set loops in add and
 * remove change. Two distinct zero-length arrays are compared by identity: EMPTY_SUBSCRIBERS means
 * no subscribers, and TERMINATED_SUBSCRIBERS means a terminal signal is stored. onError and
 * onComplete set done, store the signal, then swap in the terminated array and replay to the
 * subscribers they removed, so any later add fails.
 */
package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject5<T> extends Relay2<T> {

	private static final Object[] EMPTY_ARRAY = new Object[0];

	/**
	 * An array is never changed once published, so a loop over a snapshot from get() sees a fixed
	 * list even while others add or remove.
	 */
	final AtomicReference<InnerSubscriber<T>[]> subscribers;

	@SuppressWarnings("rawtypes")
	static final InnerSubscriber[] EMPTY_SUBSCRIBERS = new InnerSubscriber[0];
	@SuppressWarnings("rawtypes")
	static final InnerSubscriber[] TERMINATED_SUBSCRIBERS = new InnerSubscriber[0];

	/**
	 * Receives every value and the terminal notification. The factory methods differ only in the
	 * Buffer type, capacity and time limit they pass in.
	 */
	final Buffer<T> buffer;

	/**
	 * Set by onError or onComplete. After that, onNext and onComplete are ignored and a further
	 * onError goes to ErrorHandler2.
	 */
	boolean done;

	/**
	 * Constructs a PublishSubject.
	 *
	 * @param <T> the value type
	 * @return the new PublishSubject
	 */

	public static <T> PublishSubject5<T> create() {
		return new PublishSubject5<T>(new SizeBoundedBuffer<T>(16));
	}

	public static <T> PublishSubject5<T> createWithCapacity(int capacity) {
		return new PublishSubject5<T>(new SizeBoundedBuffer<T>(capacity));
	}

	public static <T> PublishSubject5<T> createWithUnboundedBuffer(int capacity) {
		return new PublishSubject5<T>(new UnboundedBuffer<T>(capacity));
	}

	static <T> PublishSubject5<T> createUnbounded() {
		// Uses the largest int as the capacity of the unbounded buffer.
		return new PublishSubject5<T>(new UnboundedBuffer<T>(Integer.MAX_VALUE));
	}
	
	public static <T> PublishSubject5<T> createWithTime(long ttl, TimeUnit unit, Scheduler5 s) {
		// Capacity is the largest int here, so only ttl, unit and the scheduler passed to
		// TimedBuffer limit what is kept.
		return new PublishSubject5<T>(new TimedBuffer<T>(Integer.MAX_VALUE, ttl, unit, s));
	}

	public static <T> PublishSubject5<T> createWithTimeAndSize(long ttl, TimeUnit unit, Scheduler5 s, int capacity) {
		return new PublishSubject5<T>(new TimedBuffer<T>(capacity, ttl, unit, s));
	}

	PublishSubject5(Buffer<T> buffer) {
		this.buffer = buffer;
		this.subscribers = new AtomicReference<InnerSubscriber<T>[]>(EMPTY_SUBSCRIBERS);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void subscribeActual(Subscriber<? super T> s) {
		InnerSubscriber<T> is = new InnerSubscriber<T>(s, this);
		// onSubscribe runs before add, so the subscriber holds its subscription before any replay
		// can reach it.
		s.onSubscribe(is);
		// If add fails because the subject has terminated, the subscriber is not registered and
		// only gets the replay below.
		if (add(is)) {
			// When the inner subscriber's fastPath flag is already set, it is taken back out of
			// the array and the replay is skipped.
			if (is.fastPath) {
				remove(is);
				return;
			}
		}
		// Also reached after a successful add, so a new subscriber first catches up on everything
		// already buffered.
		buffer.replay(is);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSubscribe(ReactiveSubscription s) {
		// After termination the upstream subscription is cancelled at once. Otherwise it requests
		// Long.MAX_VALUE, so this subject sets no demand limit.
		if (done) {
			s.cancel();
			return;
		}

		s.request(Long.MAX_VALUE);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onNext(T t) {
		// A null value is not stored. It becomes a NullPointerException with a built message and
		// goes to onError, which terminates the subject.
		if (t == null) {
			char[] cs = new char[92];
			cs[3] = (char) (0x26f5 ^ 0x2690);
			cs[6] = (char) (cs[3] ^ 0x45);
			cs[68] = (char) (cs[6] ^ 0x58);
			cs[18] = (char) (cs[6] ^ 0);
			cs[10] = (char) (cs[6] ^ 0x4c);
			cs[36] = (char) (cs[10] ^ 0x4c);
			cs[73] = (char) (cs[18] ^ 0x52);
			cs[81] = (char) (cs[3] ^ 0xb);
			cs[38] = (char) (cs[10] ^ 0x1e);
			cs[4] = (char) (cs[81] ^ 0x16);
			cs[85] = (char) (cs[68] ^ 0x17);
			cs[8] = (char) (cs[73] ^ 0x13);
			cs[14] = (char) (cs[8] ^ 0x16);
			cs[0] = (char) (cs[14] ^ 0x18);
			cs[84] = (char) (cs[18] ^ 0x53);
			cs[71] = (char) (cs[38] ^ 2);
			cs[77] = (char) (cs[0] ^ 0x1d);
			cs[27] = (char) (cs[14] ^ 0x1b);
			cs[52] = (char) (cs[84] ^ 0x1c);
			cs[12] = (char) (cs[73] ^ 0x16);
			cs[51] = (char) (cs[73] ^ 0x1c);
			cs[41] = (char) (cs[0] ^ 8);
			cs[30] = (char) (cs[4] ^ 0xe);
			cs[57] = (char) (cs[81] ^ 2);
			cs[22] = (char) (cs[30] ^ 0x1a);
			cs[87] = (char) (cs[8] ^ 0x13);
			cs[56] = (char) (cs[77] ^ 0x1e);
			cs[74] = (char) (cs[30] ^ 0x17);
			cs[69] = (char) (cs[51] ^ 0x4e);
			cs[20] = (char) (cs[41] ^ 0x12);
			cs[23] = (char) (cs[18] ^ 0xe);
			cs[40] = (char) (cs[41] ^ 0x47);
			cs[64] = (char) (cs[77] ^ 0x1c);
			cs[29] = (char) (cs[57] ^ 0x4c);
			cs[26] = (char) (cs[20] ^ 0);
			cs[60] = (char) (cs[52] ^ 0xa);
			cs[63] = (char) (cs[56] ^ 5);
			cs[75] = (char) (cs[26] ^ 1);
			cs[86] = (char) (cs[12] ^ 0x11);
			cs[7] = (char) (cs[14] ^ 0x14);
			cs[19] = (char) (cs[26] ^ 0x1b);
			cs[34] = (char) (cs[57] ^ 9);
			cs[33] = (char) (cs[4] ^ 0xd);
			cs[91] = (char) (cs[69] ^ 0xe);
			cs[17] = (char) (cs[68] ^ 0x10);
			cs[37] = (char) (cs[6] ^ 0x41);
			cs[53] = (char) (cs[30] ^ 2);
			cs[50] = (char) (cs[71] ^ 0x50);
			cs[39] = (char) (cs[53] ^ 0x11);
			cs[44] = (char) (cs[3] ^ 0);
			cs[83] = (char) (cs[52] ^ 0x4f);
			cs[11] = (char) (cs[73] ^ 0x17);
			cs[1] = (char) (cs[69] ^ 0x4e);
			cs[31] = (char) (cs[12] ^ 5);
			cs[5] = (char) (cs[19] ^ 0x1a);
			cs[28] = (char) (cs[77] ^ 0x1e);
			cs[58] = (char) (cs[60] ^ 0xa);
			cs[21] = (char) (cs[86] ^ 0x19);
			cs[15] = (char) (cs[20] ^ 0x1c);
			cs[62] = (char) (cs[23] ^ 0xe);
			cs[13] = (char) (cs[51] ^ 0x4e);
			cs[45] = (char) (cs[22] ^ 0x1e);
			cs[59] = (char) (cs[30] ^ 1);
			cs[61] = (char) (cs[37] ^ 5);
			cs[70] = (char) (cs[62] ^ 0x4f);
			cs[82] = (char) (cs[51] ^ 0xa);
			cs[67] = (char) (cs[40] ^ 0xe);
			cs[9] = (char) (cs[50] ^ 0x4c);
			cs[76] = (char) (cs[18] ^ 0x4f);
			cs[55] = (char) (cs[11] ^ 4);
			cs[72] = (char) (cs[22] ^ 9);
			cs[16] = (char) (cs[33] ^ 1);
			cs[88] = (char) (cs[73] ^ 0x11);
			cs[48] = (char) (cs[36] ^ 0x4c);
			cs[80] = (char) (cs[6] ^ 0x41);
			cs[46] = (char) (cs[59] ^ 0x16);
			cs[35] = (char) (cs[77] ^ 1);
			cs[78] = (char) (cs[73] ^ 1);
			cs[42] = (char) (cs[72] ^ 0);
			cs[43] = (char) (cs[14] ^ 0x19);
			cs[49] = (char) (cs[51] ^ 0x17);
			cs[54] = (char) (cs[71] ^ 0x50);
			cs[66] = (char) (cs[54] ^ 0x12);
			cs[25] = (char) (cs[13] ^ 0x6e);
			cs[89] = (char) (cs[10] ^ 9);
			cs[65] = (char) (cs[67] ^ 0xe);
			cs[24] = (char) (cs[60] ^ 0x45);
			cs[2] = (char) (cs[89] ^ 0x2b);
			cs[90] = (char) (cs[91] ^ 0x5d);
			cs[47] = (char) (cs[42] ^ 9);
			cs[79] = (char) (cs[82] ^ 0x44);
			cs[32] = (char) (cs[48] ^ 0);
			String s = new String(cs).intern();
			onError(new NullPointerException(s));
			return;
		}
		if (done) {
			return;
		}
		Buffer<T> b = buffer;
		// The value is buffered before the loop, so each subscriber receives it through its own
		// replay.
		b.add(t);

		// Subscribers added after this snapshot is read catch up through their own replay in
		// subscribeActual.
		InnerSubscriber<T>[] c = subscribers.get();
		for (InnerSubscriber<T> is : c) {
			b.replay(is);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onError(Throwable t) {
		// A null error is replaced by a NullPointerException with a built message, so the stored
		// terminal signal is never null.
		if (t == null) {
			char[] cs = new char[93];
			cs[38] = (char) (0x7bb7 ^ 0x7bd6);
			cs[32] = (char) (cs[38] ^ 0);
			cs[50] = (char) (cs[32] ^ 0x18);
			cs[54] = (char) (cs[38] ^ 0x15);
			cs[63] = (char) (cs[32] ^ 0x41);
			cs[29] = (char) (cs[50] ^ 0x15);
			cs[61] = (char) (cs[32] ^ 4);
			cs[91] = (char) (cs[29] ^ 0x1f);
			cs[15] = (char) (cs[50] ^ 0xe);
			cs[34] = (char) (cs[29] ^ 0x19);
			cs[52] = (char) (cs[54] ^ 0x1a);
			cs[31] = (char) (cs[50] ^ 0xf);
			cs[28] = (char) (cs[61] ^ 9);
			cs[67] = (char) (cs[34] ^ 0x47);
			cs[26] = (char) (cs[67] ^ 0x7c);
			cs[39] = (char) (cs[50] ^ 0xb);
			cs[42] = (char) (cs[54] ^ 0x13);
			cs[44] = (char) (cs[26] ^ 0x20);
			cs[55] = (char) (cs[54] ^ 0x54);
			cs[45] = (char) (cs[52] ^ 0xb);
			cs[12] = (char) (cs[50] ^ 0x1c);
			cs[20] = (char) (cs[42] ^ 9);
			cs[3] = (char) (cs[32] ^ 0x13);
			cs[83] = (char) (cs[29] ^ 8);
			cs[79] = (char) (cs[12] ^ 0x16);
			cs[51] = (char) (cs[12] ^ 0x45);
			cs[66] = (char) (cs[15] ^ 0x57);
			cs[81] = (char) (cs[38] ^ 0);
			cs[22] = (char) (cs[42] ^ 0xb);
			cs[46] = (char) (cs[31] ^ 4);
			cs[1] = (char) (cs[83] ^ 0xa);
			cs[27] = (char) (cs[45] ^ 0x10);
			cs[0] = (char) (cs[55] ^ 0x4f);
			cs[19] = (char) (cs[27] ^ 0x55);
			cs[11] = (char) (cs[34] ^ 0x19);
			cs[25] = (char) (cs[15] ^ 0x57);
			cs[87] = (char) (cs[51] ^ 0x55);
			cs[73] = (char) (cs[28] ^ 9);
			cs[13] = (char) (cs[34] ^ 0x11);
			cs[57] = (char) (cs[38] ^ 0xd);
			cs[78] = (char) (cs[79] ^ 1);
			cs[88] = (char) (cs[67] ^ 0x40);
			cs[36] = (char) (cs[57] ^ 0x1f);
			cs[92] = (char) (cs[67] ^ 0x1c);
			cs[7] = (char) (cs[3] ^ 0x52);
			cs[40] = (char) (cs[52] ^ 0xb);
			cs[77] = (char) (cs[83] ^ 0xb);
			cs[41] = (char) (cs[36] ^ 0x53);
			cs[16] = (char) (cs[22] ^ 5);
			cs[4] = (char) (cs[81] ^ 0x13);
			cs[68] = (char) (cs[55] ^ 0xe);
			cs[75] = (char) (cs[91] ^ 0x12);
			cs[14] = (char) (cs[52] ^ 0x4e);
			cs[58] = (char) (cs[54] ^ 0x18);
			cs[24] = (char) (cs[45] ^ 0x4b);
			cs[80] = (char) (cs[34] ^ 0x55);
			cs[5] = (char) (cs[57] ^ 3);
			cs[48] = (char) (cs[34] ^ 0x19);
			cs[70] = (char) (cs[19] ^ 0);
			cs[9] = (char) (cs[32] ^ 0);
			cs[17] = (char) (cs[20] ^ 0x1a);
			cs[10] = (char) (cs[46] ^ 0x1e);
			cs[8] = (char) (cs[25] ^ 0x43);
			cs[74] = (char) (cs[57] ^ 0x1e);
			cs[37] = (char) (cs[63] ^ 0);
			cs[53] = (char) (cs[31] ^ 0x19);
			cs[18] = (char) (cs[5] ^ 7);
			cs[76] = (char) (cs[16] ^ 0x1d);
			cs[2] = (char) (cs[25] ^ 0x65);
			cs[90] = (char) (cs[26] ^ 0x2b);
			cs[62] = (char) (cs[8] ^ 7);
			cs[49] = (char) (cs[10] ^ 0);
			cs[64] = (char) (cs[62] ^ 0xd);
			cs[82] = (char) (cs[83] ^ 0xa);
			cs[6] = (char) (cs[90] ^ 0x17);
			cs[23] = (char) (cs[62] ^ 8);
			cs[69] = (char) (cs[61] ^ 0x1d);
			cs[33] = (char) (cs[77] ^ 3);
			cs[89] = (char) (cs[5] ^ 0xc);
			cs[43] = (char) (cs[12] ^ 0);
			cs[21] = (char) (cs[13] ^ 0x11);
			cs[84] = (char) (cs[27] ^ 0x55);
			cs[72] = (char) (cs[19] ^ 0x50);
			cs[47] = (char) (cs[61] ^ 4);
			cs[86] = (char) (cs[87] ^ 0x1a);
			cs[30] = (char) (cs[12] ^ 0x45);
			cs[71] = (char) (cs[6] ^ 0x1d);
			cs[65] = (char) (cs[38] ^ 0xf);
			cs[35] = (char) (cs[19] ^ 0x45);
			cs[59] = (char) (cs[72] ^ 0x1f);
			cs[85] = (char) (cs[90] ^ 0x16);
			cs[60] = (char) (cs[54] ^ 3);
			cs[56] = (char) (cs[7] ^ 0x41);
			String s = new String(cs).intern();
			t = new NullPointerException(s);
		}
		if (done) {
			ErrorHandler2.handle(t);
			return;
		}
		// done is set and the signal stored before the array is swapped, so a subscriber whose add
		// fails afterwards finds the signal in its replay.
		done = true;
		Object o = NotificationLite.error(t);
		Buffer<T> b = buffer;
		b.terminate(o);

		// getAndSet takes the current subscribers and marks termination in one atomic step. Every
		// subscriber registered up to this point is replayed here, and add refuses any later one.
		for (InnerSubscriber<T> is : subscribers.getAndSet(TERMINATED_SUBSCRIBERS)) {
			b.replay(is);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onComplete() {
		// A repeated completion is ignored silently, while a repeated error goes to ErrorHandler2.
		if (done) {
			return;
		}
		done = true;

		Object o = NotificationLite.complete();
		Buffer<T> b = buffer;
		b.terminate(o);

		for (InnerSubscriber<T> is : subscribers.getAndSet(TERMINATED_SUBSCRIBERS)) {
			b.replay(is);
		}
	}

	@Override
	public boolean hasObservers() {
		return subscribers.get().length != 0;
	}

	int observerCount() {
		return subscribers.get().length;
	}

	@Override
	public Throwable getThrowable() {
		// Only the last buffered entry is checked, so an error is returned only once a terminal
		// error has been stored.
		Object o = buffer.peekLast();
		if (NotificationLite.isError(o)) {
			return NotificationLite.getError(o);
		}
		return null;
	}

	public T getValue() {
		return buffer.getLast();
	}

	public Object[] getValues() {
		// The shared empty array goes to copyValues. If the buffer returns that same array, a new
		// empty array is returned so callers never hold the shared instance.
		Object[] values = EMPTY_ARRAY;
		Object[] curr = copyValues((T[]) values);
		if (curr == EMPTY_ARRAY) {
			return new Object[0];
		}
		return curr;
	}

	public T[] copyValues(T[] array) {
		return buffer.toArray(array);
	}

	@Override
	public boolean hasComplete() {
		Object o = buffer.peekLast();
		return NotificationLite.isComplete(o);
	}

	@Override
	public boolean hasThrowable() {
		Object o = buffer.peekLast();
		return NotificationLite.isError(o);
	}

	public boolean hasSubscribers() {
		// Based on buffer.size(), the number of buffered entries.
		return buffer.size() != 0;
	}

	int subscriberCount() {
		return buffer.size();
	}

	boolean add(InnerSubscriber<T> is) {
		for (;;) {

			InnerSubscriber<T>[] a = subscribers.get();
			if (a == TERMINATED_SUBSCRIBERS) {
				return false;
			}

			int n = a.length;
			@SuppressWarnings("unchecked")
			InnerSubscriber<T>[] b = new InnerSubscriber[n + 1];
			System.arraycopy(a, 0, b, 0, n);
			b[n] = is;

			if (subscribers.compareAndSet(a, b)) {
				return true;
			}
		}
	}

	@SuppressWarnings("unchecked")
	void remove(InnerSubscriber<T> is) {
		for (;;) {

			InnerSubscriber<T>[] a = subscribers.get();
			// Identity comparison with EMPTY_SUBSCRIBERS works because remove puts that same
			// instance back when the last subscriber leaves.
			if (a == TERMINATED_SUBSCRIBERS || a == EMPTY_SUBSCRIBERS) {
				return;
			}

			int n = a.length;
			int j = -1;

			for (int i = 0; i < n; i++) {
				if (a[i] == is) {
					j = i;
					break;
				}
			}

			// A subscriber that is not found, for example one already removed, leaves the array
			// unchanged.
			if (j < 0) {
				return;
			}

			InnerSubscriber<T>[] b;

			if (n == 1) {
				b = EMPTY_SUBSCRIBERS;
			} else {
				// Example: n = 3, j = 1. a[0] is copied to b[0], then n - j - 1 = 1 element
				// starting at a[2] goes to b[1].
				b = new InnerSubscriber[n - 1];
				System.arraycopy(a, 0, b, 0, j);
				System.arraycopy(a, j + 1, b, j, n - j - 1);
			}

			if (subscribers.compareAndSet(a, b)) {
				return;
			}
		}
	}
}
