/*
 * Merges into one downstream observer the values of every source that mapper returns for an
 * upstream value. Each inner source gets an ObserverSubscriber that calls back innerNext,
 * innerError or innerComplete. wip counts the upstream plus the live inner subscriptions, while
 * the AtomicInteger this class extends guards emission, so only the thread that raises it from
 * zero emits. A value that meets no contention goes straight downstream; otherwise it waits in a
 * lazily created scalar queue that drainLoop empties. The terminal event goes out once wip is zero
 * and the queue is empty, or at once for an error when delayErrors is false.
 */
package solretia;

import solretia.functions.Function2;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Merge values from multiple Subscribables. */
public final class FlatMapSubscriber10<T, R> extends AtomicInteger implements Observer<T>, Disposable2 {
	private static final long serialVersionUID = 8600231336733376951L;
	
	/** The downstream consumer. */
	final Observer<? super R> downstream;
	
	/** The mapper from the upstream value to a Subscribable to merge. */
	final Function2<? super T, ? extends Subscribable<? extends R>> mapper;
	
	/** Indicate that errors should be delayed to the end. */
	final boolean delayErrors;
	
	/** The container for all inner subscribers. */
	final CompositeDisposable3 disposables;
	
	/** Collects the errors from the upstream and the inner subscribers, if any. */
	final ErrorCollector errors;
	
	/** 
	 * Counts the upstream and the active inner subscribers.
	 * Zero indicates that all of them have terminated. 
	 */
	final AtomicInteger wip;
	
	/** Values that could not be emitted directly end up in here. */
	final AtomicReference<SpscQueue2<R>> scalarQueue;
	
    /** Indicates if this observer has been disposed. */
	volatile boolean cancelled;
	
	/** The upstream's disposable. */
	Disposable2 upstream;

	/**
	 * Constructor.
	 * @param subscriber the downstream consumer
	 * @param mapper the mapper to the inner sources
	 * @param delayErrors whether errors are delayed to the end
	 */
	FlatMapSubscriber10(Observer<? super R> subscriber, 
			Function2<? super T, ? extends Subscribable<? extends R>> mapper, boolean delayErrors) {
		this.downstream = subscriber;
		this.mapper = mapper;
		this.delayErrors = delayErrors;
		this.disposables = new CompositeDisposable3();
		this.errors = new ErrorCollector();
		// The initial 1 stands for the upstream itself, so wip reaches zero only after the
		// upstream and every inner source have finished.
		this.wip = new AtomicInteger(1);
		this.scalarQueue = new AtomicReference<SpscQueue2<R>>();
	}
	
