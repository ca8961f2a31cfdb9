package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Sources without backpressure seen as backpressured Observable2s: a single-value source through
 * FlowableWrapperFunction (SourceFlowable, SubscriptionForwarder2) and an observable source through
 * UpstreamObservable (SubscriberObserver).
 */
public class FlowableBridgeRulesTest {

    static final class Recorder implements Subscriber<Object> {
        final List<Object> events = new ArrayList<>();
        ReactiveSubscription subscription;
        @Override public void onSubscribe(ReactiveSubscription s) { subscription = s; }
        @Override public void onNext(Object t) { events.add(t); }
        @Override public void onError(Throwable t) { events.add(t.getMessage()); }
        @Override public void onComplete() { events.add("done"); }
    }

    /** A single-value source that keeps the observer it was handed. */
    static final class HeldSource implements SourceAcceptor<Object> {
        ReactiveObserver<? super Object> observer;
        final Disposable3 upstream = Disposable3.empty();
        @Override public void accept(ReactiveObserver<? super Object> o) {
            observer = o;
            o.onSubscribe(upstream);
        }
    }

    static Publisher<Object> toFlowable(SourceAcceptor<Object> source) throws Throwable {
        return FlowableWrapperFunction.<Object>getInstance().apply(source);
    }

    @Test
    public void theValueWaitsForTheFirstRequestThenCompletes() throws Throwable {
        HeldSource source = new HeldSource();
        Recorder r = new Recorder();
        toFlowable(source).subscribe(r);

        source.observer.onNext2("v");
        assertEquals(Collections.emptyList(), r.events);

        r.subscription.request(1);
        assertEquals(Arrays.<Object>asList("v", "done"), r.events);
    }

    @Test
    public void cancelDisposesTheSourceAndDropsTheHeldValue() throws Throwable {
        HeldSource source = new HeldSource();
        Recorder r = new Recorder();
        toFlowable(source).subscribe(r);
        source.observer.onNext2("v");

        r.subscription.cancel();
        r.subscription.request(1);

        assertTrue(source.upstream.isDisposed());
        assertEquals(Collections.emptyList(), r.events);
    }

    @Test
    public void anErrorPassesWithoutARequest() throws Throwable {
        HeldSource source = new HeldSource();
        Recorder r = new Recorder();
        toFlowable(source).subscribe(r);

        source.observer.onError(new IllegalStateException("failed"));

        assertEquals(Arrays.<Object>asList("failed"), r.events);
    }

    @Test
    public void anObservableSourceIsNotSlowedByRequestsAndCancelDisposesIt() {
        final Disposable3 upstream = Disposable3.empty();
        Subscriber2<Object> source = o -> {
            o.onSubscribe(upstream);
            o.onNext(1);
            o.onNext(2);
        };
        Recorder r = new Recorder();
        new UpstreamObservable<>(source).subscribe(r);

        assertEquals(Arrays.<Object>asList(1, 2), r.events);
        r.subscription.cancel();
        assertTrue(upstream.isDisposed());
    }
}
