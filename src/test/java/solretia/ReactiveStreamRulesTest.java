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
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** The rules the stream operators rest on: delivery order, error termination, disposal, scheduler hops. */
public class ReactiveStreamRulesTest {

    /** Records what an observer receives. */
    static class RecordingObserver<T> implements Observer<T> {
        final List<T> values = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();
        int completions;
        Disposable2 upstream;

        @Override
        public void onSubscribe(Disposable2 d) {
            upstream = d;
        }

        @Override
        public void onNext(T t) {
            values.add(t);
        }

        @Override
        public void onError(Throwable e) {
            errors.add(e);
        }

        @Override
        public void onComplete() {
            completions++;
        }
    }

    /** A source emitting the given items, stopping as soon as its observer disposes it. */
    static <T> ObservableSource3<T> source(final List<T> items, final AtomicInteger emitted) {
        return observer -> {
            Consumer2 disposable = new Consumer2();
            observer.onSubscribe(disposable);
            for (T item : items) {
                if (disposable.isDisposed()) {
                    return;
                }
                emitted.incrementAndGet();
                observer.onNext(item);
            }
            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        };
    }

    @Test
    public void chainDeliversInOrderAndCompletes() {
        RecordingObserver<Integer> observer = new RecordingObserver<>();
        ObservableSource3<Integer> upstream = source(Arrays.asList(1, 2, 3, 4, 5, 1), new AtomicInteger());
        // skips while the predicate holds, then lets everything through in order
        new ObservableFilter<>(new ObservableFilter<>(upstream, v -> v < 2), v -> v < 3).subscribe(observer);

        assertEquals(Arrays.asList(3, 4, 5, 1), observer.values);
        assertEquals(1, observer.completions);
        assertTrue(observer.errors.isEmpty());
    }

    @Test
    public void errorEndsTheChainAndReachesTheHandlerOnce() {
        RecordingObserver<Integer> observer = new RecordingObserver<>();
        AtomicInteger emitted = new AtomicInteger();
        IllegalStateException failure = new IllegalStateException("bad item");
        new ObservableFilter<>(source(Arrays.asList(1, 2, 3, 4), emitted), v -> {
            if (v == 2) {
                throw failure;
            }
            return true;
        }).subscribe(observer);

        assertEquals(Collections.singletonList(failure), observer.errors);
        assertTrue(observer.values.isEmpty());
        assertEquals(0, observer.completions);
        // the failing operator disposed its upstream, so nothing after the bad item was emitted
        assertEquals(2, emitted.get());
    }

    @Test
    public void collectedErrorsTerminateTheObserverOnce() {
        RecordingObserver<Object> observer = new RecordingObserver<>();
        ErrorCollector errors = new ErrorCollector();
        errors.addThrowable(new IllegalStateException("first"));
        errors.addThrowable(new IllegalArgumentException("second"));

        errors.tryTerminateConsumer(observer);
        errors.tryTerminateConsumer(observer);

        assertEquals(1, observer.errors.size());
        assertEquals(0, observer.completions);
        // an error arriving after termination is not collected any more
        assertFalse(errors.addThrowable(new RuntimeException("late")));
    }

