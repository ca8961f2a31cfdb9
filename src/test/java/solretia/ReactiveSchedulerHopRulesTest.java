package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Rules of the schedulers (observeOn hop, cached io threads, trampoline order), the zip of
 * observables, the joins, the debounce with a selector and the stream source.
 */
public class ReactiveSchedulerHopRulesTest {

    /** Records what an observer of an observable gets, and on which thread. */
    static final class Recorder<T> implements Observer5<T> {
        final List<Object> events = Collections.synchronizedList(new ArrayList<Object>());
        final List<Thread> threads = Collections.synchronizedList(new ArrayList<Thread>());
        final CountDownLatch end = new CountDownLatch(1);
        Disposable2 upstream;

        @Override
        public void onSubscribe(Disposable2 d) {
            upstream = d;
        }

        @Override
        public void onNext(T t) {
            threads.add(Thread.currentThread());
            events.add(t);
        }

        @Override
        public void onError(Throwable e) {
            events.add(e);
            end.countDown();
        }

        @Override
        public void onComplete() {
            events.add("done");
            end.countDown();
        }
    }

    /** An observable the test drives by hand. */
    static final class HeldSource<T> implements ObservableSource3<T>, Disposable2 {
        Observer<? super T> observer;
        boolean disposed;

        @Override
        public void subscribe(Observer<? super T> observer) {
            this.observer = observer;
            observer.onSubscribe(this);
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** An executor that runs nothing until the test says so. */
    static final class HeldExecutor implements Executor {
        final List<Runnable> pending = new ArrayList<Runnable>();

        @Override
        public void execute(Runnable command) {
            pending.add(command);
        }

        void runAll() {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
            }
        }
    }

    @Test
    public void observeOnHandsValuesAndTheEndToAnotherThreadInOrder() throws Exception {
        HeldSource<Integer> source = new HeldSource<Integer>();
        Recorder<Integer> recorder = new Recorder<Integer>();
        new ObserveOnObservable<Integer>(source, Schedulers.newThread(), false, 16).subscribe(recorder);

        source.observer.onNext(1);
        source.observer.onNext(2);
        source.observer.onNext(3);
        source.observer.onComplete();

        assertTrue(recorder.end.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.<Object>asList(1, 2, 3, "done"), recorder.events);
        for (Thread t : recorder.threads) {
            assertNotSame(Thread.currentThread(), t);
        }
    }

    @Test
    public void observeOnErrorGoesAheadOfQueuedValuesUnlessErrorsAreDelayed() {
        RuntimeException boom = new RuntimeException("boom");
        for (boolean delayError : new boolean[] {false, true}) {
            HeldExecutor executor = new HeldExecutor();
            HeldSource<Integer> source = new HeldSource<Integer>();
            Recorder<Integer> recorder = new Recorder<Integer>();
            new ObserveOnObservable<Integer>(source, Schedulers.from(executor), delayError, 16).subscribe(recorder);

            source.observer.onNext(1);
            source.observer.onNext(2);
            source.observer.onError(boom);
            assertTrue(recorder.events.isEmpty());
            executor.runAll();

            if (delayError) {
                assertEquals(Arrays.<Object>asList(1, 2, boom), recorder.events);
            } else {
                assertEquals(Arrays.<Object>asList(boom), recorder.events);
            }
        }
    }

    @Test
    public void disposingBeforeTheHopDropsQueuedValuesAndDisposesTheSource() {
        HeldExecutor executor = new HeldExecutor();
        HeldSource<Integer> source = new HeldSource<Integer>();
        Recorder<Integer> recorder = new Recorder<Integer>();
        new ObserveOnObservable<Integer>(source, Schedulers.from(executor), false, 16).subscribe(recorder);

        source.observer.onNext(1);
        recorder.upstream.dispose();
        executor.runAll();

        assertTrue(recorder.events.isEmpty());
        assertTrue(source.disposed);
    }

