package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import solretia.functions.Function2;

/**
 * The coordinator of a flowable join (JoinObservable): the left and right values (from ForwardingObserver4) and the
 * ends of their durations (JoinEndSubscriber2) are queued and handled one at a time; a new value opens a duration and
 * is combined with every open value of the other side, in arrival order. Emitting more results than the downstream
 * requested fails with MissingBackpressureException. The stream completes when both sides have completed.
 */
final class JoinSubscription<TLeft, TRight, TLeftEnd, TRightEnd, R> extends AtomicInteger
        implements ReactiveSubscription, ForwardingParent {
    static final Integer LEFT_VALUE = 1;
    static final Integer RIGHT_VALUE = 2;
    static final Integer LEFT_CLOSE = 3;
    static final Integer RIGHT_CLOSE = 4;

    final Subscriber<? super R> downstream;
    final AtomicLong requested = new AtomicLong();
    final SpscQueue2<Object> queue = new SpscQueue2<Object>(Observable2.bufferSize());
    final CompositeDisposable3 disposables = new CompositeDisposable3();
    final Map<Integer, TLeft> lefts = new LinkedHashMap<>();
    final Map<Integer, TRight> rights = new LinkedHashMap<>();
    final AtomicReference<Throwable> error = new AtomicReference<>();
    final Function2<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd;
    final Function2<? super TRight, ? extends Publisher<TRightEnd>> rightEnd;
    final BiFunction3<? super TLeft, ? super TRight, ? extends R> resultSelector;
    /** Sides not yet completed. */
    final AtomicInteger active = new AtomicInteger(2);
    int leftIndex;
    int rightIndex;
    volatile boolean cancelled;

    JoinSubscription(Subscriber<? super R> downstream,
            Function2<? super TLeft, ? extends Publisher<TLeftEnd>> leftEnd,
            Function2<? super TRight, ? extends Publisher<TRightEnd>> rightEnd,
            BiFunction3<? super TLeft, ? super TRight, ? extends R> resultSelector) {
        this.downstream = downstream;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureUtils.getAndAddRequested(requested, n);
        }
    }

    @Override
    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        disposables.dispose();
        if (getAndIncrement() == 0) {
            queue.clear();
        }
    }

    void errorAll() {
        Throwable ex = ExceptionHelper.terminate(error);
        lefts.clear();
        rights.clear();
        downstream.onError(ex);
    }

    void fail(Throwable exc) {
        Exceptions.throwIfFatal(exc);
        ExceptionHelper.addThrowable(error, exc);
        queue.clear();
        disposables.dispose();
        errorAll();
    }

    @SuppressWarnings("unchecked")
    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            for (;;) {
                if (cancelled) {
                    queue.clear();
                    return;
                }
                if (error.get() != null) {
                    queue.clear();
                    disposables.dispose();
                    errorAll();
                    return;
                }
                boolean done = active.get() == 0;
                Integer mode = (Integer) queue.poll();
                if (mode == null) {
                    if (done) {
                        lefts.clear();
                        rights.clear();
                        disposables.dispose();
                        downstream.onComplete();
                        return;
                    }
                    break;
                }
                Object val = queue.poll();
                if (mode == LEFT_VALUE || mode == RIGHT_VALUE) {
                    boolean isLeft = mode == LEFT_VALUE;
                    int idx;
                    Publisher<?> p;
                    try {
                        if (isLeft) {
                            idx = leftIndex++;
                            lefts.put(idx, (TLeft) val);
                            p = Objects.requireNonNull(leftEnd.apply((TLeft) val));
                        } else {
                            idx = rightIndex++;
                            rights.put(idx, (TRight) val);
                            p = Objects.requireNonNull(rightEnd.apply((TRight) val));
                        }
                    } catch (Throwable exc) {
                        fail(exc);
                        return;
                    }
                    JoinEndSubscriber2 end = new JoinEndSubscriber2(this, isLeft, idx);
                    disposables.add(end);
                    p.subscribe(end);
                    if (error.get() != null) {
                        queue.clear();
                        disposables.dispose();
                        errorAll();
                        return;
                    }
                    long r = requested.get();
                    long e = 0L;
                    for (Object other : isLeft ? rights.values() : lefts.values()) {
                        R w;
                        try {
                            w = Objects.requireNonNull(isLeft
                                    ? resultSelector.apply((TLeft) val, (TRight) other)
                                    : resultSelector.apply((TLeft) other, (TRight) val));
                        } catch (Throwable exc) {
                            fail(exc);
                            return;
                        }
                        if (e == r) {
                            ExceptionHelper.addThrowable(error, new MissingBackpressureException());
                            queue.clear();
                            disposables.dispose();
                            errorAll();
                            return;
                        }
                        downstream.onNext(w);
                        e++;
                    }
                    if (e != 0L) {
                        BackpressureUtils.getAndSubtractRequested(requested, e);
                    }
                } else {
                    JoinEndSubscriber2 end = (JoinEndSubscriber2) val;
                    (mode == LEFT_CLOSE ? lefts : rights).remove(end.index);
                    disposables.remove(end);
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public void innerValue(boolean isLeft, Object value) {
        synchronized (this) {
            queue.offer(isLeft ? LEFT_VALUE : RIGHT_VALUE, value);
        }
        drain();
    }

    @Override
    public void innerError(Throwable e) {
        if (ExceptionHelper.addThrowable(error, e)) {
            active.decrementAndGet();
            drain();
        } else {
            ErrorHandler2.onError(e);
        }
    }

    @Override
    public void innerComplete(ForwardingObserver4 observer) {
        disposables.delete(observer);
        active.decrementAndGet();
        drain();
    }

    void innerClose(boolean isLeft, JoinEndSubscriber2 end) {
        synchronized (this) {
            queue.offer(isLeft ? LEFT_CLOSE : RIGHT_CLOSE, end);
        }
        drain();
    }

    void innerCloseError(Throwable e) {
        if (ExceptionHelper.addThrowable(error, e)) {
            drain();
        } else {
            ErrorHandler2.onError(e);
        }
    }
}
