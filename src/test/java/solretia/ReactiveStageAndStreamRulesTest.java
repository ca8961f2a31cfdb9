package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Rules of the completion-stage source, the observable flatMap to streams, the size-bound replay buffer and the
 * main source combined with the latest values of others, the create emitter, zip with an iterable and count.
 */
public class ReactiveStageAndStreamRulesTest {

    /** Records a flowable's signals; requests only when the test says so. */
    static class RecordingSubscriber<T> implements Subscriber<T> {
        final List<Object> signals = new ArrayList<>();
        ReactiveSubscription subscription;

        @Override
        public void onSubscribe(ReactiveSubscription s) {
            subscription = s;
        }

        @Override
        public void onNext(T t) {
            signals.add(t);
        }

        @Override
        public void onError(Throwable t) {
            signals.add(t);
        }

        @Override
        public void onComplete() {
            signals.add("done");
        }
    }

    @Test
    public void stageValueWaitsForARequestAndAFailedOrCancelledStageEndsAccordingly() {
        CompletableFuture<String> future = new CompletableFuture<>();
        RecordingSubscriber<String> s = new RecordingSubscriber<>();
        new StageSource<>(future).subscribe(s);
        future.complete("v");
        assertTrue(s.signals.isEmpty());
        s.subscription.request(1);
        assertEquals(Arrays.asList("v", "done"), s.signals);

        CompletableFuture<String> failing = new CompletableFuture<>();
        RecordingSubscriber<String> f = new RecordingSubscriber<>();
        new StageSource<>(failing).subscribe(f);
        IllegalStateException boom = new IllegalStateException();
        failing.completeExceptionally(boom);
        assertEquals(1, f.signals.size());
        assertTrue(f.signals.get(0) instanceof Throwable);

        CompletableFuture<String> late = new CompletableFuture<>();
        RecordingSubscriber<String> c = new RecordingSubscriber<>();
        new StageSource<>(late).subscribe(c);
        c.subscription.request(1);
        c.subscription.cancel();
        late.complete("late");
        assertTrue(c.signals.isEmpty());
    }

    /** Records an observable's signals and may dispose after a number of values. */
    static class RecordingObserver<T> implements ReactiveSubscriber<T> {
        final List<Object> signals = new ArrayList<>();
        final int disposeAfter;
        Disposable3 upstream;

        RecordingObserver(int disposeAfter) {
            this.disposeAfter = disposeAfter;
        }

        @Override
        public void onSubscribe(Disposable3 d) {
            upstream = d;
        }

        @Override
        public void onNext(T t) {
            signals.add(t);
            if (signals.size() == disposeAfter) {
                upstream.dispose();
            }
        }

        @Override
        public void onError(Throwable t) {
            signals.add(t);
        }

        @Override
        public void onComplete() {
            signals.add("done");
        }
    }

