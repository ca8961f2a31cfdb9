package solretia;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import solretia.functions.Function4;

/**
 * The coordinator of an observable group join (ObservableJoin), the ReactiveSubscriber-world twin of
 * GroupJoinCoordinator: each left value opens a window (a UnicastSubject) that gets every right value whose duration
 * overlaps its own, and the result selector's value for (left, window) goes downstream. Values and duration ends are
 * queued and handled one at a time; the windows end with the left value's duration, an error fails them all.
 */
final class JoinObserver2<TLeft, TRight, TLeftEnd, TRightEnd, R> extends AtomicInteger implements Disposable3 {
    static final Integer LEFT_VALUE = 1;
    static final Integer RIGHT_VALUE = 2;
    static final Integer LEFT_CLOSE = 3;
    static final Integer RIGHT_CLOSE = 4;

    final ReactiveSubscriber<? super R> downstream;
    final SpscQueue2<Object> queue = new SpscQueue2<Object>(Observable3.bufferSize());
    final CompositeDisposable disposables = new CompositeDisposable();
    final Map<Integer, UnicastSubject<TRight>> lefts = new LinkedHashMap<>();
    final Map<Integer, TRight> rights = new LinkedHashMap<>();
    final AtomicReference<Throwable> error = new AtomicReference<>();
    final Function4<? super TLeft, ? extends Subscriber2<TLeftEnd>> leftEnd;
    final Function4<? super TRight, ? extends Subscriber2<TRightEnd>> rightEnd;
    final BiFunction<? super TLeft, ? super Observable3<TRight>, ? extends R> resultSelector;
    /** Sides not yet completed. */
    final AtomicInteger active = new AtomicInteger(2);
    int leftIndex;
    int rightIndex;
    volatile boolean cancelled;

    JoinObserver2(ReactiveSubscriber<? super R> downstream,
            Function4<? super TLeft, ? extends Subscriber2<TLeftEnd>> leftEnd,
            Function4<? super TRight, ? extends Subscriber2<TRightEnd>> rightEnd,
            BiFunction<? super TLeft, ? super Observable3<TRight>, ? extends R> resultSelector) {
        this.downstream = downstream;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    public void dispose() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        disposables.dispose();
        if (getAndIncrement() == 0) {
            queue.clear();
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    void errorAll() {
        Throwable ex = ExceptionHelper.terminate(error);
        for (UnicastSubject<TRight> w : lefts.values()) {
            w.onError(ex);
        }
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
                        for (UnicastSubject<TRight> w : lefts.values()) {
                            w.onComplete();
                        }
                        lefts.clear();
                        rights.clear();
                        disposables.dispose();
                        downstream.onComplete();
                        return;
                    }
                    break;
                }
                Object val = queue.poll();
                if (mode == LEFT_VALUE) {
                    TLeft left = (TLeft) val;
                    // The group join has nothing to do when a window ends.
                    UnicastSubject<TRight> w = UnicastSubject.create(Observable3.bufferSize(), () -> { });
                    int idx = leftIndex++;
                    lefts.put(idx, w);
                    Subscriber2<TLeftEnd> p;
                    R result;
                    try {
                        p = Objects.requireNonNull(leftEnd.apply(left));
                    } catch (Throwable exc) {
                        fail(exc);
                        return;
                    }
                    LeftRightEndObserver end = new LeftRightEndObserver(this, true, idx);
                    disposables.add(end);
                    p.subscribe(end);
                    if (error.get() != null) {
                        queue.clear();
                        disposables.dispose();
                        errorAll();
                        return;
                    }
                    try {
                        result = Objects.requireNonNull(resultSelector.apply(left, w));
                    } catch (Throwable exc) {
                        fail(exc);
                        return;
                    }
                    downstream.onNext(result);
                    for (TRight right : rights.values()) {
                        w.onNext(right);
                    }
                } else if (mode == RIGHT_VALUE) {
                    TRight right = (TRight) val;
                    int idx = rightIndex++;
                    rights.put(idx, right);
                    Subscriber2<TRightEnd> p;
                    try {
                        p = Objects.requireNonNull(rightEnd.apply(right));
                    } catch (Throwable exc) {
                        fail(exc);
                        return;
                    }
                    LeftRightEndObserver end = new LeftRightEndObserver(this, false, idx);
                    disposables.add(end);
                    p.subscribe(end);
                    if (error.get() != null) {
                        queue.clear();
                        disposables.dispose();
                        errorAll();
                        return;
                    }
                    for (UnicastSubject<TRight> w : lefts.values()) {
                        w.onNext(right);
                    }
                } else {
                    LeftRightEndObserver end = (LeftRightEndObserver) val;
                    if (mode == LEFT_CLOSE) {
                        UnicastSubject<TRight> w = lefts.remove(end.index);
                        if (w != null) {
                            w.onComplete();
                        }
                    } else {
                        rights.remove(end.index);
                    }
                    disposables.remove(end);
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    void innerValue(boolean isLeft, Object value) {
        synchronized (this) {
            queue.offer(isLeft ? LEFT_VALUE : RIGHT_VALUE, value);
        }
        drain();
    }

    void innerError(Throwable e) {
        if (ExceptionHelper.addThrowable(error, e)) {
            active.decrementAndGet();
            drain();
        } else {
            ErrorHandler2.onError(e);
        }
    }

    void innerComplete(LeftRightObserver sender) {
        disposables.discard(sender);
        active.decrementAndGet();
        drain();
    }

    void innerClose(boolean isLeft, LeftRightEndObserver end) {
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

    /** Watches the duration of one value: its first item or completion ends it, its error ends the join. */
    static final class LeftRightEndObserver extends AtomicReference<Disposable3>
            implements ReactiveSubscriber<Object>, Disposable3 {
        final JoinObserver2<?, ?, ?, ?, ?> parent;
        final boolean isLeft;
        final int index;

        LeftRightEndObserver(JoinObserver2<?, ?, ?, ?, ?> parent, boolean isLeft, int index) {
            this.parent = parent;
            this.isLeft = isLeft;
            this.index = index;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable3 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object t) {
            if (DisposableHelper.dispose(this)) {
                parent.innerClose(isLeft, this);
            }
        }

        @Override
        public void onError(Throwable t) {
            parent.innerCloseError(t);
        }

        @Override
        public void onComplete() {
            parent.innerClose(isLeft, this);
        }
    }
}
