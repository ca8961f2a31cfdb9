package solretia;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Buffers opened by one source and closed by a publisher per buffer (the open/close buffer subscriber). */
public class BufferOpenCloseRulesTest {

    /** A hand-driven source: keeps the one subscriber it is given. */
    static final class Source<T> implements Publisher<T> {
        Subscriber<? super T> subscriber;

        @Override
        public void subscribe(Subscriber<? super T> s) {
            subscriber = s;
            s.onSubscribe(new ReactiveSubscription() {
                @Override public void request(long n) { }
                @Override public void cancel() { }
            });
        }
    }

    @Test
    public void eachBufferGetsTheItemsWhileOpenAndCompletionWaitsForTheOpenBuffers() {
        final List<Object> events = new ArrayList<>();
        Subscriber<List<Integer>> down = new Subscriber<List<Integer>>() {
            @Override public void onSubscribe(ReactiveSubscription s) { s.request(Long.MAX_VALUE); }
            @Override public void onNext(List<Integer> t) { events.add(t); }
            @Override public void onError(Throwable t) { events.add(t); }
            @Override public void onComplete() { events.add("done"); }
        };
        Source<String> opens = new Source<>();
        final List<Source<String>> closes = new ArrayList<>();
        BufferOpenCloseSubscriber<Integer, List<Integer>, String, String> parent = new BufferOpenCloseSubscriber<Integer, List<Integer>, String, String>(
                down, opens, open -> { Source<String> c = new Source<>(); closes.add(c); return c; }, ArrayList::new);
        Source<Integer> upstream = new Source<>();
        upstream.subscribe(parent);

        parent.onNext(0);
        opens.subscriber.onNext("a");
        parent.onNext(1);
        opens.subscriber.onNext("b");
        parent.onNext(2);
        closes.get(0).subscriber.onNext("close");
        parent.onNext(3);
        parent.onComplete();
        // Upstream's end waits for the buffer still open; its close emits it and ends the stream.
        assertEquals(Arrays.<Object>asList(Arrays.asList(1, 2)), events);
        closes.get(1).subscriber.onComplete();

        assertEquals(Arrays.<Object>asList(Arrays.asList(1, 2), Arrays.asList(2, 3), "done"), events);
    }

    @Test
    public void anErrorDropsTheOpenBuffers() {
        final List<Object> events = new ArrayList<>();
        Subscriber<List<Integer>> down = new Subscriber<List<Integer>>() {
            @Override public void onSubscribe(ReactiveSubscription s) { s.request(Long.MAX_VALUE); }
            @Override public void onNext(List<Integer> t) { events.add(t); }
            @Override public void onError(Throwable t) { events.add(t.getMessage()); }
            @Override public void onComplete() { events.add("done"); }
        };
        Source<String> opens = new Source<>();
        BufferOpenCloseSubscriber<Integer, List<Integer>, String, String> parent = new BufferOpenCloseSubscriber<Integer, List<Integer>, String, String>(
                down, opens, open -> new Source<String>(), ArrayList::new);
        new Source<Integer>().subscribe(parent);

        opens.subscriber.onNext("a");
        parent.onNext(1);
        parent.onError(new IllegalStateException("boom"));

        assertEquals(Arrays.<Object>asList("boom"), events);
    }
}