	@Override
	public void onSubscribe(Disposable2 d) {
		// Accepts only the first disposable; the downstream then receives this object, so
		// disposing it cancels the upstream and all inners.
		if (DisposableHelper2.validate(upstream, d)) {
			upstream = d;
			
			downstream.onSubscribe(this);
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onNext(T t) {
		Subscribable<? extends R> source;
		
		try {
			Object mapped = mapper.apply(t);
			// The message for the null check is assembled from a 38-character array and interned
			// before use.
			char[] chars = new char[38];
			chars[22] = (char) (0x233a ^ 0x2354);
			chars[29] = (char) (chars[22] ^ 0x17);
			chars[9] = (char) (chars[29] ^ 0xb);
			chars[24] = (char) (chars[9] ^ 0x1e);
			chars[1] = (char) (chars[29] ^ 0x11);
			chars[11] = (char) (chars[9] ^ 0);
			chars[33] = (char) (chars[24] ^ 3);
			chars[10] = (char) (chars[29] ^ 0x59);
			chars[34] = (char) (chars[11] ^ 7);
			chars[8] = (char) (chars[22] ^ 0xb);
			chars[31] = (char) (chars[34] ^ 0x10);
			chars[30] = (char) (chars[10] ^ 0x42);
			chars[28] = (char) (chars[11] ^ 0x13);
			chars[32] = (char) (chars[29] ^ 0x2a);
			chars[19] = (char) (chars[28] ^ 0x41);
			chars[26] = (char) (chars[9] ^ 0x52);
			chars[18] = (char) (chars[8] ^ 1);
			chars[14] = (char) (chars[24] ^ 0x19);
			chars[5] = (char) (chars[1] ^ 9);
			chars[0] = (char) (chars[33] ^ 0x3b);
			chars[25] = (char) (chars[1] ^ 4);
			chars[6] = (char) (chars[28] ^ 0x11);
			chars[37] = (char) (chars[5] ^ 4);
			chars[27] = (char) (chars[31] ^ 0x28);
			chars[36] = (char) (chars[22] ^ 0xd);
			chars[15] = (char) (chars[29] ^ 0xb);
			chars[23] = (char) (chars[31] ^ 0x10);
			chars[16] = (char) (chars[34] ^ 0x1b);
			chars[13] = (char) (chars[0] ^ 0x20);
			chars[7] = (char) (chars[9] ^ 2);
			chars[21] = (char) (chars[16] ^ 0x4e);
			chars[17] = (char) (chars[34] ^ 0x10);
			chars[3] = (char) (chars[0] ^ 0x74);
			chars[20] = (char) (chars[19] ^ 0x41);
			chars[2] = (char) (chars[37] ^ 0);
			chars[35] = (char) (chars[8] ^ 0x17);
			chars[4] = (char) (chars[35] ^ 0x1f);
			chars[12] = (char) (chars[20] ^ 4);
			source = (Subscribable<? extends R>) ObjectHelper2.requireNonNull(mapped, new String(chars).intern());
		} catch (Throwable ex) {
			// Fatal errors are rethrown here; any other failure of the mapper or the null check
			// disposes the upstream and ends the flow through onError.
			Exceptions.throwIfFatal(ex);
			
			upstream.dispose();
			
			onError(ex);
			return;
		}
		// wip rises before subscribing, so an inner that completes synchronously inside subscribe
		// cannot drop the count to zero too early.
		wip.getAndIncrement();
		
		ObserverSubscriber inner = new ObserverSubscriber(this);
		// Registering the inner first lets dispose() and an eager error cancel it, even while
		// subscribe is still running.
		disposables.add(inner);
		
		source.subscribe(inner);
		
	}
	
	@Override
	public void onError(Throwable e) {
		// This decrement removes the upstream's share of wip.
		wip.decrementAndGet();
		
		// If addThrowable refuses the error, it goes to ErrorHandler2.onError and is not delivered
		// downstream.
		if (errors.addThrowable(e)) {
			if (!delayErrors) {
				disposables.dispose();
			}
			drain();
		} else {
			ErrorHandler2.onError(e);
		}
	}
	
	@Override
	public void onComplete() {
		wip.decrementAndGet();
		drain();
	}
	
	@Override
	public void dispose() {
		// cancelled is set before anything is disposed, so a concurrent drainLoop stops on its
		// next pass and clears the queue.
		cancelled = true;
		upstream.dispose();
		disposables.dispose();
	}
	
	@Override
	public boolean isDisposed() {
		return cancelled;
	}
	
	@SuppressWarnings("unchecked")
	void innerNext(ObserverSubscriber inner, Object value) {
		// Each inner is dropped from the container on its first value, so every inner counts as
		// finished after one value.
		disposables.delete(inner);
		// Fast path: the drain guard is free and this thread claims it, so the value is emitted
		// directly on the calling thread.
		if (get() == 0 && compareAndSet(0, 1)) {
			
			downstream.onNext((R) value);
			
            // The inner's share of wip is released only after emission, so the count cannot reach
            // zero while its value is still in flight.
            boolean d = wip.decrementAndGet() == 0;
            
            SpscQueue2<R> q = scalarQueue.get();
            
            if (d && (q == null || q.isEmpty())) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                	downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
                return;
            }
            
            // A result above zero means drain requests came in during the emission, so the code
            // falls through to drainLoop.
            if (decrementAndGet() == 0) {
                return;
            }
		} else {
            SpscQueue2<R> q = getOrCreateScalarQueue();
            
            // Several inners may offer at the same time, so offers into the single-producer queue
            // are serialised on the queue.
            synchronized (q) {
				q.offer((R) value);
			}
            
            wip.decrementAndGet();
            
            // A nonzero previous value means another thread is draining and will poll this value;
            // this thread only records the extra work.
            if (getAndIncrement() != 0) {
                return;
            }
		}
		
		drainLoop();
	}
	
	SpscQueue2<R> getOrCreateScalarQueue() {
		// Only the first compareAndSet stores a queue; a thread that loses the race loops and
		// returns the winner's queue.
		for (;;) {
			SpscQueue2<R> current = scalarQueue.get();
			if (current != null) {
				return current;
			}
			current = new SpscQueue2<R>(Observable7.bufferSize());
			
			if (scalarQueue.compareAndSet(null, current)) {
				return current;
			}
		}
	}
	
	void innerError(ObserverSubscriber inner, Throwable e) {
		disposables.delete(inner);
		// When errors are not delayed, the upstream and every other inner are cancelled. The wip
		// decrement follows the recording of the error, so drainLoop finds the error before it can
		// see a zero count.
		if (errors.addThrowable(e)) {
			if (!delayErrors) {
				upstream.dispose();
				disposables.dispose();
			}
			wip.decrementAndGet();
			drain();
		} else {
			ErrorHandler2.onError(e);
		}
	}
	
	void innerComplete(ObserverSubscriber inner) {
		disposables.delete(inner);
		
		// Same as innerNext without a value: the guard holder checks for termination directly;
		// other threads release their share of wip and leave the work to the current drainer.
		if (get() == 0 && compareAndSet(0, 1)) {
			
            boolean d = wip.decrementAndGet() == 0;
            
            SpscQueue2<R> q = scalarQueue.get();
            
            if (d && (q == null || q.isEmpty())) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                	downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
                return;
            }
            
            if (decrementAndGet() == 0) {
                return;
            }
		} else {
			wip.decrementAndGet();
            if (getAndIncrement() != 0) {
                return;
            }
		}
		
		drainLoop();
	}
	