    /** An observable of the given items that stops once disposed. */
    static Observable3<Integer> items(final Integer... values) {
        return new Observable3<Integer>() {
            @Override
            protected void subscribeActual(ReactiveSubscriber<? super Integer> observer) {
                Disposable3 d = Disposable3.empty();
                observer.onSubscribe(d);
                for (Integer v : values) {
                    if (d.isDisposed()) {
                        return;
                    }
                    observer.onNext(v);
                }
                if (!d.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    @Test
    public void flatMapToStreamsDeliversEachStreamInOrderClosesItAndStopsOnDispose() {
        AtomicInteger closed = new AtomicInteger();
        RecordingObserver<Integer> all = new RecordingObserver<>(-1);
        new FlatMapStreamObservable<Integer, Integer>(items(1, 2),
                v -> Stream.of(v * 10, v * 10 + 1).onClose(closed::incrementAndGet)).subscribe(all);
        assertEquals(Arrays.<Object>asList(10, 11, 20, 21, "done"), all.signals);
        assertEquals(2, closed.get());

        AtomicInteger closedEarly = new AtomicInteger();
        RecordingObserver<Integer> first = new RecordingObserver<>(1);
        new FlatMapStreamObservable<Integer, Integer>(items(1, 2),
                v -> Stream.of(v, v).onClose(closedEarly::incrementAndGet)).subscribe(first);
        assertEquals(Arrays.<Object>asList(1), first.signals);
        assertEquals(1, closedEarly.get());
    }

    @Test
    public void sizeBoundReplayKeepsTheNewestItemsAndALateSubscriberGetsThemThenTheEnd() {
        SizeBoundReplayBuffer<String> buffer = new SizeBoundReplayBuffer<>(2);
        buffer.add("a");
        buffer.add("b");
        buffer.add("c");
        buffer.addFinal(NotificationUtil.complete());
        assertEquals(2, buffer.size());
        assertEquals("c", buffer.getValue());
        assertArrayEquals(new String[] {"b", "c"}, buffer.getValues(new String[0]));

        final List<Object> got = new ArrayList<>();
        buffer.replay(new ReplaySubscription<String>(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable2 d) {
            }

            @Override
            public void onNext(String t) {
                got.add(t);
            }

            @Override
            public void onError(Throwable e) {
                got.add(e);
            }

            @Override
            public void onComplete() {
                got.add("done");
            }
        }));
        assertEquals(Arrays.<Object>asList("b", "c", "done"), got);
    }
    /** A source the test drives by hand; it remembers its observer and whether that disposed it. */
    static class HandSource<T> implements ObservableSource3<T> {
        Observer<? super T> observer;
        final Consumer2 disposable = new Consumer2();

        @Override
        public void subscribe(Observer<? super T> o) {
            observer = o;
            o.onSubscribe(disposable);
        }
    }

    /** Records an Observer's signals. */
    static class Recorder<T> implements Observer<T> {
        final List<Object> signals = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable2 d) {
        }

        @Override
        public void onNext(T t) {
            signals.add(t);
        }

        @Override
        public void onError(Throwable e) {
            signals.add(e);
        }

        @Override
        public void onComplete() {
            signals.add("done");
        }
    }

    @Test
    public void mainValueWaitsForEveryOtherSourceAndAnOtherEndingEmptyEndsTheStream() {
        HandSource<String> main = new HandSource<>();
        HandSource<Integer> a = new HandSource<>();
        HandSource<Integer> b = new HandSource<>();
        Recorder<String> r = new Recorder<>();
        new CombineLatestObservable<String, String>(main, new ObservableSource3<?>[] {a, b},
                values -> String.valueOf(values[0]) + values[1] + values[2]).subscribe(r);
        main.observer.onNext("x");
        a.observer.onNext(1);
        main.observer.onNext("y");
        b.observer.onNext(2);
        a.observer.onNext(3);
        main.observer.onNext("z");
        assertEquals(Arrays.<Object>asList("z32"), r.signals);

        HandSource<String> main2 = new HandSource<>();
        HandSource<Integer> empty = new HandSource<>();
        Recorder<String> r2 = new Recorder<>();
        new CombineLatestObservable<String, String>(main2, new ObservableSource3<?>[] {empty},
                values -> String.valueOf(values[0]) + values[1]).subscribe(r2);
        empty.observer.onComplete();
        assertEquals(Arrays.<Object>asList("done"), r2.signals);
        assertTrue(main2.disposable.isDisposed());
    }
    @Test
    public void createEmitterDeliversUntilItEndsThenRunsItsCleanupOnceAndRefusesLaterErrors() {
        RecordingObserver<Integer> r = new RecordingObserver<>(-1);
        ObserverEmitter<Integer> emitter = new ObserverEmitter<>(r);
        AtomicInteger cleanups = new AtomicInteger();
        emitter.setDisposable(cleanups::incrementAndGet);
        FlowEmitter<Integer> serialized = emitter.serialize();
        serialized.onNext(1);
        serialized.onComplete();
        serialized.onNext(2);
        assertEquals(Arrays.<Object>asList(1, "done"), r.signals);
        assertEquals(1, cleanups.get());
        assertFalse(emitter.tryOnError(new IllegalStateException()));
        emitter.dispose();
        assertEquals(1, cleanups.get());
    }

    @Test
    public void zipWithIterablePairsValuesAndEndsWhenTheIterableRunsOut() {
        AtomicBoolean cancelled = new AtomicBoolean();
        FlowablePublisher<Integer> source = s -> {
            s.onSubscribe(new ReactiveSubscription() {
                @Override
                public void request(long n) {
                }

                @Override
                public void cancel() {
                    cancelled.set(true);
                }
            });
            s.onNext(1);
            s.onNext(2);
            s.onNext(3);
            s.onComplete();
        };
        RecordingSubscriber<String> rec = new RecordingSubscriber<>();
        new ZipWithIterable<Integer, String, String>(source, Arrays.asList("a", "b"), (x, y) -> x + y).subscribe(rec);
        assertEquals(Arrays.<Object>asList("1a", "2b", "done"), rec.signals);
        assertTrue(cancelled.get());
    }
    @Test
    public void countGivesTheNumberOfItemsAtTheEndAsASingleAndAsAStream() {
        final List<Object> single = new ArrayList<>();
        LongCountObservable<Integer> count = new LongCountObservable<>(items(4, 5, 6));
        count.subscribe(new Observer3<Long>() {
            @Override
            public void onSubscribe(Disposable3 d) {
            }

            @Override
            public void onSuccess(Long value) {
                single.add(value);
            }

            @Override
            public void onError(Throwable e) {
                single.add(e);
            }
        });
        assertEquals(Arrays.<Object>asList(3L), single);

        RecordingObserver<Long> stream = new RecordingObserver<>(-1);
        count.toFlowable().subscribe(stream);
        assertEquals(Arrays.<Object>asList(3L, "done"), stream.signals);
    }
}
