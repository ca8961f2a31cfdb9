package solretia;

import solretia.functions.Function4;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A scheduler whose workers' actions are handed, as streams of completions, to a combining function that decides
 * how they run on the wrapped scheduler (for example how many workers may run at once). Every worker created here
 * emits one stream of actions into the stream the combining function got; an action runs on a worker of the wrapped
 * scheduler when the combined completion subscribes to it. Disposing this scheduler ends the combined completion.
 */
public final class ComposedScheduler extends Scheduler7 implements Disposable3 {
    final Scheduler7 actualScheduler;
    final UnicastFlow<Observable2<Observable5>> workerStream;
    final CombinedObserver combined;

    ComposedScheduler(Function4<Observable2<Observable2<Observable5>>, Observable5> combine, Scheduler7 actualScheduler) {
        this.actualScheduler = actualScheduler;
        this.workerStream = new UnicastFlow<>();
        this.combined = new CombinedObserver();
        Observable5 completion;
        try {
            completion = combine.apply(workerStream);
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        completion.subscribe(combined);
    }

    @Override
    public void dispose() {
        combined.dispose();
    }

    @Override
    public boolean isDisposed() {
        return combined.isDisposed();
    }

    @Override
    public AbstractScheduler createWorker() {
        final AbstractScheduler actualWorker = actualScheduler.createWorker();
        final UnicastFlow<ScheduledAction> actions = new UnicastFlow<>();
        Observable2<Observable5> completions = new Observable2<Observable5>() {
            @Override
            protected void subscribeActual(final Subscriber<? super Observable5> observer) {
                actions.subscribe(new Subscriber<ScheduledAction>() {
                    @Override
                    public void onSubscribe(ReactiveSubscription s) {
                        observer.onSubscribe(s);
                    }

                    @Override
                    public void onNext(ScheduledAction action) {
                        observer.onNext(new ActionCompletion(action, actualWorker));
                    }

                    @Override
                    public void onError(Throwable t) {
                        observer.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
            }
        };
        QueueWorker worker = new QueueWorker(actions, actualWorker);
        workerStream.onNext(completions);
        return worker;
    }

    /** Holds the subscription to the combined completion; its errors have nobody to go to. */
    static final class CombinedObserver extends AtomicReference<Disposable3> implements CompletionObserver2, Disposable3 {
        private static final long serialVersionUID = 1L;

        @Override
        public void onSubscribe(Disposable3 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            lazySet(DisposableHelper.DISPOSED);
        }

        @Override
        public void onError(Throwable e) {
            lazySet(DisposableHelper.DISPOSED);
            RxErrors.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }

    /**
     * A stream with one subscriber that keeps what is emitted until the subscriber asks for it; emitting is
     * serialized, so several threads may emit.
     */
    static final class UnicastFlow<T> extends Observable2<T> implements ReactiveSubscription {
        final Queue<T> queue = new ConcurrentLinkedQueue<>();
        final AtomicLong requested = new AtomicLong();
        final AtomicInteger wip = new AtomicInteger();
        final AtomicBoolean once = new AtomicBoolean();
        volatile Subscriber<? super T> downstream;
        volatile boolean done;
        volatile boolean cancelled;

        synchronized void onNext(T value) {
            if (!done && !cancelled) {
                queue.offer(value);
                drain();
            }
        }

        synchronized void onComplete() {
            done = true;
            drain();
        }

        @Override
        protected void subscribeActual(Subscriber<? super T> observer) {
            if (!once.compareAndSet(false, true)) {
                EmptyDisposable.error(new IllegalStateException("This stream allows only a single subscriber"), observer);
                return;
            }
            observer.onSubscribe(this);
            downstream = observer;
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureUtils.getAndAddRequested(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            if (wip.getAndIncrement() == 0) {
                queue.clear();
            }
        }

        void drain() {
            if (wip.getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            for (;;) {
                Subscriber<? super T> a = downstream;
                if (cancelled) {
                    queue.clear();
                    downstream = null;
                } else if (a != null) {
                    long r = requested.get();
                    long e = 0L;
                    while (e != r && !cancelled) {
                        T v = queue.poll();
                        if (v == null) {
                            break;
                        }
                        a.onNext(v);
                        e++;
                    }
                    if (e != 0L) {
                        BackpressureUtils.getAndSubtractRequested(requested, e);
                    }
                    if (done && queue.isEmpty() && !cancelled) {
                        downstream = null;
                        cancelled = true;
                        a.onComplete();
                    }
                }
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    /**
     * One action given to a worker. It runs once the completion standing for it is subscribed; disposing it
     * before that keeps it from running, disposing it afterwards disposes the run scheduled on the real worker.
     */
    static final class ScheduledAction extends AtomicReference<Disposable3> implements Disposable3 {
        private static final long serialVersionUID = 1L;

        final Runnable action;
        final long delayTime;
        final TimeUnit unit;

        ScheduledAction(Runnable action, long delayTime, TimeUnit unit) {
            this.action = action;
            this.delayTime = delayTime;
            this.unit = unit;
        }

        void call(AbstractScheduler actualWorker, final CompletionObserver2 actionCompletable) {
            if (get() != null) {
                return;
            }
            Runnable run = () -> {
                try {
                    action.run();
                } finally {
                    actionCompletable.onComplete();
                }
            };
            Disposable3 set = delayTime > 0L ? actualWorker.scheduleDelayed(run, delayTime, unit) : actualWorker.schedule(run);
            if (!compareAndSet(null, set)) {
                set.dispose();
            }
        }

        @Override
        public void dispose() {
            Disposable3 old = getAndSet(DisposableHelper.DISPOSED);
            if (old != null && old != DisposableHelper.DISPOSED) {
                old.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }

    /** The completion standing for one action: subscribing runs the action on the real worker. */
    static final class ActionCompletion extends Observable5 {
        final ScheduledAction action;
        final AbstractScheduler actualWorker;

        ActionCompletion(ScheduledAction action, AbstractScheduler actualWorker) {
            this.action = action;
            this.actualWorker = actualWorker;
        }

        @Override
        protected void subscribeActual(CompletionObserver2 observer) {
            observer.onSubscribe(action);
            action.call(actualWorker, observer);
        }
    }

    /** The worker handed out: what it is asked to schedule goes into its action stream. */
    static final class QueueWorker extends AbstractScheduler {
        final AtomicBoolean disposed = new AtomicBoolean();
        final UnicastFlow<ScheduledAction> actions;
        final AbstractScheduler actualWorker;

        QueueWorker(UnicastFlow<ScheduledAction> actions, AbstractScheduler actualWorker) {
            this.actions = actions;
            this.actualWorker = actualWorker;
        }

        @Override
        public Disposable3 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
            ScheduledAction action = new ScheduledAction(run, delay, unit);
            actions.onNext(action);
            return action;
        }

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                actions.onComplete();
                actualWorker.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
