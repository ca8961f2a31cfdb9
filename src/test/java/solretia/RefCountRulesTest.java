package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** refCount over the publish connectable ReplayFlowable2 (RefCountSource, ConnectionSubscriber2, TimerSubscriber). */
public class RefCountRulesTest {

    static final class Manual implements Publisher<Integer>, ReactiveSubscription {
        Subscriber<? super Integer> subscriber;
        int subscriptions;
        boolean cancelled;
        @Override public void subscribe(Subscriber<? super Integer> s) { subscriptions++; subscriber = s; s.onSubscribe(this); }
        @Override public void request(long n) { }
        @Override public void cancel() { cancelled = true; }
    }

    static final class Recorder implements Subscriber<Integer> {
        final List<Object> events = new ArrayList<>();
        ReactiveSubscription upstream;
        @Override public void onSubscribe(ReactiveSubscription s) { upstream = s; s.request(Long.MAX_VALUE); }
        @Override public void onNext(Integer t) { events.add(t); }
        @Override public void onError(Throwable t) { events.add("error " + t.getMessage()); }
        @Override public void onComplete() { events.add("done"); }
    }

    @Test
    public void theSecondSubscriberConnectsAndTheLastCancelDisconnects() {
        Manual source = new Manual();
        RefCountSource<Integer> shared = new RefCountSource<>(new ReplayFlowable2<>(source, 16), 2, 0L, TimeUnit.NANOSECONDS, null);
        Recorder first = new Recorder();
        Recorder second = new Recorder();

        shared.subscribe(first);
        assertEquals(0, source.subscriptions);
        shared.subscribe(second);
        source.subscriber.onNext(1);
        first.upstream.cancel();
        source.subscriber.onNext(2);
        assertFalse(source.cancelled);
        second.upstream.cancel();

        assertEquals(1, source.subscriptions);
        assertEquals(Arrays.<Object>asList(1), first.events);
        assertEquals(Arrays.<Object>asList(1, 2), second.events);
        assertTrue(source.cancelled);
        assertNull(shared.connection);
    }

    @Test
    public void theSourcesEndDropsTheConnectionSoTheNextSubscriberConnectsAfresh() {
        Manual source = new Manual();
        RefCountSource<Integer> shared = new RefCountSource<>(new ReplayFlowable2<>(source, 16));
        Recorder first = new Recorder();

        shared.subscribe(first);
        source.subscriber.onComplete();
        shared.subscribe(new Recorder());

        assertEquals(Arrays.<Object>asList("done"), first.events);
        assertEquals(2, source.subscriptions);
    }
}
