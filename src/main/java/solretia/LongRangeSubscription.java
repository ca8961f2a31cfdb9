/*
 * Emits longs from start through end inclusive to a single subscriber, at most one value for each
 * call of run. The AtomicLong it extends holds the outstanding request count: request adds to it
 * and run takes one unit for each value it emits. The shared disposable reference ends the range:
 * cancel, completion and the backpressure error all dispose it, and after that run does nothing.
 * setDisposable installs the handle held in that reference.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class LongRangeSubscription
extends AtomicLong
implements ReactiveSubscription, Runnable {

	private static final long serialVersionUID = -2809475196591179431L;
	
	final Subscriber<? super Long> downstream;
	
	final long end;
	
	/**
	 * Plain field, read and advanced only in run.
	 */
	long index;
	
	final AtomicReference<Disposable3> disposable = new AtomicReference<Disposable3>();

	LongRangeSubscription(Subscriber<? super Long> actual, long start, long end) {
		this.downstream = actual;
		this.index = start;
		this.end = end;
	}
	
	@Override
	public void request(long n) {
		// Only counts accepted by SubscriptionHelper.validate are added to the outstanding count
		// held by this AtomicLong itself.
		if (SubscriptionHelper.validate(n)) {
			BackpressureUtils.getAndAddRequested(this, n);
		}
	}
	
	@Override
	public void cancel() {
		DisposableHelper.dispose(disposable);
	}
	
	@Override
	public void run() {
		// After cancel, completion or the error below, the reference holds DISPOSED, so later
		// calls emit nothing.
		if (disposable.get() != DisposableHelper.DISPOSED) {
			
			long r = get();
			
			// Worked example: start 5, end 7, request(2). The first run emits 5 and leaves the
			// count at 1, the second emits 6 and leaves 0, and a third finds 0 and takes the error
			// branch.
			if (r != 0L) {
	
				long idx = index;
				
				downstream.onNext(idx);
				
				// The value is emitted before this check, so end itself is part of the range; with
				// start equal to end, a single run emits one value and completes.
				if (idx == end) {
					// A cancel that lands during onNext suppresses onComplete, but the reference
					// is still disposed afterwards.
					if (disposable.get() != DisposableHelper.DISPOSED) {
						downstream.onComplete();
					}
					DisposableHelper.dispose(disposable);
					return;
				}
				
				index = idx + 1;
				
				// Long.MAX_VALUE marks an unbounded request, so the count is never decremented
				// from it.
				if (r != Long.MAX_VALUE) {
					decrementAndGet();
				}
			} else {
				
				// error message is assembled from encoded characters around the current index
				char[] chars = new char[20];
				chars[7] = (char) (0x67af ^ 0x67ca);
				chars[4] = (char) (chars[7] ^ 0x11);
				chars[0] = (char) (chars[4] ^ 0x37);
				chars[9] = (char) (chars[0] ^ 0x2a);
				chars[5] = (char) (chars[0] ^ 0x63);
				chars[18] = (char) (chars[4] ^ 0x11);
				chars[6] = (char) (chars[9] ^ 0xd);
				chars[2] = (char) (chars[5] ^ 0x4e);
				chars[3] = (char) (chars[9] ^ 0x4e);
				chars[14] = (char) (chars[18] ^ 0x13);
				chars[13] = (char) (chars[3] ^ 7);
				chars[12] = (char) (chars[9] ^ 0x1b);
				chars[19] = (char) (chars[12] ^ 0x52);
				chars[10] = (char) (chars[19] ^ 0x56);
				chars[11] = (char) (chars[2] ^ 0xb);
				chars[17] = (char) (chars[12] ^ 7);
				chars[16] = (char) (chars[0] ^ 0x2f);
				chars[8] = (char) (chars[9] ^ 5);
				chars[15] = (char) (chars[2] ^ 0xf);
				chars[1] = (char) (chars[10] ^ 0x17);
				String prefix = new String(chars).intern();
				StringBuilder builder = new StringBuilder(prefix).append(index);
				char[] chars2 = new char[24];
				chars2[15] = (char) (0x6ade ^ 0x6afe);
				chars2[18] = (char) (chars2[15] ^ 0x51);
				chars2[10] = (char) (chars2[18] ^ 0x12);
				chars2[14] = (char) (chars2[18] ^ 0x17);
				chars2[6] = (char) (chars2[18] ^ 0x1e);
				chars2[17] = (char) (chars2[15] ^ 0x45);
				chars2[5] = (char) (chars2[10] ^ 0x17);
				chars2[8] = (char) (chars2[17] ^ 9);
				chars2[4] = (char) (chars2[6] ^ 0x4f);
				chars2[16] = (char) (chars2[18] ^ 3);
				chars2[23] = (char) (chars2[4] ^ 0x53);
				chars2[3] = (char) (chars2[18] ^ 0x14);
				chars2[12] = (char) (chars2[16] ^ 0x52);
				chars2[1] = (char) (chars2[15] ^ 0x44);
				chars2[11] = (char) (chars2[1] ^ 0xf);
				chars2[7] = (char) (chars2[5] ^ 0x54);
				chars2[20] = (char) (chars2[10] ^ 6);
				chars2[21] = (char) (chars2[23] ^ 0);
				chars2[22] = (char) (chars2[16] ^ 6);
				chars2[2] = (char) (chars2[8] ^ 0x19);
				chars2[0] = (char) (chars2[16] ^ 0x52);
				chars2[19] = (char) (chars2[3] ^ 0x10);
				chars2[9] = (char) (chars2[10] ^ 2);
				chars2[13] = (char) (chars2[14] ^ 9);
				String message = builder.append(new String(chars2).intern()).toString();
				
				// With no outstanding requests the range does not wait: the subscriber gets a
				// MissingBackpressureException carrying the current index, and the reference is
				// disposed so no further values follow.
				downstream.onError(new MissingBackpressureException(message));
				
				DisposableHelper.dispose(disposable);
			}
		}
	}

	/**
	 * Stores the handle that cancel and both terminal paths dispose, through
	 * DisposableHelper.replace on the shared reference.
	 */
	public void setDisposable(Disposable3 d) {
		DisposableHelper.replace(disposable, d);
	}
}
