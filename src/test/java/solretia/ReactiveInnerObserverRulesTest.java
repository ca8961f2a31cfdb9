package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** Rules of flatMap-to-single, the overflow buffer, the completable merge, switch-map, interval and the behavior subject, through their operators. */
public class ReactiveInnerObserverRulesTest {

    /** Subscriber recording what it receives; keeps its subscription for requests. */
    static final class Recorder<T> implements Subscriber<T> {
        final List<Object> events = new ArrayList<>();
        ReactiveSubscription subscription;

        @Override
        public void onSubscribe(ReactiveSubscription s) {
            subscription = s;
        }

        @Override
        public void onNext(T t) {
            events.add(t);
        }

        @Override
        public void onError(Throwable t) {
            events.add(t);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    /** Subscription of a hand-driven source, counting requests and cancels. */
    static final class SourceSubscription implements ReactiveSubscription {
        long requested;
        int cancelled;

        @Override
        public void request(long n) {
            requested = n;
        }

        @Override
        public void cancel() {
            cancelled++;
        }
    }

    @Test
    public void flatMapToSingleKeepsResultsForLaterRequestsAndAnInnerErrorCancelsTheSource() {
        AtomicReference<Subscriber<? super String>> source = new AtomicReference<>();
        SourceSubscription upstream = new SourceSubscription();
        List<ValueObserver3<? super Integer>> inners = new ArrayList<>();
        List<Disposable2> innerHandles = new ArrayList<>();
        FlatMapObservable10<String, Integer> op = new FlatMapObservable10<>(s -> {
            source.set(s);
            s.onSubscribe(upstream);
        }, v -> o -> {
            Disposable2 d = new InnerHandle();
            innerHandles.add(d);
            inners.add(o);
            o.onSubscribe(d);
        }, false, Integer.MAX_VALUE);
        Recorder<Integer> down = new Recorder<>();
        op.subscribe(down);
        assertEquals(Long.MAX_VALUE, upstream.requested);

        source.get().onNext("a");
        source.get().onNext("b");
        source.get().onNext("c");
        inners.get(1).onValue(2);
        assertTrue(down.events.isEmpty());
        down.subscription.request(1);
        assertEquals(List.of(2), down.events);

        IllegalStateException boom = new IllegalStateException();
        inners.get(0).onError(boom);
        inners.get(2).onValue(3);
        assertEquals(List.of(2, boom), down.events);
        assertEquals(1, upstream.cancelled);
        assertTrue(innerHandles.get(2).isDisposed());
    }

    /** Disposable of an inner single source. */
    static final class InnerHandle implements Disposable2 {
        boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    @Test
    public void overflowBufferDropsTheOldestOrFailsByStrategy() {
        AtomicReference<Subscriber<? super Integer>> source = new AtomicReference<>();
        SourceSubscription upstream = new SourceSubscription();
        AtomicInteger overflows = new AtomicInteger();
        Recorder<Integer> down = new Recorder<>();
        new ThrottleObservable<Integer>(s -> {
            source.set(s);
            s.onSubscribe(upstream);
        }, 2, overflows::incrementAndGet, SelectionMode2.a).subscribe(down);
        source.get().onNext(1);
        source.get().onNext(2);
        source.get().onNext(3);
        down.subscription.request(10);
        source.get().onComplete();
        assertEquals(List.of(2, 3, "complete"), down.events);
        assertEquals(1, overflows.get());

        SourceSubscription failing = new SourceSubscription();
        Recorder<Integer> strict = new Recorder<>();
        new ThrottleObservable<Integer>(s -> {
            source.set(s);
            s.onSubscribe(failing);
        }, 2, overflows::incrementAndGet, SelectionMode2.b).subscribe(strict);
        source.get().onNext(1);
        source.get().onNext(2);
        source.get().onNext(3);
        assertEquals(1, failing.cancelled);
        assertEquals(1, strict.events.size());
        assertTrue(strict.events.get(0) instanceof MissingBackpressureException);
        assertEquals(1, overflows.get());
    }

    /** Completable observer recording its outcome. */
    static final class Outcome implements CompletionObserver2 {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable3 d) {
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }

        @Override
        public void onError(Throwable e) {
            events.add(e);
        }
    }

    @Test
    public void completableMergeEndsAfterEveryInnerAndAnInnerErrorDisposesTheRest() {
        AtomicReference<Subscriber<? super EventListener>> source = new AtomicReference<>();
        SourceSubscription upstream = new SourceSubscription();
        List<CompletionObserver2> inners = new ArrayList<>();
        List<Disposable3> handles = new ArrayList<>();
        EventListener inner = o -> {
            Disposable3 d = Disposable3.empty();
            handles.add(d);
            inners.add(o);
            o.onSubscribe(d);
        };
        Outcome outcome = new Outcome();
        new MergeOperator(s -> {
            source.set(s);
            s.onSubscribe(upstream);
        }, 2, false).subscribe(outcome);
        assertEquals(2L, upstream.requested);
        source.get().onNext(inner);
        source.get().onNext(inner);
        source.get().onComplete();
        inners.get(0).onComplete();
        assertTrue(outcome.events.isEmpty());
        inners.get(1).onComplete();
        assertEquals(List.of("complete"), outcome.events);

        Outcome failed = new Outcome();
        new MergeOperator(s -> {
            source.set(s);
            s.onSubscribe(new SourceSubscription());
        }, Integer.MAX_VALUE, false).subscribe(failed);
        source.get().onNext(inner);
        source.get().onNext(inner);
        IllegalStateException boom = new IllegalStateException();
        inners.get(2).onError(boom);
        assertEquals(List.of(boom), failed.events);
        assertTrue(handles.get(3).isDisposed());
    }

    @Test
    public void switchMapDeliversOnlyTheLatestInnerValue() {
        AtomicReference<ReactiveSubscriber<? super String>> source = new AtomicReference<>();
        Observable3<String> upstream = new Observable3<String>() {
            @Override
            protected void subscribeActual(ReactiveSubscriber<? super String> observer) {
                source.set(observer);
                observer.onSubscribe(Disposable3.empty());
            }
        };
        List<ReactiveObserver<? super Integer>> inners = new ArrayList<>();
        List<Disposable3> handles = new ArrayList<>();
        List<Object> events = new ArrayList<>();
        new FlatMapObservable2<String, Integer>(upstream, v -> o -> {
            Disposable3 d = Disposable3.empty();
            handles.add(d);
            inners.add(o);
            o.onSubscribe(d);
        }, false).subscribe(new ReactiveSubscriber<Integer>() {
            @Override
            public void onSubscribe(Disposable3 d) {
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
                events.add("complete");
            }
        });
        source.get().onNext("a");
        source.get().onNext("b");
        assertTrue(handles.get(0).isDisposed());
        inners.get(0).onNext2(1);
        inners.get(1).onNext2(2);
        source.get().onComplete();
        assertEquals(List.of(2, "complete"), events);
    }

    @Test
    public void intervalTicksOnTheSchedulersThreadUntilDisposed() throws Exception {
        List<Long> ticks = new CopyOnWriteArrayList<>();
        List<Thread> threads = new CopyOnWriteArrayList<>();
        AtomicReference<Disposable3> handle = new AtomicReference<>();
        CountDownLatch three = new CountDownLatch(3);
        new TimerObservable(0, 5, TimeUnit.MILLISECONDS, new NewThreadScheduler()).subscribe(new ReactiveSubscriber<Long>() {
            @Override
            public void onSubscribe(Disposable3 d) {
                handle.set(d);
            }

            @Override
            public void onNext(Long t) {
                ticks.add(t);
                threads.add(Thread.currentThread());
                three.countDown();
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
        assertTrue(three.await(5, TimeUnit.SECONDS));
        handle.get().dispose();
        int seen = ticks.size();
        Thread.sleep(50);
        assertTrue(ticks.size() <= seen + 1);
        assertEquals(List.of(0L, 1L, 2L), ticks.subList(0, 3));
        assertFalse(threads.contains(Thread.currentThread()));
        assertTrue(handle.get().isDisposed());
    }

    /** Observable observer recording what it receives; keeps its Disposable3. */
    static final class Events implements ReactiveSubscriber<String> {
        final List<Object> events = new ArrayList<>();
        Disposable3 handle;

        @Override
        public void onSubscribe(Disposable3 d) {
            handle = d;
        }

        @Override
        public void onNext(String t) {
            events.add(t);
        }

        @Override
        public void onError(Throwable t) {
            events.add(t);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    @Test
    public void behaviorSubjectGivesTheLatestValueFirstAndOnlyTheEndAfterTermination() {
        BehaviorSubject<String> subject = BehaviorSubject.createWithValue("a");
        Events first = new Events();
        subject.subscribe(first);
        subject.onNext("b");
        Events late = new Events();
        subject.subscribe(late);
        late.handle.dispose();
        subject.onNext("c");
        subject.onComplete();
        Events after = new Events();
        subject.subscribe(after);

        assertEquals(List.of("a", "b", "c", "complete"), first.events);
        assertEquals(List.of("b"), late.events);
        assertEquals(List.of("complete"), after.events);
        assertFalse(subject.hasObservers());
    }
}
