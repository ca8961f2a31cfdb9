package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** doAfterNext on a conditional flowable chain (AfterNextObserver over the fuseable base). */
public class AfterNextRulesTest {

    static final class Downstream implements ElementFilter<Integer> {
        final List<Object> events;
        Downstream(List<Object> events) { this.events = events; }
        @Override public void accept(ReactiveSubscription s) { }
        @Override public void onNext(Integer t) { events.add("down " + t); }
        @Override public boolean matches(Integer t) { events.add("match " + t); return t > 1; }
        @Override public void onError(Throwable t) { events.add(t.getMessage()); }
        @Override public void onComplete() { events.add("done"); }
    }

    static final class Upstream implements ReactiveSubscription {
        boolean cancelled;
        @Override public void request(long n) { }
        @Override public void cancel() { cancelled = true; }
    }

    @Test
    public void theCallbackRunsAfterDownstreamGotTheValueOnBothPaths() {
        final List<Object> events = new ArrayList<>();
        AfterNextObserver<Integer> o = new AfterNextObserver<>(new Downstream(events), t -> events.add("after " + t));
        o.accept(new Upstream());

        o.onNext(1);
        boolean passed = o.matches(1);

        assertEquals(Arrays.<Object>asList("down 1", "after 1", "match 1", "after 1"), events);
        assertEquals(false, passed);
    }

    @Test
    public void aThrowingCallbackCancelsUpstreamAndEndsDownstreamOnce() {
        final List<Object> events = new ArrayList<>();
        AfterNextObserver<Integer> o = new AfterNextObserver<>(new Downstream(events), t -> {
            throw new IllegalStateException("boom " + t);
        });
        Upstream up = new Upstream();
        o.accept(up);

        o.onNext(1);
        o.onComplete();

        assertTrue(up.cancelled);
        assertEquals(Arrays.<Object>asList("down 1", "boom 1"), events);
    }
}
