package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

/** Rules of the flowable (TimeoutOperator2) and observable (TimeoutObservable2) timeouts, without and with a fallback. */
public class TimeoutArbiterRulesTest {

    /** A scheduler whose worker keeps its timers until the test fires them. */
    static final class ManualScheduler extends Scheduler5 {
        final List<Runnable> timers = new ArrayList<>();
        boolean workerDisposed;

        @Override
        public ScheduledExecutorBase createWorker() {
            return new ScheduledExecutorBase() {
                @Override
                public Disposable2 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
                    timers.add(run);
                    return EmptyDisposable.INSTANCE;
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
    }

    /** A source the test drives by hand; it records requests and cancellation. */
    static final class ManualSource extends Observable2<Integer> {
        Subscriber<? super Integer> downstream;
        long requested;
        boolean cancelled;

        @Override
        protected void subscribeActual(Subscriber<? super Integer> s) {
            downstream = s;
            s.onSubscribe(new ReactiveSubscription() {
                @Override
                public void request(long n) {
                    requested += n;
                }

                @Override
                public void cancel() {
                    cancelled = true;
                }
            });
        }
    }

    static final class Recording implements Subscriber<Integer> {
        final long initial;
        final List<Object> got = new ArrayList<>();

        Recording(long initial) {
            this.initial = initial;
        }

        @Override
        public void onSubscribe(ReactiveSubscription s) {
            s.request(initial);
        }

        @Override
        public void onNext(Integer t) {
            got.add(t);
        }

        @Override
        public void onError(Throwable t) {
            got.add(t.getClass().getSimpleName());
        }

        @Override
        public void onComplete() {
            got.add("complete");
        }
    }

    @Test
    public void withoutFallbackOnlyTheTimerOfTheLastItemEndsTheStreamWithATimeout() {
        ManualSource source = new ManualSource();
        ManualScheduler scheduler = new ManualScheduler();
        Recording down = new Recording(Long.MAX_VALUE);
        new TimeoutOperator2<>(source, 1, TimeUnit.SECONDS, scheduler, null).subscribe(down);

        source.downstream.onNext(1);
        scheduler.timers.get(0).run();
        assertEquals(List.of(1), down.got);

        scheduler.timers.get(1).run();
        assertEquals(List.of(1, TimeoutException.class.getSimpleName()), down.got);
        assertTrue(source.cancelled);
        assertTrue(scheduler.workerDisposed);
    }

    @Test
    public void onTimeoutTheFallbackTakesOverWithTheUnfilledRequestAndTheOldSourceIsIgnored() {
        ManualSource source = new ManualSource();
        ManualSource fallback = new ManualSource();
        ManualScheduler scheduler = new ManualScheduler();
        Recording down = new Recording(3);
        new TimeoutOperator2<>(source, 1, TimeUnit.SECONDS, scheduler, fallback).subscribe(down);

        assertEquals(3, source.requested);
        source.downstream.onNext(1);
        scheduler.timers.get(1).run();

        assertTrue(source.cancelled);
        assertEquals(2, fallback.requested);
        source.downstream.onNext(99);
        fallback.downstream.onNext(7);
        fallback.downstream.onNext(8);
        fallback.downstream.onComplete();
        assertEquals(List.of(1, 7, 8, "complete"), down.got);
    }

    /** An observable source the test drives by hand; it records disposal. */
    static final class ManualObservable implements ObservableSource3<Integer> {
        Observer<? super Integer> downstream;
        boolean disposed;

        @Override
        public void subscribe(Observer<? super Integer> observer) {
            downstream = observer;
            observer.onSubscribe(new Disposable2() {
                @Override
                public void dispose() {
                    disposed = true;
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            });
        }
    }

    static final class RecordingObserver implements Observer<Integer> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable2 d) {
        }

        @Override
        public void onNext(Integer t) {
            got.add(t);
        }

        @Override
        public void onError(Throwable e) {
            got.add(e.getClass().getSimpleName());
        }

        @Override
        public void onComplete() {
            got.add("complete");
        }
    }

    @Test
    public void observableWithoutFallbackEndsWithATimeoutWhenNoItemComesInTime() {
        ManualObservable source = new ManualObservable();
        ManualScheduler scheduler = new ManualScheduler();
        RecordingObserver down = new RecordingObserver();
        new TimeoutObservable2<>(source, 1, TimeUnit.SECONDS, scheduler, null).subscribe(down);

        source.downstream.onNext(1);
        scheduler.timers.get(1).run();

        assertEquals(List.of(1, TimeoutException.class.getSimpleName()), down.got);
        assertTrue(source.disposed);
    }

    @Test
    public void observableOnTimeoutContinuesWithTheFallbackAndDropsTheOldSource() {
        ManualObservable source = new ManualObservable();
        ManualObservable fallback = new ManualObservable();
        ManualScheduler scheduler = new ManualScheduler();
        RecordingObserver down = new RecordingObserver();
        new TimeoutObservable2<>(source, 1, TimeUnit.SECONDS, scheduler, fallback).subscribe(down);

        source.downstream.onNext(1);
        scheduler.timers.get(0).run();
        source.downstream.onNext(2);
        scheduler.timers.get(2).run();
        source.downstream.onNext(99);
        fallback.downstream.onNext(7);
        fallback.downstream.onComplete();

        assertTrue(source.disposed);
        assertEquals(List.of(1, 2, 7, "complete"), down.got);
    }
}