    @Test
    public void undeliverableErrorReachesTheGlobalHandlerOnce() {
        Thread current = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = current.getUncaughtExceptionHandler();
        List<Throwable> reported = new ArrayList<>();
        current.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            AtomicReference<Disposable2> field = new AtomicReference<>();
            assertTrue(DisposableHelper2.setOnce(field, new Consumer2()));
            Consumer2 second = new Consumer2();
            // a second upstream breaks the protocol: it is disposed and the violation reported once
            assertFalse(DisposableHelper2.setOnce(field, second));
            assertTrue(second.isDisposed());
            assertEquals(1, reported.size());
            assertTrue(reported.get(0) instanceof IllegalStateException);
        } finally {
            current.setUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void disposeStopsDelivery() {
        AtomicInteger emitted = new AtomicInteger();
        List<Integer> received = new ArrayList<>();
        RecordingObserver<Integer> observer = new RecordingObserver<Integer>() {
            @Override
            public void onNext(Integer t) {
                received.add(t);
                if (received.size() == 2) {
                    upstream.dispose();
                }
            }
        };
        new ObservableFilter<>(source(Arrays.asList(1, 2, 3, 4, 5), emitted), v -> false).subscribe(observer);

        assertEquals(Arrays.asList(1, 2), received);
        assertEquals(2, emitted.get());
        assertEquals(0, observer.completions);
        assertTrue(observer.upstream.isDisposed());
    }

    @Test
    public void disposedReferenceDisposesWhatIsSetLater() {
        AtomicReference<Disposable3> field = new AtomicReference<>();
        Disposable3 first = Disposable3.empty();
        assertTrue(DisposableHelper.set(field, first));
        assertTrue(DisposableHelper.dispose(field));
        assertTrue(first.isDisposed());

        Disposable3 later = Disposable3.empty();
        assertFalse(DisposableHelper.replace(field, later));
        assertTrue(later.isDisposed());
        assertFalse(DisposableHelper.dispose(field));
    }

    @Test
    public void schedulerHopDeliversOnAnotherThread() throws InterruptedException {
        SingleScheduler scheduler = new SingleScheduler();
        try {
            AtomicReference<Thread> ranOn = new AtomicReference<>();
            CountDownLatch done = new CountDownLatch(1);
            scheduler.scheduleDirect(() -> {
                ranOn.set(Thread.currentThread());
                done.countDown();
            });
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertNotSame(Thread.currentThread(), ranOn.get());

            // tasks of one worker run one after another on the same thread
            ScheduledExecutorBase worker = scheduler.createWorker();
            List<Thread> threads = Collections.synchronizedList(new ArrayList<>());
            CountDownLatch both = new CountDownLatch(2);
            worker.schedule(() -> {
                threads.add(Thread.currentThread());
                both.countDown();
            });
            worker.schedule(() -> {
                threads.add(Thread.currentThread());
                both.countDown();
            });
            assertTrue(both.await(5, TimeUnit.SECONDS));
            assertSame(threads.get(0), threads.get(1));
            assertNotSame(Thread.currentThread(), threads.get(0));
            worker.dispose();
        } finally {
            scheduler.shutdown();
        }
    }

    @Test
    public void disposedWorkerRunsNoDelayedTask() throws InterruptedException {
        SingleScheduler scheduler = new SingleScheduler();
        try {
            ScheduledExecutorBase worker = scheduler.createWorker();
            AtomicInteger runs = new AtomicInteger();
            worker.scheduleDelayed(runs::incrementAndGet, 100, TimeUnit.MILLISECONDS);
            worker.dispose();
            Thread.sleep(300);

            assertEquals(0, runs.get());
            assertTrue(worker.isDisposed());
            assertSame(EmptyDisposable.INSTANCE, worker.schedule(runs::incrementAndGet));
        } finally {
            scheduler.shutdown();
        }
    }

    @Test
    public void flatMapThenFilterDeliversInOrderAndCompletes() {
        RecordingObserver<Integer> observer = new RecordingObserver<>();
        ObservableSource3<Integer> upstream = source(Arrays.asList(1, 2, 3), new AtomicInteger());
        // each value maps to the pair v*10, v*10+1; the inners are merged in order
        ObservableSource3<Integer> merged = new FlatMapObservable16<Integer, Integer>(upstream,
                v -> source(Arrays.asList(v * 10, v * 10 + 1), new AtomicInteger()), false, Integer.MAX_VALUE, 16);
        new ObservableFilter2<>(merged, v -> v % 2 == 1).subscribe(observer);

        assertEquals(Arrays.asList(11, 21, 31), observer.values);
        assertEquals(1, observer.completions);
        assertTrue(observer.errors.isEmpty());
    }

    @Test
    public void flatMapMapperErrorEndsTheFlowAndStopsTheSource() {
        RecordingObserver<Integer> observer = new RecordingObserver<>();
        AtomicInteger emitted = new AtomicInteger();
        IllegalStateException failure = new IllegalStateException();
        new FlatMapObservable16<Integer, Integer>(source(Arrays.asList(1, 2, 3), emitted), v -> {
            if (v == 2) {
                throw failure;
            }
            return source(Collections.singletonList(v), new AtomicInteger());
        }, false, 1, 16).subscribe(observer);

        assertEquals(Collections.singletonList(1), observer.values);
        assertEquals(Collections.singletonList(failure), observer.errors);
        assertEquals(0, observer.completions);
        assertEquals(2, emitted.get());
    }

    @Test
    public void flatMapMapFilterChainDeliversInOrderAndCompletes() {
        final List<Integer> values = new ArrayList<>();
        final AtomicInteger completions = new AtomicInteger();
        // a single value 3, flat-mapped to the run 1..3, mapped to v*10, then 20 filtered out
        SourceAcceptor<Integer> single = o -> {
            o.onSubscribe(Disposable3.empty());
            o.onNext2(3);
        };
        Observable3<Integer> flat = new FlatMapObservable14<Integer, Integer>(single, n -> s -> {
            s.onSubscribe(Disposable3.empty());
            for (int v = 1; v <= n; v++) {
                s.onNext(v);
            }
            s.onComplete();
        });
        Observable3<Integer> mapped = new OptionalMapObservable<Integer, Integer>(flat,
                v -> java.util.Optional.of(v * 10));
        new FilterObservable2<>(mapped, v -> v != 20).subscribe(new ReactiveSubscriber<Integer>() {
            @Override
            public void onSubscribe(Disposable3 d) {
            }

            @Override
            public void onNext(Integer t) {
                values.add(t);
            }

            @Override
            public void onError(Throwable t) {
                throw new AssertionError(t);
            }

            @Override
            public void onComplete() {
                completions.incrementAndGet();
            }
        });

        assertEquals(Arrays.asList(10, 30), values);
        assertEquals(1, completions.get());
    }
}
