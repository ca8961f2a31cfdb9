package solretia;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Rules of the flowable replay connection (ReplayObservable) and its buffers. */
public class ReplayConnectableRulesTest {

    /** A source the test drives by hand; it counts subscriptions and what was requested of it. */
    static final class ManualSource extends Observable2<Integer> {
        Subscriber<? super Integer> downstream;
        int subscriptions;
        long requested;

        @Override
        protected void subscribeActual(Subscriber<? super Integer> s) {
            subscriptions++;
            downstream = s;
            s.onSubscribe(new ReactiveSubscription() {
                @Override
                public void request(long n) {
                    requested += n;
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    /** Records what it gets; requests {@code initial} at subscription. */
    static class Recording implements Subscriber<Integer> {
        final long initial;
        final List<Object> got = new ArrayList<>();
        ReactiveSubscription subscription;

        Recording(long initial) {
            this.initial = initial;
        }

        @Override
        public void onSubscribe(ReactiveSubscription s) {
            subscription = s;
            if (initial > 0) {
                s.request(initial);
            }
        }

        @Override
        public void onNext(Integer t) {
            got.add(t);
        }

        @Override
        public void onError(Throwable t) {
            got.add(t);
        }

        @Override
        public void onComplete() {
            got.add("complete");
        }
    }

    @Test
    public void oneConnectionSharesTheSourceAndALateSubscriberGetsEverythingItSent() {
        ManualSource source = new ManualSource();
        ConnectableObservable2<Integer> replay = ReplayObservable.replay(source);
        Recording early = new Recording(Long.MAX_VALUE);
        replay.subscribe(early);
        replay.connect(d -> { });
        replay.connect(d -> { });

        source.downstream.onNext(1);
        source.downstream.onNext(2);
        source.downstream.onComplete();
        Recording late = new Recording(Long.MAX_VALUE);
        replay.subscribe(late);

        assertEquals(1, source.subscriptions);
        assertEquals(List.of(1, 2, "complete"), early.got);
        assertEquals(List.of(1, 2, "complete"), late.got);
    }

    @Test
    public void sizeBoundReplayGivesALateSubscriberOnlyTheLastItemsAndTheEnd() {
        ManualSource source = new ManualSource();
        ConnectableObservable2<Integer> replay = ReplayObservable.replayBuffered(source, 2, false);
        replay.connect(d -> { });

        source.downstream.onNext(1);
        source.downstream.onNext(2);
        source.downstream.onNext(3);
        source.downstream.onComplete();
        Recording late = new Recording(Long.MAX_VALUE);
        replay.subscribe(late);

        assertEquals(List.of(2, 3, "complete"), late.got);
    }

    @Test
    public void eachSubscriberGetsWhatItRequestedAndTheSourceIsAskedForTheLargestDemand() {
        ManualSource source = new ManualSource();
        ConnectableObservable2<Integer> replay = ReplayObservable.replayBuffered(source, 10, false);
        Recording slow = new Recording(1);
        Recording fast = new Recording(3);
        replay.subscribe(slow);
        replay.subscribe(fast);
        replay.connect(d -> { });

        assertEquals(3, source.requested);
        source.downstream.onNext(1);
        source.downstream.onNext(2);
        source.downstream.onNext(3);
        assertEquals(List.of(1), slow.got);
        assertEquals(List.of(1, 2, 3), fast.got);

        slow.subscription.request(1);
        assertEquals(List.of(1, 2), slow.got);
        assertEquals(3, source.requested);

        slow.subscription.cancel();
        fast.subscription.request(2);
        assertEquals(5, source.requested);
        source.downstream.onNext(4);
        assertEquals(List.of(1, 2), slow.got);
        assertEquals(List.of(1, 2, 3, 4), fast.got);
    }

    @Test
    public void timeBoundReplayDropsItemsOlderThanTheMaximumAge() {
        long[] now = {0L};
        Scheduler7 clock = new Scheduler7() {
            @Override
            public long nowIn(TimeUnit unit) {
                return unit.convert(now[0], TimeUnit.SECONDS);
            }

            @Override
            public AbstractScheduler createWorker() {
                throw new UnsupportedOperationException();
            }
        };
        ManualSource source = new ManualSource();
        ConnectableObservable2<Integer> replay = ReplayObservable.replayTimed(source, 10, TimeUnit.SECONDS, clock, false);
        replay.connect(d -> { });

        source.downstream.onNext(1);
        now[0] = 8;
        source.downstream.onNext(2);
        now[0] = 15;
        source.downstream.onNext(3);
        Recording late = new Recording(Long.MAX_VALUE);
        replay.subscribe(late);

        assertEquals(List.of(2, 3), late.got);
    }

    @Test
    public void aThrowingSubscriberIsEndedWithItsErrorAndTheOthersGoOn() {
        ManualSource source = new ManualSource();
        ConnectableObservable2<Integer> replay = ReplayObservable.replayBuffered(source, 10, false);
        RuntimeException boom = new RuntimeException("boom");
        Recording failing = new Recording(Long.MAX_VALUE) {
            @Override
            public void onNext(Integer t) {
                super.onNext(t);
                throw boom;
            }
        };
        Recording other = new Recording(Long.MAX_VALUE);
        replay.subscribe(failing);
        replay.subscribe(other);
        replay.connect(d -> { });

        source.downstream.onNext(1);
        source.downstream.onNext(2);

        assertEquals(List.of(1, boom), failing.got);
        assertEquals(List.of(1, 2), other.got);
    }
}
