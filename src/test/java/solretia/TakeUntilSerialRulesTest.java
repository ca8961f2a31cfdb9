package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** takeUntil on a flowable: SerialSubscriber and its companion OtherSubscriber over the half-serializer. */
public class TakeUntilSerialRulesTest {

    static final class Recorder implements Subscriber<Object> {
        final List<Object> events = new ArrayList<>();
        @Override public void onSubscribe(ReactiveSubscription s) { }
        @Override public void onNext(Object t) { events.add(t); }
        @Override public void onError(Throwable t) { events.add("error " + t.getMessage()); }
        @Override public void onComplete() { events.add("done"); }
    }

    static final class Upstream implements ReactiveSubscription {
        long requested;
        boolean cancelled;
        @Override public void request(long n) { requested += n; }
        @Override public void cancel() { cancelled = true; }
    }

    @Test
    public void theCompanionsFirstItemCancelsTheMainSourceAndCompletesOnce() {
        Recorder down = new Recorder();
        SerialSubscriber<Object> main = new SerialSubscriber<>(down);
        Upstream up = new Upstream();
        Upstream other = new Upstream();
        main.onSubscribe(up);
        main.timer.onSubscribe(other);
        main.request(5);

        main.onNext("a");
        main.timer.onNext("stop");
        main.onNext("b");
        main.onComplete();

        assertEquals(Arrays.<Object>asList("a", "done"), down.events);
        assertTrue(up.cancelled);
        assertTrue(other.cancelled);
        assertEquals(5, up.requested);
        assertEquals(Long.MAX_VALUE, other.requested);
    }

    @Test
    public void theCompanionsErrorEndsTheMainSequenceWithIt() {
        Recorder down = new Recorder();
        SerialSubscriber<Object> main = new SerialSubscriber<>(down);
        Upstream up = new Upstream();
        main.onSubscribe(up);
        main.timer.onSubscribe(new Upstream());

        main.timer.onError(new IllegalStateException("other failed"));
        main.onNext("late");

        assertEquals(Arrays.<Object>asList("error other failed"), down.events);
        assertTrue(up.cancelled);
    }
}
