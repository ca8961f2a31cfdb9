package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** retry(predicate) on a flowable (RetrySubscriber4 and its RetryLoop over the request arbiter). */
public class RetryRulesTest {

    static final class Recorder implements Subscriber<Object> {
        final List<Object> events = new ArrayList<>();
        @Override public void onSubscribe(ReactiveSubscription s) { s.request(Long.MAX_VALUE); }
        @Override public void onNext(Object t) { events.add(t); }
        @Override public void onError(Throwable t) { events.add("error " + t.getMessage()); }
        @Override public void onComplete() { events.add("done"); }
    }

    /** Emits its subscription number, then fails on the first {@code failures} subscriptions and completes after. */
    static FlowSource<Object> source(final int failures, final AtomicInteger subscriptions) {
        return s -> {
            int n = subscriptions.incrementAndGet();
            s.onSubscribe(new ReactiveSubscription() {
                @Override public void request(long r) { }
                @Override public void cancel() { }
            });
            s.onNext(n);
            if (n <= failures) {
                s.onError(new IOException("fail " + n));
            } else {
                s.onComplete();
            }
        };
    }

    @Test
    public void anErrorResubscribesWhileThePredicateAllowsThenTheValuesGoOnAndComplete() {
        AtomicInteger subscriptions = new AtomicInteger();
        List<Object> counts = new ArrayList<>();
        Recorder r = new Recorder();

        new RetrySubscriber4<>(source(2, subscriptions), (count, error) -> {
            counts.add(count);
            return count < 3;
        }).subscribe(r);

        assertEquals(Arrays.<Object>asList(1, 2, 3, "done"), r.events);
        assertEquals(Arrays.<Object>asList(1, 2), counts);
    }

    @Test
    public void aRefusedRetryEndsTheStreamWithThatErrorOnce() {
        AtomicInteger subscriptions = new AtomicInteger();
        Recorder r = new Recorder();

        new RetrySubscriber4<>(source(5, subscriptions), (count, error) -> count < 2).subscribe(r);

        assertEquals(Arrays.<Object>asList(1, 2, "error fail 2"), r.events);
        assertEquals(2, subscriptions.get());
    }

    @Test
    public void aThrowingPredicateEndsTheStreamWithBothErrors() {
        Recorder r = new Recorder();

        new RetrySubscriber4<>(source(5, new AtomicInteger()), (count, error) -> {
            throw new IllegalStateException("predicate");
        }).subscribe(r);

        assertEquals(2, r.events.size());
        assertTrue(String.valueOf(r.events.get(1)).startsWith("error "));
        assertTrue(String.valueOf(r.events.get(1)).contains("2 exceptions"));
    }
}
