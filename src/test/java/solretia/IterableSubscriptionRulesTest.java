package solretia;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class IterableSubscriptionRulesTest {

    /** Accepts odd values only; records every value offered and the completion. */
    static final class OddSubscriber implements ConditionalSubscriber<Integer> {
        final List<Integer> offered = new ArrayList<>();
        final List<Integer> accepted = new ArrayList<>();
        int completions;

        @Override public boolean tryOnNext(Integer t) {
            offered.add(t);
            if (t % 2 == 1) {
                accepted.add(t);
                return true;
            }
            return false;
        }
        @Override public void onSubscribe(ReactiveSubscription s) { }
        @Override public void onNext(Integer t) { tryOnNext(t); }
        @Override public void onError(Throwable t) { throw new AssertionError(t); }
        @Override public void onComplete() { completions++; }
    }

    @Test
    public void boundedRequestCountsOnlyAcceptedItemsAndResumesOnTheNextRequest() {
        OddSubscriber subscriber = new OddSubscriber();
        IterableSubscription<Integer> subscription =
                new IterableSubscription<>(subscriber, Arrays.asList(1, 2, 3, 4, 5).iterator());

        subscription.request(2);
        assertEquals(Arrays.asList(1, 2, 3), subscriber.offered);
        assertEquals(Arrays.asList(1, 3), subscriber.accepted);
        assertEquals(0, subscriber.completions);

        subscription.request(1);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), subscriber.offered);
        assertEquals(Arrays.asList(1, 3, 5), subscriber.accepted);
        assertEquals(1, subscriber.completions);
    }

    /** One value mapped to three items, then the source completes: the items follow the requests and complete once. */
    @Test
    public void mappedItemsFollowTheRequestsAfterTheSourceCompletes() {
        List<Object> events = new ArrayList<>();
        List<ReactiveSubscription> subscriptions = new ArrayList<>();
        ObservableSource2<Integer> one = o -> {
            o.onSubscribe(Disposables.empty());
            o.onNext(1);
            o.onComplete();
        };
        new FlatMapObservable8<Integer, Integer>(one, v -> Arrays.asList(v, v + 1, v + 2)).subscribe(new Subscriber<Integer>() {
            @Override public void onSubscribe(ReactiveSubscription s) { subscriptions.add(s); s.request(1); }
            @Override public void onNext(Integer t) { events.add(t); }
            @Override public void onError(Throwable t) { events.add(t); }
            @Override public void onComplete() { events.add("done"); }
        });
        assertEquals(Arrays.<Object>asList(1), events);

        subscriptions.get(0).request(5);
        assertEquals(Arrays.<Object>asList(1, 2, 3, "done"), events);
    }
}
