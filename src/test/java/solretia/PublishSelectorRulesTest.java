package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * publish(selector) and multicast(connectableFactory, selector) on a flowable: PublishSelectorOperator with its
 * shared PublishProcessor and ProcessorSubscriber; MulticastSelectorObservable with WrappedSubscriber holding the
 * connection of the connectable (the publish connectable ReplayFlowable2).
 */
public class PublishSelectorRulesTest {

    static final class Manual implements Publisher<Integer>, ReactiveSubscription {
        Subscriber<? super Integer> subscriber;
        int subscriptions;
        long requested;
        boolean cancelled;
        @Override public void subscribe(Subscriber<? super Integer> s) { subscriptions++; subscriber = s; s.onSubscribe(this); }
        @Override public void request(long n) { requested += n; }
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
    public void everyUseInTheSelectorSharesOneUpstreamWhichTheOutputsCancelStops() {
        final Manual manual = new Manual();
        Observable2<Integer> source = new Observable2<Integer>() {
            @Override
            protected void subscribeActual(Subscriber<? super Integer> s) {
                manual.subscribe(s);
            }
        };
        final Recorder side = new Recorder();
        Recorder down = new Recorder();

        new PublishSelectorOperator<Integer, Integer>(source, shared -> {
            shared.subscribe(side);
            return shared;
        }, 16, false).subscribe(down);
        for (int i = 1; i <= 12; i++) {
            manual.subscriber.onNext(i);
        }
        down.upstream.cancel();

        assertEquals(1, manual.subscriptions);
        assertEquals(12, down.events.size());
        assertEquals(down.events, side.events);
        assertEquals(16 + 12, manual.requested);
        assertTrue(manual.cancelled);
    }

    @Test
    public void theMulticastConnectionLivesAsLongAsTheChildsSubscription() {
        final Manual manual = new Manual();
        Recorder down = new Recorder();

        new MulticastSelectorObservable<Integer, Integer>(() -> new ReplayFlowable2<>(manual, 16), shared -> shared)
                .subscribe(down);
        manual.subscriber.onNext(1);
        manual.subscriber.onNext(2);
        down.upstream.cancel();

        assertEquals(1, manual.subscriptions);
        assertEquals(java.util.Arrays.<Object>asList(1, 2), down.events);
        assertTrue(manual.cancelled);
    }
}