    @Test
    public void ioWorkerGetsTheThreadOfADisposedWorkerAgain() throws Exception {
        final AtomicReference<Thread> first = new AtomicReference<Thread>();
        final AtomicReference<Thread> second = new AtomicReference<Thread>();
        final CountDownLatch ran = new CountDownLatch(1);
        ScheduledExecutorBase w1 = Schedulers.io().createWorker();
        w1.schedule(new Runnable() {
            @Override
            public void run() {
                first.set(Thread.currentThread());
                ran.countDown();
            }
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        w1.dispose();

        final CountDownLatch ran2 = new CountDownLatch(1);
        ScheduledExecutorBase w2 = Schedulers.io().createWorker();
        w2.schedule(new Runnable() {
            @Override
            public void run() {
                second.set(Thread.currentThread());
                ran2.countDown();
            }
        });
        assertTrue(ran2.await(5, TimeUnit.SECONDS));
        w2.dispose();

        assertSame(first.get(), second.get());
    }

    @Test
    public void trampolineRunsATaskScheduledFromATaskAfterIt() {
        final List<String> order = new ArrayList<String>();
        final ScheduledExecutorBase worker = Schedulers.trampoline().createWorker();
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                order.add("outer start");
                worker.schedule(new Runnable() {
                    @Override
                    public void run() {
                        order.add("inner");
                    }
                });
                order.add("outer end");
            }
        });
        assertEquals(Arrays.asList("outer start", "outer end", "inner"), order);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void zipCombinesOneValueOfEverySourceAndTheFirstErrorDisposesTheOthers() {
        HeldSource<Object> numbers = new HeldSource<Object>();
        HeldSource<Object> letters = new HeldSource<Object>();
        Recorder<String> recorder = new Recorder<String>();
        solretia.functions.Function2<Object[], String> join = new solretia.functions.Function2<Object[], String>() {
            @Override
            public String apply(Object[] a) {
                return a[0] + "" + a[1];
            }
        };
        new CombineLatest<Object, String>(new ObservableSource3[] {numbers, letters}, null, join, 16, false)
                .subscribe(recorder);

        numbers.observer.onNext(1);
        numbers.observer.onNext(2);
        assertTrue(recorder.events.isEmpty());
        letters.observer.onNext("a");
        letters.observer.onNext("b");
        RuntimeException boom = new RuntimeException("boom");
        numbers.observer.onError(boom);

        assertEquals(Arrays.<Object>asList("1a", "2b", boom), recorder.events);
        assertTrue(letters.disposed);
    }

    @Test
    public void joinPairsAValueWithTheOpenValuesOfTheOtherSideOnly() {
        HeldSource<Integer> left = new HeldSource<Integer>();
        HeldSource<String> right = new HeldSource<String>();
        final List<HeldSource<Object>> rightEnds = new ArrayList<HeldSource<Object>>();
        solretia.functions.Function2<Integer, ObservableSource3<Object>> leftEnd =
                new solretia.functions.Function2<Integer, ObservableSource3<Object>>() {
                    @Override
                    public ObservableSource3<Object> apply(Integer t) {
                        return new HeldSource<Object>();
                    }
                };
        solretia.functions.Function2<String, ObservableSource3<Object>> rightEnd =
                new solretia.functions.Function2<String, ObservableSource3<Object>>() {
                    @Override
                    public ObservableSource3<Object> apply(String t) {
                        HeldSource<Object> end = new HeldSource<Object>();
                        rightEnds.add(end);
                        return end;
                    }
                };
        BiFunction3<Integer, String, String> pair = new BiFunction3<Integer, String, String>() {
            @Override
            public String apply(Integer l, String r) {
                return l + r;
            }
        };
        final List<Object> events = new ArrayList<Object>();
        new GroupJoinFlowable<Integer, String, Object, Object, String>(left, right, leftEnd, rightEnd, pair)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                    }

                    @Override
                    public void onNext(String t) {
                        events.add(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        events.add(e);
                    }

                    @Override
                    public void onComplete() {
                        events.add("done");
                    }
                });

        left.observer.onNext(1);
        right.observer.onNext("x");
        left.observer.onNext(2);
        // The end source of "x" signals: "x" is closed and pairs with nothing later.
        rightEnds.get(0).observer.onNext("end");
        left.observer.onNext(3);
        left.observer.onComplete();
        right.observer.onComplete();

