/*
 * Collects upstream items into a buffer. On each timer tick, run gets a fresh buffer from the
 * supplier, swaps it in and emits the filled one downstream. onSubscribe creates the first buffer,
 * subscribes downstream, then schedules run on the scheduler with timespan as both time arguments
 * and keeps the handle in timerRef so that dispose, onError, onComplete and run can cancel it. The
 * buffer field is shared by the upstream thread and the timer thread, so it is read and swapped
 * only under synchronized(this), and null there means terminated. onComplete offers the last
 * buffer to the inherited queue and drains it.
 */
package solretia;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Buffer subscriber using time-constrainted buffers.
 *
 * @param <T> the value type
 * @param <U> the buffer collection type
 */
public final class TimedBufferSubscriber2<T, U extends Collection<? super T>>
extends BufferSubscriberBase<T, U, U>
implements Runnable, Disposable3 {
	
	U buffer;
	Disposable3 upstream;
	
	final AtomicReference<Disposable3> timerRef;
	final ThrowingSupplier<U> bufferSupplier;
	final long timespan;
	final TimeUnit unit;
	final Scheduler7 scheduler;

	TimedBufferSubscriber2(ReactiveSubscriber<? super U> actual,
						   ThrowingSupplier<U> bufferSupplier,
						   long timespan, TimeUnit unit,
						   Scheduler7 scheduler) {
		
		super(actual, new UnboundedBuffer<U>());
		
		timerRef = new AtomicReference<Disposable3>();
		this.bufferSupplier = bufferSupplier;
		this.timespan = timespan;
		this.unit = unit;
		this.scheduler = scheduler;
		
	}

	@Override 
	public void onSubscribe(Disposable3 disposable) {
		
		if (DisposableHelper.a(upstream, disposable)) {
			
			upstream = disposable;
			
			// Message for a null first buffer. It is built by XOR from one literal and entries
			// already set, so the assignment order matters.
			char[] c = new char[27];
			c[10] = (char) (0x5e3a ^ 0x5e1a);
			c[9] = (char) (c[10] ^ 0x52);
			c[24] = (char) (c[10] ^ 0x55);
			c[13] = (char) (c[9] ^ 2);
			c[16] = (char) (c[13] ^ 0x19);
			c[5] = (char) (c[9] ^ 7);
			c[11] = (char) (c[9] ^ 1);
			c[21] = (char) (c[9] ^ 1);
			c[26] = (char) (c[21] ^ 0x1f);
			c[7] = (char) (c[9] ^ 0x14);
			c[23] = (char) (c[16] ^ 7);
			c[0] = (char) (c[23] ^ 0x3a);
			c[8] = (char) (c[11] ^ 0x16);
			c[4] = (char) (c[26] ^ 0xe);
			c[3] = (char) (c[0] ^ 0x74);
			c[18] = (char) (c[11] ^ 0x17);
			c[25] = (char) (c[11] ^ 0x1f);
			c[17] = (char) (c[10] ^ 0x45);
			c[22] = (char) (c[3] ^ 0);
			c[20] = (char) (c[7] ^ 0xf);
			c[19] = (char) (c[11] ^ 0x53);
			c[14] = (char) (c[4] ^ 0x12);
			c[12] = (char) (c[18] ^ 0x11);
			c[1] = (char) (c[0] ^ 0x3c);
			c[15] = (char) (c[23] ^ 2);
			c[2] = (char) (c[23] ^ 0xb);
			c[6] = (char) (c[1] ^ 0xe);
			
			Collection<? super T> collection;
			try {

				// If the supplier throws or returns null, this object is disposed (timer, then
				// upstream) and the error goes to ErrorNotifier.error with downstream, before
				// downstream.onSubscribe has been called.
				collection = bufferSupplier.get();

				String msg = new String(c).intern();
				
				collection = Objects.requireNonNull(collection, msg);

			} catch (Throwable e) {
				
				ErrorHandler3.throwIfFatal(e);
				
				dispose();
				ErrorNotifier.error(e, downstream);
				return;
				
			}
			
			// The buffer is set before downstream.onSubscribe and before the timer starts, so
			// items and ticks from then on see a non-null buffer.
			buffer = (U) collection;
			
			downstream.onSubscribe(this);

			// The timer is scheduled only after downstream.onSubscribe returns, and only when
			// DisposableHelper.a returns false for the handle currently in timerRef.
			if (!DisposableHelper.a(timerRef.get())) {
				
				Scheduler7 s = scheduler;
				long t = timespan;
				Disposable3 d = s.scheduleAtFixedRate2(this, t, t, unit);
				
				DisposableHelper.d(timerRef, d);
				
			}

		}
		
	}

	@Override 
	public void onNext(T t) {
		
		synchronized (this) {
			
			U b = buffer;
			// A null buffer means not yet subscribed, or already terminated by onError, onComplete
			// or a failed tick, so the item is dropped.
			if (b == null) {
		
				return;
		
			}
		
			b.add(t);
		
		}
		
	}

	@Override 
	public void onError(Throwable e) {
		
		// Clearing the buffer under the lock discards items not yet emitted, and later onNext
		// calls and ticks see termination. The timer is cancelled only after downstream has been
		// notified.
		synchronized (this) {
			
			buffer = null;
			
		}
		
		downstream.onError(e);
		
		DisposableHelper.a(timerRef);
		
	}

	@Override 
	public void onComplete() {
		
		U b;
		
		synchronized (this) {
			
			// Taking and clearing the buffer in one locked step means a concurrent tick sees null
			// and cannot emit the same buffer.
			b = buffer;
			buffer = null;
			
		}
		
		// Nothing is queued if onError or a failed tick already cleared the buffer. Otherwise the
		// last buffer is offered, done is set, and QueueDrainer.drain runs only when
		// checkTerminated returns true.
		if (b != null) {
			
			((Queue5) queue).offer(b);
			
			done = true;
			if (checkTerminated()) {
			
				QueueDrainer.drain(queue, downstream, false, null, this);
				
			}
			
		}
		
		DisposableHelper.a(timerRef);
		
	}

	@Override 
	public void dispose() {
		
		// Cancels the timer first, then upstream. Both onSubscribe and a failed tick in run reach
		// this.
		DisposableHelper.a(timerRef);
		upstream.dispose();
		
	}
	
	@Override
	public boolean isDisposed() {

		// Disposal is judged only by the timer reference, not by upstream.
		return timerRef.get() == DisposableHelper.DISPOSED;
		
	}

	@Override
	public void run() {
		
		U next;
		Collection<? super T> collection;
		
		try {

			// A fresh buffer is requested before any swap. If the supplier throws or returns null,
			// onError is sent and this object is disposed, so the current buffer is never emitted.
			next = bufferSupplier.get();
			
			// Message for a null replacement buffer, built entry by entry in dependency order like
			// the one in onSubscribe.
			char[] c = new char[41];
			c[25] = (char) (0xffffc0b7 ^ 0xffffc0d2);
			c[22] = (char) (c[25] ^ 0x10);
			c[29] = (char) (c[25] ^ 0x45);
			c[24] = (char) (c[29] ^ 0x4e);
			c[37] = (char) (c[22] ^ 0x13);
			c[32] = (char) (c[24] ^ 2);
			c[17] = (char) (c[24] ^ 0x1c);
			c[40] = (char) (c[17] ^ 0);
			c[38] = (char) (c[22] ^ 0x13);
			c[0] = (char) (c[22] ^ 0x21);
			c[21] = (char) (c[17] ^ 6);
			c[9] = (char) (c[38] ^ 0x14);
			c[35] = (char) (c[25] ^ 7);
			c[18] = (char) (c[35] ^ 0x42);
			c[23] = (char) (c[40] ^ 0);
			c[11] = (char) (c[29] ^ 0x55);
			c[5] = (char) (c[11] ^ 0);
			c[16] = (char) (c[24] ^ 0xb);
			c[13] = (char) (c[22] ^ 5);
			c[10] = (char) (c[40] ^ 0x21);
			c[3] = (char) (c[29] ^ 0);
			c[19] = (char) (c[17] ^ 0);
			c[28] = (char) (c[9] ^ 0x13);
			c[14] = (char) (c[32] ^ 0);
			c[36] = (char) (c[29] ^ 0x55);
			c[33] = (char) (c[23] ^ 0x1e);
			c[7] = (char) (c[23] ^ 0x14);
			c[12] = (char) (c[13] ^ 0);
			c[30] = (char) (c[28] ^ 0xf);
			c[20] = (char) (c[40] ^ 0x17);
			c[39] = (char) (c[22] ^ 0x10);
			c[15] = (char) (c[30] ^ 7);
			c[34] = (char) (c[10] ^ 0x73);
			c[27] = (char) (c[29] ^ 0);
			c[26] = (char) (c[39] ^ 1);
			c[1] = (char) (c[36] ^ 0x1d);
			c[2] = (char) (c[7] ^ 3);
			c[4] = (char) (c[40] ^ 0x10);
			c[31] = (char) (c[28] ^ 0x14);
			c[6] = (char) (c[10] ^ 0x35);
			c[8] = (char) (c[13] ^ 0x15);
			
			collection = next;
			
			String msg = new String(c).intern();
			
			collection = Objects.requireNonNull(collection, msg);

		} catch (Throwable e) {
		
			ErrorHandler3.throwIfFatal(e);
			downstream.onError(e);
			
			dispose();
			return;
		
		}
		
		// Swap in the fresh buffer and emit the filled one.
		U b;
		// The swap happens under the lock, so onNext never adds to a buffer that has been handed
		// off. A null current buffer means terminated: the new buffer is discarded and the timer
		// cancels itself.
		synchronized (this) {
		
			b = buffer;
			if (b != null) {
			
				buffer = (U) collection;
			
			}
		
		}
		
		if (b == null) {
		
			DisposableHelper.a(timerRef);
			return;
		
		}
		
		emit(b, false, this);
		
	}
	
	@Override
	public void accept(ReactiveSubscriber<? super U> subscriber, U v) {
		
		// Forwards the buffer unchanged to downstream.onNext and ignores the subscriber argument.
		downstream.onNext(v);
		
	}

}
