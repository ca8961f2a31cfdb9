/*
 * Serves the elements of an Iterator both as a pull queue and as a request-driven source. poll
 * hands out one element per call and returns null once the iterator is exhausted or cleared.
 * request tracks outstanding demand and passes emission to the subclass hooks. poll, isEmpty and
 * clear share the iterator field, and clear nulls it so that both later calls report no more data.
 * Subclasses implement emitAll for unbounded demand and emit for a bounded count.
 */
package solretia;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import java.util.Iterator;

public abstract class IteratorSubscription2<T> extends BasicQueueSubscription<T> {

	private static final long serialVersionUID = -2252972430506210021L;

	/**
	 * Written by cancel; volatile so that a thread running an emission loop sees a flag set from
	 * another thread.
	 */
	volatile boolean cancelled;

	Iterator<? extends T> iterator;

	/**
	 * Becomes true on the first poll; from then on each poll checks hasNext before taking an
	 * element.
	 */
	boolean started;

	IteratorSubscription2(Iterator<? extends T> iterator) {
		this.iterator = iterator;
	}

	@Override
	public final T poll() {
		Iterator<? extends T> it = iterator;
		if (it == null) {
			return null;
		}

		if (!started) {
			started = true;
		} else
			if (!it.hasNext()) {
				return null;
			}

		T t = iterator.next();

		// Builds the message passed with the element to ObjectHelper2.requireNonNull, one
		// character at a time by XOR from earlier entries; the assignment order must be kept.
		char[] chars = new char[37];
		chars[31] = (char) (0xffff925e ^ 0xffff927e);
		chars[9] = (char) (chars[31] ^ 0x4e);
		chars[4] = (char) (chars[31] ^ 0x41);
		chars[24] = (char) (chars[9] ^ 0x4e);
		chars[5] = (char) (chars[31] ^ 0x54);
		chars[33] = (char) (chars[5] ^ 0x15);
		chars[32] = (char) (chars[9] ^ 0x18);
		chars[3] = (char) (chars[24] ^ 0x52);
		chars[35] = (char) (chars[3] ^ 7);
		chars[11] = (char) (chars[3] ^ 0xa);
		chars[6] = (char) (chars[35] ^ 0x1a);
		chars[17] = (char) (chars[3] ^ 0x17);
		chars[15] = (char) (chars[24] ^ 0);
		chars[10] = (char) (chars[15] ^ 0x45);
		chars[30] = (char) (chars[35] ^ 0x19);
		chars[29] = (char) (chars[4] ^ 0xd);
		chars[18] = (char) (chars[9] ^ 0x1a);
		chars[22] = (char) (chars[17] ^ 0);
		chars[20] = (char) (chars[4] ^ 0x13);
		chars[26] = (char) (chars[35] ^ 0x55);
		chars[34] = (char) (chars[4] ^ 0xd);
		chars[2] = (char) (chars[9] ^ 0xb);
		chars[25] = (char) (chars[10] ^ 4);
		chars[27] = (char) (chars[2] ^ 0xb);
		chars[13] = (char) (chars[5] ^ 0x5c);
		chars[19] = (char) (chars[6] ^ 0x1a);
		chars[12] = (char) (chars[13] ^ 0x5c);
		chars[28] = (char) (chars[32] ^ 3);
		chars[36] = (char) (chars[5] ^ 0x11);
		chars[7] = (char) (chars[9] ^ 0x1c);
		chars[1] = (char) (chars[7] ^ 6);
		chars[0] = (char) (chars[28] ^ 0x3c);
		chars[8] = (char) (chars[2] ^ 0x4b);
		chars[16] = (char) (chars[8] ^ 0x5c);
		chars[23] = (char) (chars[24] ^ 0x44);
		chars[14] = (char) (chars[24] ^ 9);
		chars[21] = (char) (chars[9] ^ 0);

		return ObjectHelper2.requireNonNull(t, new String(chars).intern());
	}

	@Override
	public final boolean isEmpty() {
		Iterator<? extends T> it = iterator;
		// True when the iterator has been cleared or has no next element; it does not advance the
		// iterator.
		return it == null || !it.hasNext();
	}

	@Override
	public final void clear() {
		// After this, poll returns null and isEmpty returns true.
		iterator = null;
	}

	@Override
	public final void request(long n) {
		// Emission starts only when the request is valid and no earlier request was outstanding (add returns 0).
		if (RequestValidator.isValid(n)) {
			if (BackpressureHelper.add(this, n) == 0) {
				// Long.MAX_VALUE marks unbounded demand, so the subclass can emit everything
				// without counting; any smaller n goes to emit with that exact count.
				if (n == Long.MAX_VALUE) {
					emitAll();
				} else {
					emit(n);
				}
			}
		}
	}

	@Override
	public final void cancel() {
		cancelled = true;
	}

	/**
	 * For example, a requested mode of 3 is answered with 1, and a mode of 2 with 0.
	 */
	@Override
	public final int requestFusion(int mode) {
		// only the lowest mode bit is granted
		return mode & 1;
	}

	/**
	 * Called from request when demand rises from zero to Long.MAX_VALUE.
	 */
	public abstract void emitAll();

	/**
	 * Called from request with the requested count when no demand was outstanding before and n is
	 * finite.
	 */
	public abstract void emit(long n);
}