        assertEquals(Arrays.<Object>asList("1x", "2x", "done"), events);
    }

    /** A publisher the test drives by hand. */
    static final class HeldPublisher<T> implements Publisher<T>, ReactiveSubscription {
        Subscriber<? super T> subscriber;
        boolean cancelled;

        @Override
        public void subscribe(Subscriber<? super T> s) {
            subscriber = s;
            s.onSubscribe(this);
        }

        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    @Test
    public void debounceEmitsAValueWhenItsWindowEndsUnlessANewerValueReplacedIt() {
        HeldPublisher<Integer> source = new HeldPublisher<Integer>();
        final List<HeldPublisher<Object>> windows = new ArrayList<HeldPublisher<Object>>();
        solretia.functions.Function2<Integer, Publisher<Object>> selector =
                new solretia.functions.Function2<Integer, Publisher<Object>>() {
                    @Override
                    public Publisher<Object> apply(Integer t) {
                        HeldPublisher<Object> w = new HeldPublisher<Object>();
                        windows.add(w);
                        return w;
                    }
                };
        final List<Object> events = new ArrayList<Object>();
        new FlatMapObservable13<Integer, Object>(source, selector).subscribe(new Subscriber<Integer>() {
            @Override
            public void onSubscribe(ReactiveSubscription s) {
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(Integer t) {
                events.add(t);
            }

            @Override
            public void onError(Throwable t) {
                events.add(t);
            }

            @Override
            public void onComplete() {
                events.add("done");
            }
        });

        source.subscriber.onNext(1);
        source.subscriber.onNext(2);
        // The first window was cancelled by the newer value; its late signal emits nothing.
        assertTrue(windows.get(0).cancelled);
        windows.get(1).subscriber.onComplete();
        source.subscriber.onNext(3);
        // Completion emits the value whose window is still open, then ends.
        source.subscriber.onComplete();

        assertEquals(Arrays.<Object>asList(2, 3, "done"), events);
    }

    @Test
    public void collectGathersAStreamIntoOneListAndClosesTheStream() {
        final AtomicBoolean closed = new AtomicBoolean();
        Stream<Integer> stream = Stream.of(1, 2, 3).onClose(new Runnable() {
            @Override
            public void run() {
                closed.set(true);
            }
        });
        final List<Object> results = new ArrayList<Object>();
        new CollectObservable<Integer, List<Integer>>(new StreamPublisher<Integer>(stream)).subscribe(new Observer3<List<Integer>>() {
            @Override
            public void onSubscribe(Disposable3 d) {
            }

            @Override
            public void onSuccess(List<Integer> value) {
                results.add(value);
            }

            @Override
            public void onError(Throwable e) {
                results.add(e);
            }
        });

        assertEquals(Arrays.<Object>asList(Arrays.asList(1, 2, 3)), results);
        assertTrue(closed.get());
    }

    @Test
    public void streamSourceEmitsOnlyWhatIsRequestedAndCancelClosesTheStream() {
        final AtomicBoolean closed = new AtomicBoolean();
        Stream<Integer> stream = Stream.of(1, 2, 3).onClose(new Runnable() {
            @Override
            public void run() {
                closed.set(true);
            }
        });
        final List<Object> events = new ArrayList<Object>();
        final ReactiveSubscription[] subscription = new ReactiveSubscription[1];
        new StreamPublisher<Integer>(stream).subscribe(new Subscriber<Integer>() {
            @Override
            public void onSubscribe(ReactiveSubscription s) {
                subscription[0] = s;
            }

            @Override
            public void onNext(Integer t) {
                events.add(t);
            }

            @Override
            public void onError(Throwable t) {
                events.add(t);
            }

            @Override
            public void onComplete() {
                events.add("done");
            }
        });

        assertTrue(events.isEmpty());
        subscription[0].request(1);
        assertEquals(Arrays.<Object>asList(1), events);
        assertFalse(closed.get());
        subscription[0].cancel();
        subscription[0].request(5);
        assertEquals(Arrays.<Object>asList(1), events);
        assertTrue(closed.get());
    }

    @Test
    public void groupJoinOpensAWindowPerLeftValueThatGetsTheOpenRightValuesUntilItsEnd() {
        HeldSource<Integer> left = new HeldSource<Integer>();
        HeldSource<String> right = new HeldSource<String>();
        final List<HeldSource<Object>> leftEnds = new ArrayList<HeldSource<Object>>();
        solretia.functions.Function2<Integer, ObservableSource3<Object>> leftEnd =
                new solretia.functions.Function2<Integer, ObservableSource3<Object>>() {
                    @Override
                    public ObservableSource3<Object> apply(Integer t) {
                        HeldSource<Object> end = new HeldSource<Object>();
                        leftEnds.add(end);
                        return end;
                    }
                };
        solretia.functions.Function2<String, ObservableSource3<Object>> rightEnd =
                new solretia.functions.Function2<String, ObservableSource3<Object>>() {
                    @Override
                    public ObservableSource3<Object> apply(String t) {
                        return new HeldSource<Object>();
                    }
                };
        final List<Recorder<String>> windows = new ArrayList<Recorder<String>>();
        BiFunction3<Integer, Observable7<String>, Integer> toWindow = new BiFunction3<Integer, Observable7<String>, Integer>() {
            @Override
            public Integer apply(Integer l, Observable7<String> window) {
                Recorder<String> r = new Recorder<String>();
                window.subscribe(r);
                windows.add(r);
                return l;
            }
        };
        new JoinOperator<Integer, String, Object, Object, Integer>(left, right, leftEnd, rightEnd, toWindow)
                .subscribe(new Recorder<Integer>());

        left.observer.onNext(1);
        right.observer.onNext("x");
        left.observer.onNext(2);
        // The end source of the first left value signals: its window ends.
        leftEnds.get(0).observer.onNext("end");
        right.observer.onNext("y");

        assertEquals(Arrays.<Object>asList("x", "done"), windows.get(0).events);
        assertEquals(Arrays.<Object>asList("x", "y"), windows.get(1).events);
    }
}
