package solretia;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Flow;

import org.junit.Test;

/**
 * The adapters between java.util.concurrent.Flow and the project's Subscriber/Publisher: signals
 * pass unchanged both ways, and demand and cancellation reach the subscription on the other side.
 */
public class FlowAdapterRulesTest {

    /** Records every call a subscription gets, as Flow or as ReactiveSubscription. */
    private static final class CallLog implements Flow.Subscription, ReactiveSubscription {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void request(long n) {
            calls.add(n);
        }

        @Override
        public void cancel() {
            calls.add("cancel");
        }
    }

    private static final class Recorder<T> implements Subscriber<T> {
        final List<Object> events = new ArrayList<>();
        ReactiveSubscription subscription;

        @Override
        public void onSubscribe(ReactiveSubscription s) {
            subscription = s;
            events.add("subscribed");
        }

        @Override
        public void onNext(T t) {
            events.add(t);
        }

        @Override
        public void onError(Throwable t) {
            events.add(t);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    @Test
    public void flowPublisherSignalsReachTheSubscriberAndDemandGoesBack() {
        CallLog upstream = new CallLog();
        IllegalStateException failure = new IllegalStateException("down");
        Flow.Publisher<String> flow = s -> {
            s.onSubscribe(upstream);
            s.onNext("one");
            s.onError(failure);
        };
        Recorder<String> recorder = new Recorder<>();

        new PublisherAdapter<>(flow).subscribe(recorder);
        recorder.subscription.request(3);
        recorder.subscription.cancel();

        assertEquals(List.of("subscribed", "one", failure), recorder.events);
        assertEquals(List.of(3L, "cancel"), upstream.calls);
    }

    @Test
    public void processorTakesFlowSignalsAndServesFlowSubscribers() {
        CallLog fromProcessor = new CallLog();
        List<Object> seen = new ArrayList<>();
        Recorder<Integer> input = new Recorder<>();
        Mapping<Integer, String> mapping = new Mapping<Integer, String>() {
            @Override
            public void onSubscribe(ReactiveSubscription s) {
                input.onSubscribe(s);
            }

            @Override
            public void onNext(Integer t) {
                input.onNext(t);
            }

            @Override
            public void onError(Throwable t) {
                input.onError(t);
            }

            @Override
            public void onComplete() {
                input.onComplete();
            }

            @Override
            public void subscribe(Subscriber<? super String> s) {
                s.onSubscribe(fromProcessor);
                s.onNext("mapped");
                s.onComplete();
            }
        };
        FlowProcessorAdapter<Integer, String> processor = new FlowProcessorAdapter<>(mapping);

        CallLog upstream = new CallLog();
        processor.onSubscribe(upstream);
        processor.onNext(7);
        processor.onComplete();
        input.subscription.request(1);
        assertEquals(List.of("subscribed", 7, "complete"), input.events);
        assertEquals(List.of(1L), upstream.calls);

        processor.subscribe(new Flow.Subscriber<String>() {
            @Override
            public void onSubscribe(Flow.Subscription s) {
                seen.add("subscribed");
                s.request(5);
                s.cancel();
            }

            @Override
            public void onNext(String item) {
                seen.add(item);
            }

            @Override
            public void onError(Throwable throwable) {
                seen.add(throwable);
            }

            @Override
            public void onComplete() {
                seen.add("complete");
            }
        });
        assertEquals(List.of("subscribed", "mapped", "complete"), seen);
        assertEquals(List.of(5L, "cancel"), fromProcessor.calls);
    }
}
