/*
 * Buffers every upstream item with its scheduler timestamp and keeps only items younger than
 * timeSpan, and at most maxSize of them. Old entries are evicted on each arrival and again at
 * termination. Nothing goes downstream until upstream terminates; then drain replays the buffer
 * within downstream demand and ends with onError or onComplete. The inherited AtomicInteger is the
 * work-in-progress counter that allows only one thread to drain at a time.
 */
package solretia;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class TimedBufferSubscriber<T> extends AtomicInteger implements Subscriber<T>, ReactiveSubscription {
    private static final long serialVersionUID = -5677354903406201275L;
    
    final Subscriber<? super T> downstream;
    
    final long maxSize;
    
    final long timeSpan;
    
    final TimeUnit unit;
    
    final Scheduler5 scheduler;
    
    final SpscQueue2<Object> buffer;
    
    final boolean delayError;
    
    ReactiveSubscription upstream;
    
    /**
     * Set only by cancel; from then on checkTerminated clears the buffer and emits nothing.
     */
    volatile boolean done;
    
    /**
     * drain emits nothing until this is set by onError or onComplete.
     */
    volatile boolean finished;
    
    /**
     * Written before the volatile finished is set, so a drainer that reads finished also sees this
     * value.
     */
    Throwable error;
    
    final AtomicLong requested = new AtomicLong();
    
    TimedBufferSubscriber(Subscriber<? super T> downstream, long maxSize, long timeSpan, TimeUnit unit, Scheduler5 scheduler, int prefetch, boolean delayError) {
        this.downstream = downstream;
        this.maxSize = maxSize;
        this.timeSpan = timeSpan;
        this.unit = unit;
        this.scheduler = scheduler;
        this.buffer = new SpscQueue2<>(prefetch);
        this.delayError = delayError;
    }
    
    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.validate(this.upstream, s)) {
            this.upstream = s;
            
            downstream.onSubscribe(this);
            
            // Upstream is unbounded because eviction limits the buffer; downstream demand applies
            // only to the replay.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        SpscQueue2<Object> q = buffer;
        
        long now = scheduler.now(unit);
        
        // Each item takes two slots: first the timestamp, then the value.
        q.offer(now, t);
        
        evictOld(now, q);
    }

    @Override
    public void onError(Throwable t) {
        // Without delayError, no eviction is needed, because the buffer is cleared when the error
        // is delivered.
        if (delayError) {
            evictOld(scheduler.now(unit), buffer);
        }
        
        error = t;
        finished = true;
        drain();
    }

    @Override
    public void onComplete() {
        evictOld(scheduler.now(unit), buffer);
        
        finished = true;
        drain();
    }

    // Each entry takes two slots in the queue: its timestamp and its value.
    void evictOld(long now, SpscQueue2<Object> q) {
        long ts = timeSpan;
        long sz = maxSize;
        boolean unbounded = sz == Long.MAX_VALUE;
        
        // Only the head is tested, so entries leave from the oldest end. An entry goes when its
        // timestamp is older than now - timeSpan, or while the count (slots >> 1) exceeds maxSize;
        // with maxSize 2 and 3 entries, one is removed. A maxSize of Long.MAX_VALUE turns off the
        // size test.
        while (!q.isEmpty() && ((Long)q.peek() < now - ts
                || (!unbounded && (q.elementCount() >> 1) > sz))) {
            q.poll();
            q.poll();
        }
    }
    
    @Override
    public void request(long n) {
        if (RequestValidator.validateRequest(n)) {
            // The add caps requested at Long.MAX_VALUE instead of overflowing.
            BackpressureHelper.add(requested, n);
                
            drain();
        }
    }
    
    @Override
    public void cancel() {
        if (!done) {
            done = true;
            
            upstream.cancel();
            
            // If no drain is running, clear here; otherwise the increment makes the running drain
            // loop again, see done, and clear.
            if (getAndIncrement() == 0) {
                buffer.clear();
            }
        }
    }
    
    void drain() {
        // ensure single drainer thread
        if (getAndIncrement() != 0) {
            return;
        }
        
        // Counts wake-ups; addAndGet(-missed) reaches zero only if no call to drain arrived during
        // the last pass.
        int missed = 1;
        
        Subscriber<? super T> actual = downstream;
        
        SpscQueue2<Object> q = buffer;
        
        boolean delayError = this.delayError;
        
        for (;;) {
            if (finished) {
                if (checkTerminated(q.isEmpty(), actual, delayError)) {
                    return;
                }
                
                // At most r items go out per pass; e counts them and is subtracted from requested
                // once it reaches r.
                long r = requested.get();
                long e = 0L;
                
                for (;;) {
                    if (checkTerminated(q.peek() == null, actual, delayError)) {
                        return;
                    }
                    
                    if (e == r) {
                        if (e != 0L) {
                            BackpressureHelper.produced(requested, e);
                        }
                        break;
                    }
                    
                    // The first poll drops the timestamp, and the second returns the value.
                    q.poll();
                    T v = (T)q.poll();
                    
                    actual.onNext(v);
                    
                    e++;
                }
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
    
    /**
     * Returns true when drain must stop. With delayError, the terminal signal waits until the
     * buffer is empty. Without it, an error discards the remaining items at once, while completion
     * still waits for the buffer to empty.
     */
    boolean checkTerminated(boolean empty, Subscriber<? super T> actual, boolean delayError) {
        if (done) {
            buffer.clear();
            return true;
        }
        if (delayError) {
            if (empty) {
                Throwable e = error;
                if (e != null) {
                    actual.onError(e);
                } else {
                    actual.onComplete();
                }
                
                return true;
            }
        } else {
            Throwable e = error;
            if (e != null) {
                buffer.clear();
                
                actual.onError(e);
                
                return true;
            } else
            if (empty) {
                actual.onComplete();
                
                return true;
            }
        }
        
        return false;
    }
}
