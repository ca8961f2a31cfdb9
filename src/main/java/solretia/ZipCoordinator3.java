/*
 * Collects one value from each of n inner subscribers and emits a single zipped result. The
 * AtomicInteger starts at n and counts down per value, and at zero the zipper combines the values
 * array and the result goes downstream. The counter doubles as the live flag. dispose, an inner
 * error or an inner completion swap it to 0, dispose the other subscribers and drop the values.
 * Only the first swap reaches downstream.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A coordinator of multiple sources.
 */
public final class ZipCoordinator3<T, R> extends AtomicInteger implements Disposable3 {

	private static final long serialVersionUID = -5556924161382950569L;

	final ReactiveObserver<? super R> downstream;

	final Function4<? super Object[], ? extends R> zipper;

	final IndexedInnerSubscriber<T>[] subscribers;

	Object[] values;

	@SuppressWarnings("unchecked")
	ZipCoordinator3(
			ReactiveObserver<? super R> observer, int n,
			Function4<? super Object[], ? extends R> zipper) {
		super(n);
		this.downstream = observer;
		this.zipper = zipper;
		// Each inner subscriber gets its index, so its value lands in the matching slot of values.
		IndexedInnerSubscriber<T>[] a = new IndexedInnerSubscriber[n];
		for (int i = 0; i < n; i++) {
			a[i] = new IndexedInnerSubscriber<T>(this, i);
		}
		this.subscribers = a;
		this.values = new Object[n];
	}

	@Override
	public boolean isDisposed() {
		// A count above zero means values are still awaited; zero or below means finished or
		// disposed.
		return get() <= 0;
	}

	@Override
	public void dispose() {
		// getAndSet(0) > 0 lets only the first terminal path dispose the subscribers.
		if (getAndSet(0) > 0) {
			for (IndexedInnerSubscriber<T> as : subscribers) {
				as.dispose();
			}
			values = null;
		}
	}

	/** Called by the inner subscribers to dump the value from the source. */
	void onValue(T t, int index) {
		Object[] values = this.values;
		// values is null after termination, so the value is dropped but the counter is still
		// decremented.
		if (values != null) {
			values[index] = t;
		}
		// Example with n = 3: the count goes 3, 2, 1, 0, and only the third value zips. Repeated
		// values for one index overwrite the slot but still decrement. A value after a terminal
		// swap takes the count below zero and emits nothing.
		if (decrementAndGet() == 0) {
			R o;
			try {
				R zipped = zipper.apply(values);
				// The null-check text is built by an XOR chain from one constant pair, where each
				// slot reads one set earlier.
				char[] chars = new char[32];
				chars[25] = (char) (0xffffaa32 ^ 0xffffaa5e);
				chars[15] = (char) (chars[25] ^ 0x1e);
				chars[2] = (char) (chars[15] ^ 0x17);
				chars[10] = (char) (chars[15] ^ 0x52);
				chars[9] = (char) (chars[15] ^ 0);
				chars[26] = (char) (chars[2] ^ 0x45);
				chars[11] = (char) (chars[26] ^ 0x52);
				chars[12] = (char) (chars[9] ^ 0x17);
				chars[1] = (char) (chars[10] ^ 0x48);
				chars[18] = (char) (chars[26] ^ 0x44);
				chars[5] = (char) (chars[25] ^ 5);
				chars[21] = (char) (chars[5] ^ 0x49);
				chars[23] = (char) (chars[1] ^ 0x1d);
				chars[24] = (char) (chars[5] ^ 5);
				chars[17] = (char) (chars[9] ^ 0x17);
				chars[13] = (char) (chars[1] ^ 0x1c);
				chars[31] = (char) (chars[15] ^ 0x17);
				chars[6] = (char) (chars[11] ^ 2);
				chars[29] = (char) (chars[15] ^ 0x1e);
				chars[16] = (char) (chars[9] ^ 0x1c);
				chars[14] = (char) (chars[15] ^ 7);
				chars[3] = (char) (chars[12] ^ 0x45);
				chars[0] = (char) (chars[6] ^ 0x24);
				chars[22] = (char) (chars[26] ^ 0x4e);
				chars[19] = (char) (chars[22] ^ 0x4e);
				chars[8] = (char) (chars[31] ^ 0);
				chars[30] = (char) (chars[29] ^ 0x19);
				chars[4] = (char) (chars[15] ^ 8);
				chars[20] = (char) (chars[3] ^ 0x41);
				chars[27] = (char) (chars[8] ^ 0x13);
				chars[7] = (char) (chars[19] ^ 0x50);
				chars[28] = (char) (chars[0] ^ 0x35);
				// requireNonNull throws NullPointerException for a null zipper result, and the
				// catch below turns that into onError.
				o = Objects.requireNonNull(zipped, new String(chars).intern());
			} catch (Throwable e) {
				// The counter is already 0 here, so a later inner error is routed to RxPlugins
				// instead of a second downstream terminal.
				ErrorHandler3.handle(e);
				this.values = null;
				downstream.onError(e);
				return;
			}

			this.values = null;
			downstream.onNext2(o);
		}
	}

	/** Disposes all inner subscribers except the one at the given index. */
	void cancelOthers(int index) {
		// Skips the reporting subscriber. Example: index 1 of 3 disposes subscribers 0 and 2.
		IndexedInnerSubscriber<T>[] a = this.subscribers;
		int n = a.length;
		for (int i = 0; i < index; i++) {
			a[i].dispose();
		}
		for (int i = index + 1; i < n; i++) {
			a[i].dispose();
		}
	}

	/** Called by the inner subscribers to report an error from the source. */
	void onInnerError(Throwable ex, int index) {
		// An error after termination cannot reach downstream, so it goes to RxPlugins.
		if (getAndSet(0) > 0) {
			cancelOthers(index);
			values = null;
			downstream.onError(ex);
		} else {
			RxPlugins.onError(ex);
		}
	}

	/** Called by the inner subscribers to report the completion of the source. */
	void onInnerComplete(int index) {
		// Any one source completing ends the zip, because its missing value can never arrive. A
		// later completion is ignored.
		if (getAndSet(0) > 0) {
			cancelOthers(index);
			values = null;
			downstream.onComplete();
		}
	}

}
