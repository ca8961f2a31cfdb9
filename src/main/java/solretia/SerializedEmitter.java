/*
 * Wraps a FlowEmitter so that calls from several threads reach it one at a time. The class's own
 * AtomicInteger value counts pending work. In onNext, the caller that moves it from 0 to 1 emits
 * directly. Any other caller offers its value to the queue and bumps the count. Whoever raises the
 * count from zero runs drainLoop, which passes on queued values and then the terminal signal.
 * Errors gather in an ErrorCollector, and a set done flag makes later signals be ignored.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerializedEmitter<T> extends AtomicInteger implements FlowEmitter<T> {

	private static final long serialVersionUID = 4883307006032401862L;

	final FlowEmitter<T> downstream;

	final ErrorCollector errors;

	/**
	 * Buffer for values that arrive while another thread is emitting.
	 */
	final SpscQueue<T> queue;

	volatile boolean done;

	SerializedEmitter(FlowEmitter<T> emitter) {
		downstream = emitter;
		errors = new ErrorCollector();
		queue = new SpscQueue<T>(16);
	}

	@Override
	public void onNext(T t) {
		if (done || downstream.isDisposed()) {
			return;
		}
		// A null value is turned into a NullPointerException, with a message built from char
		// codes, and reported as an error.
		if (t == null) {
			char[] cs = new char[32];
			cs[23] = (char) (0xffffcdb3 ^ 0xffffcddf);
			cs[2] = (char) (cs[23] ^ 0x22);
			cs[18] = (char) (cs[2] ^ 0x6e);
			cs[10] = (char) (cs[18] ^ 0x4c);
			cs[29] = (char) (cs[23] ^ 0x19);
			cs[19] = (char) (cs[2] ^ 0x2f);
			cs[14] = (char) (cs[29] ^ 2);
			cs[11] = (char) (cs[19] ^ 4);
			cs[6] = (char) (cs[29] ^ 0x55);
			cs[21] = (char) (cs[11] ^ 0xb);
			cs[12] = (char) (cs[10] ^ 8);
			cs[22] = (char) (cs[18] ^ 0x55);
			cs[8] = (char) (cs[12] ^ 5);
			cs[31] = (char) (cs[21] ^ 0x40);
			cs[20] = (char) (cs[21] ^ 0x4e);
			cs[26] = (char) (cs[6] ^ 0x56);
			cs[25] = (char) (cs[29] ^ 0x55);
			cs[5] = (char) (cs[2] ^ 0x3a);
			cs[0] = (char) (cs[5] ^ 0x1b);
			cs[7] = (char) (cs[10] ^ 0xf);
			cs[15] = (char) (cs[14] ^ 0x1e);
			cs[24] = (char) (cs[31] ^ 0x42);
			cs[27] = (char) (cs[21] ^ 0xf);
			cs[13] = (char) (cs[8] ^ 0x41);
			cs[30] = (char) (cs[14] ^ 0x12);
			cs[17] = (char) (cs[27] ^ 9);
			cs[16] = (char) (cs[29] ^ 1);
			cs[4] = (char) (cs[13] ^ 0x58);
			cs[1] = (char) (cs[23] ^ 2);
			cs[28] = (char) (cs[16] ^ 0x18);
			cs[3] = (char) (cs[13] ^ 0x45);
			cs[9] = (char) (cs[6] ^ 0x4c);
			onError(Errors.newNullPointer(new String(cs).intern()));
			return;
		}

		// Fast path: with no contention the value goes straight downstream. If decrementAndGet is
		// not zero, other calls arrived during emission, so this thread drains them.
		if (get() == 0 && compareAndSet(0, 1)) {
			downstream.onNext(t);
			if (decrementAndGet() == 0) {
				return;
			}
		} else {
			SpscQueue<T> q = queue;
			// Offers happen under the queue's monitor, so producers never offer at the same time.
			synchronized (q) {
				q.offer(t);
			}
			// Only the caller that raised the count from zero goes on to drain; the others leave
			// their value for it.
			if (getAndIncrement() != 0) {
				return;
			}
		}

		drainLoop();
	}

	@Override
	public void onError(Throwable t) {
		// Errors that cannot be delivered, because the emitter is done, disposed or the collector
		// refuses them, go to RxErrors.
		if (!tryOnError(t)) {
			RxErrors.onError(t);
		}
	}

	@Override
	public boolean tryOnError(Throwable t) {
		// Returns false once terminated or disposed, letting callers choose the fallback.
		if (done || downstream.isDisposed()) {
			return false;
		}
		// A null error is swapped for a NullPointerException with a built-in message.
		if (t == null) {
			char[] cs = new char[37];
			cs[26] = (char) (0xffffeaef ^ 0xffffeacf);
			cs[20] = (char) (cs[26] ^ 0x41);
			cs[27] = (char) (cs[20] ^ 0x35);
			cs[28] = (char) (cs[27] ^ 0x3c);
			cs[17] = (char) (cs[28] ^ 0x1c);
			cs[3] = (char) (cs[17] ^ 6);
			cs[29] = (char) (cs[20] ^ 0x13);
			cs[31] = (char) (cs[27] ^ 0x23);
			cs[2] = (char) (cs[31] ^ 0x32);
			cs[5] = (char) (cs[20] ^ 0xe);
			cs[13] = (char) (cs[28] ^ 0xc);
			cs[25] = (char) (cs[20] ^ 0xd);
			cs[15] = (char) (cs[2] ^ 0x32);
			cs[22] = (char) (cs[13] ^ 0xa);
			cs[10] = (char) (cs[26] ^ 0x4c);
			cs[23] = (char) (cs[2] ^ 0x30);
			cs[14] = (char) (cs[27] ^ 0x74);
			cs[8] = (char) (cs[22] ^ 0xd);
			cs[1] = (char) (cs[5] ^ 1);
			cs[21] = (char) (cs[14] ^ 0);
			cs[35] = (char) (cs[15] ^ 0x12);
			cs[33] = (char) (cs[26] ^ 0x42);
			cs[4] = (char) (cs[33] ^ 0x10);
			cs[7] = (char) (cs[8] ^ 0x43);
			cs[34] = (char) (cs[15] ^ 0x1b);
			cs[0] = (char) (cs[23] ^ 0x1a);
			cs[24] = (char) (cs[33] ^ 0xe);
			cs[12] = (char) (cs[4] ^ 0x17);
			cs[6] = (char) (cs[10] ^ 0x1e);
			cs[30] = (char) (cs[23] ^ 0x1a);
			cs[11] = (char) (cs[29] ^ 0x1e);
			cs[36] = (char) (cs[3] ^ 0x5c);
			cs[16] = (char) (cs[29] ^ 0x1b);
			cs[32] = (char) (cs[17] ^ 0x15);
			cs[18] = (char) (cs[36] ^ 0x46);
			cs[19] = (char) (cs[29] ^ 0x52);
			cs[9] = (char) (cs[8] ^ 2);
			t = Errors.newNullPointer(new String(cs).intern());
		}
		if (errors.tryAddThrowable(t)) {
			done = true;
			tryDrain();
			return true;
		}
		return false;
	}

	@Override
	public void onComplete() {
		if (done || downstream.isDisposed()) {
			return;
		}
		done = true;
		tryDrain();
	}

	void tryDrain() {
		if (getAndIncrement() == 0) {
			drainLoop();
		}
	}

	void drainLoop() {
		int missed = 1;
		FlowEmitter<T> s = downstream;
		SpscQueue<T> q = queue;
		ErrorCollector errors = this.errors;

		for (;;) {

			for (;;) {

				// Disposal drops anything queued.
				if (s.isDisposed()) {
					q.clear();
					return;
				}
				// A stored error wins over queued values: they are dropped and the collector
				// terminates downstream.
				if (errors.get() != null) {
					q.clear();
					errors.tryTerminate(s);
					return;
				}

				// done is read before polling. So if the flag is set and the queue is empty, no
				// value queued before termination can still be waiting.
				boolean d = done;
				T v = q.poll();
				boolean empty = v == null;

				if (d && empty) {
					s.onComplete();
					return;
				}

				if (empty) {
					break;
				}

				s.onNext(v);

			}

			// Same missed-count loop as onNext: it repeats while new work was counted during the
			// pass.
			missed = addAndGet(-missed);
			if (missed == 0) {
				break;
			}
		}
	}

	@Override
	public void onSubscribe(Disposable3 d) {
		downstream.onSubscribe(d);
	}

	@Override
	public void setDisposable(ThrowingRunnable c) {
		downstream.setDisposable(c);
	}

	@Override
	public boolean isDisposed() {
		return downstream.isDisposed();
	}

	@Override
	public String toString() {
		return downstream.toString();
	}

	/**
	 * Already serialized, so it returns itself and never adds another wrapper.
	 */
	@Override
	public FlowEmitter<T> serialize() {
		return this;
	}
}
