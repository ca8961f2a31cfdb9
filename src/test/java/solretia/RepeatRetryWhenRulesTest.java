package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * retryWhen/repeatWhen on a flowable: the source subscriber (ErrorHandlingSubscriber, ResultSubscriber over
 * BackpressureSubscriber) hands each end to the handler's relay, and the handler's signal (ResumeSubscriber2)
 * subscribes to the source again. The relay is the unicast processor QueueDrainState; the handler passes the
 * relay's signals straight back.
 */
public class RepeatRetryWhenRulesTest {

    static final class Recorder implements FlowSubscriber<Integer> {
        final List<Object> events = new ArrayList<>();
        @Override public void onSubscribe(ReactiveSubscription s) { s.request(Long.MAX_VALUE); }
        @Override public void onNext(Integer t) { events.add(t); }
        @Override public void onError(Throwable t) { events.add("error " + t.getMessage()); }
        @Override public void onComplete() { events.add("done"); }
    }

    /** Emits its subscription number; the first subscription fails, later ones complete. */
    static Publisher<Integer> source(final AtomicInteger subscriptions) {
        return s -> {
            int n = subscriptions.incrementAndGet();
            s.onSubscribe(new ReactiveSubscription() {
                @Override public void request(long r) { }
                @Override public void cancel() { }
            });
            s.onNext(n);
            if (n == 1) {
                s.onError(new IllegalStateException("fail " + n));
            } else {
                s.onComplete();
            }
        };
    }

    @Test
    public void anErrorGoesToTheHandlerWhoseSignalSubscribesAgainAndTheNextRunCompletes() {
        AtomicInteger subscriptions = new AtomicInteger();
        Recorder down = new Recorder();
        QueueDrainState<Throwable> relay = QueueDrainState.create(8);
        ResumeSubscriber2<Integer, Throwable> receiver = new ResumeSubscriber2<>(source(subscriptions));
        ErrorHandlingSubscriber<Integer> main = new ErrorHandlingSubscriber<>(down, relay, receiver);
        receiver.parent = main;
        down.onSubscribe(main);
        relay.subscribe(receiver);

        receiver.onNext(0);

        assertEquals(Arrays.<Object>asList(1, 2, "done"), down.events);
        assertEquals(2, subscriptions.get());
        assertTrue(relay.cancelled);
    }

    @Test
    public void theHandlersEndCompletesDownstreamInsteadOfRepeating() {
        AtomicInteger subscriptions = new AtomicInteger(1);
        Recorder down = new Recorder();
        QueueDrainState<Object> relay = QueueDrainState.create(8);
        ResumeSubscriber2<Integer, Object> receiver = new ResumeSubscriber2<>(source(subscriptions));
        ResultSubscriber<Integer> main = new ResultSubscriber<>(down, relay, receiver);
        receiver.parent = main;
        down.onSubscribe(main);

        receiver.accept(new ReactiveSubscription() {
            @Override public void request(long n) { }
            @Override public void cancel() { }
        });
        receiver.onNext(0);
        receiver.onComplete();

        assertEquals(Arrays.<Object>asList(2, "done"), down.events);
        assertEquals(2, subscriptions.get());
    }
}