	void drain() {
        // Only the call that raises the counter from 0 runs the loop; the others just raise it,
        // and the running loop sees that rise as missed work.
        if (getAndIncrement() == 0) {
            drainLoop();
        }
	}
	
	void clearScalarQueue() {
		SpscQueue2<R> q = scalarQueue.get();
		if (q != null) {
			q.clear();
		}
	}

	/**
	 * Emits the queued values and the terminal event; only the thread
	 * that raised the work counter from zero runs it.
	 */
	void drainLoop() {
		int missed = 1;
		
		Observer<? super R> observer = downstream;
		AtomicInteger wip = this.wip;
		AtomicReference<SpscQueue2<R>> scalarQueue = this.scalarQueue;
		
		for (;;) {
			
			if (cancelled) {
				clearScalarQueue();
				return;
			}
			
			// With eager errors, a recorded error wins over any queued values, which are cleared
			// before onError.
			if (!delayErrors) {
				Throwable ex = errors.get();
				if (ex != null) {
					ex = errors.terminate();
					
					clearScalarQueue();
					
					observer.onError(ex);
					return;
				}
			}
			
			int wipv = wip.get();
			boolean sourceDone = wipv == 0;
			
			SpscQueue2<R> q = scalarQueue.get();
			// One value is polled per pass, and a null result counts as an empty queue.
			Object v = q != null ? q.poll() : null;
			
			boolean scalarEmpty = v == null;
			
			// Termination needs both conditions: wip at zero and nothing polled. errors.terminate
			// returns the combined error, or null for onComplete.
			if (sourceDone && scalarEmpty) {
				Throwable ex = errors.terminate();
				if (ex != null) {
					observer.onError(ex);
				} else {
					observer.onComplete();
				}
				return;
			}
			
			if (scalarEmpty) {
				// Example: the loop starts with the counter at 1, and a drain call raises it to 2.
				// The first empty pass gives addAndGet(-1) = 1, so the loop runs again; the next
				// empty pass gives 0 and returns.
				missed = addAndGet(-missed);
				if (missed == 0) {
					return;
				}
				continue;
			}
			
			@SuppressWarnings("unchecked")
			R value = (R)v;
			
			observer.onNext(value);
			
		}
	}
}
