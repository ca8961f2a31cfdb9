package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Rules of the pair queue with the timed take-last buffer, the single zip and the delayed subscription. */
public class ReactiveZipAndQueueRulesTest {

    /** A single source that keeps its observer, so the test decides when it answers. */
    static final class HeldSingle<T> extends Observable6<T> {
        Observer3<? super T> observer;
        boolean disposed;

        @Override
        protected void subscribeActual(Observer3<? super T> observer) {
            this.observer = observer;
            observer.onSubscribe(new Disposable3() {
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

    static final class Results<T> implements Observer3<T> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable3 d) {
        }

        @Override
        public void onSuccess(T value) {
            got.add(value);
        }

        @Override
        public void onError(Throwable e) {
            got.add(e);
        }
    }

    @Test
    public void takeLastOfATimedBufferKeepsTheNewestPairsAndEmitsThemOnlyAfterCompletionAsRequested() {
        long[] now = {0};
        Scheduler5 clock = new Scheduler5() {
            @Override
            public ScheduledExecutorBase createWorker() {
                throw new UnsupportedOperationException();
            }

            @Override
            public long now(TimeUnit unit) {
                return now[0];
            }
        };
        List<Integer> got = new ArrayList<>();
        ReactiveSubscription[] down = new ReactiveSubscription[1];
        Subscriber<Integer> subscriber = new Subscriber<Integer>() {
            @Override
            public void onSubscribe(ReactiveSubscription s) {
                down[0] = s;
            }

            @Override
            public void onNext(Integer t) {
                got.add(t);
            }

            @Override
            public void onError(Throwable t) {
                throw new AssertionError(t);
            }

            @Override
            public void onComplete() {
                got.add(-1);
            }
        };
        // at most 2 entries, none older than 100 time units
        TimedBufferSubscriber<Integer> buffer = new TimedBufferSubscriber<>(subscriber, 2, 100, TimeUnit.MILLISECONDS, clock, 16, false);
        buffer.onSubscribe(new ReactiveSubscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
            }
        });
        now[0] = 10;
        buffer.onNext(1);
        now[0] = 20;
        buffer.onNext(2);
        now[0] = 30;
        buffer.onNext(3);
        now[0] = 125;
        buffer.onComplete();
        assertTrue(got.isEmpty());

        // 1 went for the size (3 entries over 2), 2 for its age (older than 125 - 100)
        down[0].request(1);
        assertEquals(Arrays.asList(3, -1), got);
    }

    @Test
    public void singleZipWaitsForEverySourceAndTheFirstErrorDisposesTheOthers() {
        HeldSingle<Integer> a = new HeldSingle<>();
        HeldSingle<Integer> b = new HeldSingle<>();
        @SuppressWarnings("unchecked")
        Observable6<Integer>[] sources = new Observable6[] {a, b};
        Results<String> results = new Results<>();
        new ZipArrayObservable<Integer, String>(sources, values -> values[0] + "+" + values[1]).subscribe(results);
        a.observer.onSuccess(1);
        assertTrue(results.got.isEmpty());
        b.observer.onSuccess(2);
        assertEquals(Arrays.<Object>asList("1+2"), results.got);

        HeldSingle<Integer> c = new HeldSingle<>();
        HeldSingle<Integer> d = new HeldSingle<>();
        @SuppressWarnings("unchecked")
        Observable6<Integer>[] failing = new Observable6[] {c, d};
        Results<String> failed = new Results<>();
        new ZipArrayObservable<Integer, String>(failing, values -> "never").subscribe(failed);
        IllegalStateException boom = new IllegalStateException();
        c.observer.onError(boom);
        assertEquals(Arrays.<Object>asList(boom), failed.got);
        assertTrue(d.disposed);
        assertFalse(c.disposed);
    }

    @Test
    public void delayedSubscriptionStartsTheSourceOnlyAfterTheOtherCompletesAndNotAfterDispose() {
        int[] subscribed = {0};
        Subscribable<String> source = observer -> subscribed[0]++;
        EventObserver2[] other = new EventObserver2[1];
        Disposable2[] handle = new Disposable2[1];
        Observer2<String> downstream = new Observer2<String>() {
            @Override
            public void onSubscribe(Disposable2 d) {
                handle[0] = d;
            }

            @Override
            public void onNext(String t) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        Callback7 trigger = observer -> {
            other[0] = observer;
            observer.onSubscribe(new Disposable2() {
                @Override
                public void dispose() {
                }

                @Override
                public boolean isDisposed() {
                    return false;
                }
            });
        };
        new SubscribeOperator<>(source, trigger).subscribe(downstream);
        assertEquals(0, subscribed[0]);
        other[0].onComplete();
        assertEquals(1, subscribed[0]);

        new SubscribeOperator<>(source, trigger).subscribe(downstream);
        handle[0].dispose();
        other[0].onComplete();
        assertEquals(1, subscribed[0]);
        assertTrue(handle[0].isDisposed());
    }
}
