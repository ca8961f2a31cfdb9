package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** Rules of the publish subject, amb and throttle-latest operators whose inner observers were written from their callers. */
public class ReactiveJoinRulesTest {

    /** Records what a subject subscriber receives; may dispose itself as soon as it is subscribed. */
    static final class Recorder implements ReactiveObserver<String> {
        final List<String> events = new ArrayList<>();
        final boolean disposeAtOnce;

        Recorder(boolean disposeAtOnce) {
            this.disposeAtOnce = disposeAtOnce;
        }

        @Override
        public void onSubscribe(Disposable3 d) {
            if (disposeAtOnce) {
                d.dispose();
            }
        }

        @Override
        public void onNext2(String t) {
            events.add("next " + t);
        }

        @Override
        public void onError(Throwable th) {
            events.add("error " + th.getMessage());
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    @Test
    public void subjectSendsOneOutcomeSkipsDisposedSubscribersAndReplaysItLater() {
        AtomicReference<ReactiveObserver<? super String>> emitter = new AtomicReference<>();
        AtomicInteger accepted = new AtomicInteger();
        PublishSubject<String> subject = new PublishSubject<>(o -> {
            accepted.incrementAndGet();
            emitter.set(o);
        });

        Recorder gone = new Recorder(true);
        subject.accept(gone);
        assertEquals(0, accepted.get());

        Recorder first = new Recorder(false);
        subject.accept(first);
        assertEquals(1, accepted.get());

        emitter.get().onNext2("x");
        emitter.get().onComplete();

        Recorder late = new Recorder(false);
        subject.accept(late);

        assertTrue(gone.events.isEmpty());
        assertEquals(List.of("next x"), first.events);
        assertEquals(List.of("next x"), late.events);
        assertEquals(1, accepted.get());
    }

    /** Disposable handed to an amb source's observer, counting its disposals. */
    static final class CountingDisposable implements Disposable2 {
        int disposed;

        @Override
        public void dispose() {
            disposed++;
        }

        @Override
        public boolean isDisposed() {
            return disposed > 0;
        }
    }

    @Test
    public void ambDeliversTheFirstValueAndDisposesTheLosers() {
        List<Observer2<? super String>> observers = new ArrayList<>();
        List<CountingDisposable> disposables = new ArrayList<>();
        ObservableSource2<String> source = o -> {
            CountingDisposable d = new CountingDisposable();
            disposables.add(d);
            observers.add(o);
            o.onSubscribe(d);
        };
        List<String> got = new ArrayList<>();
        @SuppressWarnings("unchecked")
        AmbObservable<String> amb = new AmbObservable<>(new ObservableSource2[] {source, source}, null);
        amb.subscribe(new Observer3<String>() {
            @Override
            public void onSubscribe(Disposable3 d) {
            }

            @Override
            public void onSuccess(String value) {
                got.add(value);
            }

            @Override
            public void onError(Throwable e) {
                got.add("error");
            }
        });

        List<Throwable> undelivered = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> undelivered.add(e));
        IllegalStateException late = new IllegalStateException("late");
        try {
            observers.get(1).onNext("b");
            observers.get(0).onNext("a");
            observers.get(0).onError(late);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }

        assertEquals(List.of("b"), got);
        assertEquals(1, disposables.get(0).disposed);
        assertEquals(List.of(late), undelivered);
    }

    @Test
    public void ambWithoutSourcesFailsTheObserver() {
        List<Object> got = new ArrayList<>();
        @SuppressWarnings("unchecked")
        AmbObservable<String> amb = new AmbObservable<>(new ObservableSource2[0], null);
        amb.subscribe(new Observer3<String>() {
            @Override
            public void onSubscribe(Disposable3 d) {
            }

            @Override
            public void onSuccess(String value) {
                got.add(value);
            }

            @Override
            public void onError(Throwable e) {
                got.add(e.getClass());
            }
        });

        assertEquals(List.of(java.util.NoSuchElementException.class), got);
    }

    @Test
    public void raceOfNoSingleSourcesFailsTheObserver() {
        List<Object> got = new ArrayList<>();
        @SuppressWarnings("unchecked")
        ConcatSource<String> race = new ConcatSource<>(new ObservableSource[0], null);
        race.subscribe(new ValueObserver3<String>() {
            @Override
            public void onSubscribe(Disposable2 d) {
            }

            @Override
            public void onValue(String value) {
                got.add(value);
            }

            @Override
            public void onError(Throwable e) {
                got.add(e.getClass());
            }
        });

        assertEquals(List.of(java.util.NoSuchElementException.class), got);
    }

    /** A scheduler whose worker keeps its one pending timer until the test fires it. */
    static final class ManualScheduler extends Scheduler7 {
        Runnable pending;
        boolean workerDisposed;

        @Override
        public AbstractScheduler createWorker() {
            return new AbstractScheduler() {
                @Override
                public Disposable3 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
                    pending = run;
                    return Disposable3.empty();
                }

                @Override
                public void dispose() {
                    workerDisposed = true;
                }

                @Override
                public boolean isDisposed() {
                    return workerDisposed;
                }
            };
        }

        void fire() {
            Runnable r = pending;
            pending = null;
            r.run();
        }
    }

    @Test
    public void throttleLatestEmitsAtOnceThenOnlyTheLatestPerWindowAndTheLastOneIfAsked() {
        AtomicReference<ReactiveSubscriber<? super Integer>> upstream = new AtomicReference<>();
        Observable3<Integer> source = new Observable3<Integer>() {
            @Override
            protected void subscribeActual(ReactiveSubscriber<? super Integer> observer) {
                upstream.set(observer);
                observer.onSubscribe(Disposable3.empty());
            }
        };
        ManualScheduler scheduler = new ManualScheduler();
        List<String> got = new ArrayList<>();
        new TimeoutLastOperator<>(source, 1, TimeUnit.SECONDS, scheduler, true).subscribe(new ReactiveSubscriber<Integer>() {
            @Override
            public void onComplete() {
                got.add("complete");
            }

            @Override
            public void onError(Throwable t) {
                got.add("error");
            }

            @Override
            public void onNext(Integer t) {
                got.add(String.valueOf(t));
            }

            @Override
            public void onSubscribe(Disposable3 c) {
            }
        });

        ReactiveSubscriber<? super Integer> s = upstream.get();
        s.onNext(1);
        s.onNext(2);
        s.onNext(3);
        assertEquals(List.of("1"), got);
        scheduler.fire();
        assertEquals(List.of("1", "3"), got);
        s.onNext(4);
        s.onComplete();

        assertEquals(List.of("1", "3", "4", "complete"), got);
        assertTrue(scheduler.workerDisposed);
    }
}
