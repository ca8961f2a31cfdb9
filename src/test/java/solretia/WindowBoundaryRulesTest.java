package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * window(boundarySupplier) and window(boundary) on a flowable: WindowBoundaryMainSubscriber and BufferBoundaryObserver
 * with their windows (QueueDrainState) and boundary subscribers.
 */
public class WindowBoundaryRulesTest {

    /** A publisher the test drives by hand. */
    static final class Manual<T> implements Publisher<T>, ReactiveSubscription {
        Subscriber<? super T> subscriber;
        boolean cancelled;
        @Override public void subscribe(Subscriber<? super T> s) { subscriber = s; s.onSubscribe(this); }
        @Override public void request(long n) { }
        @Override public void cancel() { cancelled = true; }
    }

    /** Subscribes to every window and writes down what each one gets. */
    static final class Windows implements Subscriber<Flow2<Integer>> {
        final List<List<Object>> windows = new ArrayList<>();
        final List<Object> events = new ArrayList<>();
        ReactiveSubscription subscription;
        @Override public void onSubscribe(ReactiveSubscription s) { subscription = s; s.request(Long.MAX_VALUE); }
        @Override public void onNext(Flow2<Integer> w) {
            final List<Object> got = new ArrayList<>();
            windows.add(got);
            w.subscribe(new Subscriber<Integer>() {
                @Override public void onSubscribe(ReactiveSubscription s) { s.request(Long.MAX_VALUE); }
                @Override public void onNext(Integer t) { got.add(t); }
                @Override public void onError(Throwable t) { got.add("error " + t.getMessage()); }
                @Override public void onComplete() { got.add("end"); }
            });
        }
        @Override public void onError(Throwable t) { events.add("error " + t.getMessage()); }
        @Override public void onComplete() { events.add("done"); }
    }

    @Test
    public void eachBoundaryItemClosesTheWindowAndOpensTheNextUntilTheSourceEnds() {
        Manual<Integer> source = new Manual<>();
        final List<Manual<Object>> boundaries = new ArrayList<>();
        Windows down = new Windows();

        new WindowOperator<Integer, Object>(source, () -> {
            Manual<Object> b = new Manual<>();
            boundaries.add(b);
            return b;
        }, 16).subscribe(down);

        source.subscriber.onNext(1);
        source.subscriber.onNext(2);
        boundaries.get(0).subscriber.onNext("tick");
        source.subscriber.onNext(3);
        source.subscriber.onComplete();

        assertEquals(Arrays.asList(Arrays.<Object>asList(1, 2, "end"), Arrays.<Object>asList(3, "end")), down.windows);
        assertEquals(Arrays.<Object>asList("done"), down.events);
        assertTrue(boundaries.get(0).cancelled);
        assertTrue(boundaries.get(1).cancelled);
    }

    @Test
    public void aBoundaryErrorEndsTheOpenWindowAndTheStreamWithIt() {
        Manual<Integer> source = new Manual<>();
        final List<Manual<Object>> boundaries = new ArrayList<>();
        Windows down = new Windows();

        new WindowOperator<Integer, Object>(source, () -> {
            Manual<Object> b = new Manual<>();
            boundaries.add(b);
            return b;
        }, 16).subscribe(down);

        source.subscriber.onNext(1);
        boundaries.get(0).subscriber.onError(new IllegalStateException("boundary failed"));

        assertEquals(Arrays.asList(Arrays.<Object>asList(1, "error boundary failed")), down.windows);
        assertEquals(Arrays.<Object>asList("error boundary failed"), down.events);
    }

    @Test
    public void cancellingTheWindowsCancelsTheSourceAndTheBoundary() {
        Manual<Integer> source = new Manual<>();
        Manual<Object> boundary = new Manual<>();
        Windows down = new Windows();

        new WindowOperator<Integer, Object>(source, () -> boundary, 16).subscribe(down);
        source.subscriber.onNext(1);
        down.subscription.cancel();

        assertTrue(source.cancelled);
        assertTrue(boundary.cancelled);

        Manual<Integer> source2 = new Manual<>();
        Manual<Object> boundary2 = new Manual<>();
        Windows down2 = new Windows();

        new WithBoundary<Integer, Object>(source2, boundary2, 16).subscribe(down2);
        source2.subscriber.onNext(1);
        down2.subscription.cancel();

        assertTrue(source2.cancelled);
        assertTrue(boundary2.cancelled);
    }

    @Test
    public void aFixedBoundaryPublisherClosesAWindowWithEachItemAndStaysSubscribed() {
        Manual<Integer> source = new Manual<>();
        Manual<Object> boundary = new Manual<>();
        Windows down = new Windows();

        new WithBoundary<Integer, Object>(source, boundary, 16).subscribe(down);

        source.subscriber.onNext(1);
        boundary.subscriber.onNext("tick");
        source.subscriber.onNext(2);
        source.subscriber.onNext(3);
        boundary.subscriber.onNext("tick");
        source.subscriber.onComplete();

        assertEquals(Arrays.asList(Arrays.<Object>asList(1, "end"), Arrays.<Object>asList(2, 3, "end"),
                Arrays.<Object>asList("end")), down.windows);
        assertEquals(Arrays.<Object>asList("done"), down.events);
        assertTrue(boundary.cancelled);
    }
}
