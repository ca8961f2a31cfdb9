package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The hiding operators: ForwardingObservable (HidingObserver) and ObservableWrapper2 hand downstream
 * a wrapper, never the upstream handle, and pass disposal and requests through it.
 */
public class HiddenUpstreamRulesTest {

    static final class Recorder implements ReactiveSubscriber<Object> {
        final List<Object> events = new ArrayList<>();
        Disposable3 handle;
        @Override public void onSubscribe(Disposable3 d) { handle = d; }
        @Override public void onNext(Object t) { events.add(t); }
        @Override public void onError(Throwable t) { events.add(t.getMessage()); }
        @Override public void onComplete() { events.add("done"); }
    }

    @Test
    public void downstreamGetsAWrapperThatDisposesTheUpstream() {
        final Disposable3 upstream = Disposable3.empty();
        Subscriber2<Object> source = o -> {
            o.onSubscribe(upstream);
            o.onNext("a");
            o.onComplete();
        };
        Recorder r = new Recorder();
        new ForwardingObservable<>(source).subscribe(r);

        assertNotSame(upstream, r.handle);
        assertEquals(Arrays.<Object>asList("a", "done"), r.events);
        assertFalse(r.handle.isDisposed());
        r.handle.dispose();
        assertTrue(upstream.isDisposed());
    }

    @Test
    public void aSecondUpstreamIsDisposedAndReported() {
        final Disposable3 first = Disposable3.empty();
        final Disposable3 second = Disposable3.empty();
        final List<Throwable> reported = new ArrayList<>();
        Thread current = Thread.currentThread();
        Thread.UncaughtExceptionHandler saved = current.getUncaughtExceptionHandler();
        current.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            Subscriber2<Object> source = o -> {
                o.onSubscribe(first);
                o.onSubscribe(second);
            };
            Recorder r = new Recorder();
            new ForwardingObservable<>(source).subscribe(r);

            assertTrue(second.isDisposed());
            assertFalse(first.isDisposed());
            assertEquals(1, reported.size());
            assertTrue(reported.get(0) instanceof IllegalStateException);
        } finally {
            current.setUncaughtExceptionHandler(saved);
        }
    }

    @Test
    public void theFlowableWrapperPassesRequestsAndCancelUpstream() {
        final List<Object> upstreamCalls = new ArrayList<>();
        final ReactiveSubscription upstream = new ReactiveSubscription() {
            @Override public void request(long n) { upstreamCalls.add(n); }
            @Override public void cancel() { upstreamCalls.add("cancel"); }
        };
        Publisher<Object> source = s -> s.onSubscribe(upstream);
        final ReactiveSubscription[] handed = new ReactiveSubscription[1];
        new ObservableWrapper2<>(source).subscribe(new Subscriber<Object>() {
            @Override public void onSubscribe(ReactiveSubscription s) { handed[0] = s; }
            @Override public void onNext(Object t) { }
            @Override public void onError(Throwable t) { }
            @Override public void onComplete() { }
        });

        assertNotSame(upstream, handed[0]);
        handed[0].request(5);
        handed[0].cancel();
        assertEquals(Arrays.<Object>asList(5L, "cancel"), upstreamCalls);
    }
}
