package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Rules of the scheduler composition, the collect-with-finisher and take-until-on-a-single operators. */
public class ReactiveOperatorsRulesTest {

    /** A scheduler whose workers run what they get at once and count their disposals. */
    static final class InlineScheduler extends Scheduler7 {
        final AtomicInteger disposedWorkers = new AtomicInteger();

        @Override
        public AbstractScheduler createWorker() {
            return new AbstractScheduler() {
                boolean disposed;

                @Override
                public Disposable3 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
                    run.run();
                    return Disposable3.empty();
                }

                @Override
                public void dispose() {
                    disposed = true;
                    disposedWorkers.incrementAndGet();
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            };
        }
    }

    /** Takes everything a stream offers. */
    static final class Taking<T> implements Subscriber<T> {
        final List<T> items = new ArrayList<>();
        int completions;

        @Override
        public void onSubscribe(ReactiveSubscription s) {
            s.request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(T t) {
            items.add(t);
        }

        @Override
        public void onError(Throwable t) {
            throw new AssertionError(t);
        }

        @Override
        public void onComplete() {
            completions++;
        }
    }

    /** Records a single-value observer's signals. */
    static final class Recording<T> implements Observer3<T>, ValueObserver3<T> {
        final List<Object> signals = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable3 d) {
        }

        @Override
        public void onSubscribe(Disposable2 d) {
        }

        @Override
        public void onSuccess(T value) {
            signals.add(value);
        }

        @Override
        public void onValue(T value) {
            signals.add(value);
        }

        @Override
        public void onError(Throwable e) {
            signals.add(e);
        }
    }

    @Test
    public void composedWorkerRunsAnActionOnlyWhenTheCombinedCompletionTakesIt() {
        InlineScheduler actual = new InlineScheduler();
        Taking<Observable2<Observable5>> workers = new Taking<>();
        // the combining function only collects the workers' action streams, running nothing by itself
        ComposedScheduler scheduler = actual.compose(flows -> new Observable5() {
            @Override
            protected void subscribeActual(CompletionObserver2 observer) {
                observer.onSubscribe(Disposable3.empty());
                flows.subscribe(workers);
            }
        });
        AbstractScheduler worker = scheduler.createWorker();
        AtomicInteger runs = new AtomicInteger();
        worker.schedule(runs::incrementAndGet);
        assertEquals(0, runs.get());

        Taking<Observable5> actions = new Taking<>();
        workers.items.get(0).subscribe(actions);
        AtomicInteger completed = new AtomicInteger();
        actions.items.get(0).subscribe(new CompletionObserver2() {
            @Override
            public void onSubscribe(Disposable3 d) {
            }

            @Override
            public void onComplete() {
                completed.incrementAndGet();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        assertEquals(1, runs.get());
        assertEquals(1, completed.get());

        // disposing the worker ends its action stream and releases the real worker
        worker.dispose();
        assertEquals(1, actions.completions);
        assertEquals(1, actual.disposedWorkers.get());
    }

    @Test
    public void disposedActionNeverRuns() {
        InlineScheduler actual = new InlineScheduler();
        Taking<Observable2<Observable5>> workers = new Taking<>();
        ComposedScheduler scheduler = actual.compose(flows -> new Observable5() {
            @Override
            protected void subscribeActual(CompletionObserver2 observer) {
                flows.subscribe(workers);
            }
        });
        AtomicInteger runs = new AtomicInteger();
        scheduler.createWorker().schedule(runs::incrementAndGet).dispose();
        Taking<Observable5> actions = new Taking<>();
        workers.items.get(0).subscribe(actions);
        actions.items.get(0).subscribe(new CompletionObserver2() {
            @Override
            public void onSubscribe(Disposable3 d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        assertEquals(0, runs.get());
    }

    @Test
    public void collectAppliesTheFinisherOnceAtCompletionAndRefusesANullResult() {
        Recording<Integer> sums = new Recording<>();
        CollectFinishSubscriber<Integer, List<Integer>, Integer> collect = new CollectFinishSubscriber<>(sums,
                new ArrayList<>(), List::add, list -> list.stream().mapToInt(Integer::intValue).sum());
        collect.accept(SubscriptionHelper2.a);
        collect.onNext(2);
        collect.onNext(5);
        collect.onComplete();
        assertEquals(1, sums.signals.size());
        assertEquals(7, sums.signals.get(0));
        assertTrue(collect.isDisposed());

        Recording<Integer> nothing = new Recording<>();
        CollectFinishSubscriber<Integer, List<Integer>, Integer> empty = new CollectFinishSubscriber<>(nothing,
                new ArrayList<>(), List::add, list -> null);
        empty.accept(SubscriptionHelper2.a);
        empty.onComplete();
        assertTrue(nothing.signals.get(0) instanceof NullPointerException);
    }

    @Test
    public void takeUntilOnASingleEndsWithCancellationWhenTheOtherSourceSignalsFirst() {
        Recording<String> observer = new Recording<>();
        SafeObserver7<String> main = new SafeObserver7<>(observer);
        main.onSubscribe(new Disposable2() {
            boolean disposed;

            @Override
            public void dispose() {
                disposed = true;
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        });
        main.guard.onNext("stop");
        main.onValue("late");
        assertEquals(1, observer.signals.size());
        assertTrue(observer.signals.get(0) instanceof CancellationException);
        assertTrue(main.isDisposed());

        // the value comes first: it goes down and the other source is cancelled
        Recording<String> second = new Recording<>();
        SafeObserver7<String> won = new SafeObserver7<>(second);
        AtomicInteger cancels = new AtomicInteger();
        won.guard.onSubscribe(new ReactiveSubscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                cancels.incrementAndGet();
            }
        });
        won.onValue("first");
        assertEquals("first", second.signals.get(0));
        assertEquals(1, cancels.get());
    }
}
