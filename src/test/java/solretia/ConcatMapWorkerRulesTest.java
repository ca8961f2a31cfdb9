package solretia;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * concatMap on a worker (FlatMapSubscriber8 over BaseConcatMapSubscriber and its inner arbiter ForwardingSubscriber3),
 * and concatMap over single-value sources (FlatMapSubscriber).
 */
public class ConcatMapWorkerRulesTest {

    static final class Recorder implements Subscriber<Integer> {
        final List<Object> events = new ArrayList<>();
        ReactiveSubscription upstream;
        @Override public void onSubscribe(ReactiveSubscription s) { upstream = s; s.request(3); }
        @Override public void onNext(Integer t) { events.add(t); }
        @Override public void onError(Throwable t) { events.add("error " + t.getMessage()); }
        @Override public void onComplete() { events.add("done"); }
    }

    /** Emits the values as they are requested, then completes. */
    static Publisher<Integer> items(final Integer... values) {
        return s -> s.onSubscribe(new ReactiveSubscription() {
            int index;
            boolean finished;

            @Override
            public void request(long n) {
                for (long i = 0; i < n && index < values.length; i++) {
                    s.onNext(values[index++]);
                }
                if (index == values.length && !finished) {
                    finished = true;
                    s.onComplete();
                }
            }

            @Override
            public void cancel() {
                finished = true;
            }
        });
    }

    @Test
    public void innerPublishersRunOneAfterAnotherAndTheRequestsCarryOverBetweenThem() {
        Recorder down = new Recorder();
        FlatMapSubscriber8<Integer, Integer> concat = new FlatMapSubscriber8<>(down,
                v -> items(v * 10, v * 10 + 1), 2, false, new ImmediateScheduler2());
        concat.accept(new ReactiveSubscription() {
            @Override public void request(long n) { }
            @Override public void cancel() { }
        });

        concat.onNext(1);
        concat.onNext(2);
        concat.onComplete();
        assertEquals(Arrays.<Object>asList(10, 11, 20), down.events);

        down.upstream.request(10);
        assertEquals(Arrays.<Object>asList(10, 11, 20, 21, "done"), down.events);
    }

    @Test
    public void innerErrorAfterCancelGoesToTheUncaughtExceptionHandler() {
        List<ReactiveObserver<? super Integer>> inners = new ArrayList<>();
        FlatMapSubscriber<Integer, Integer> concat = new FlatMapSubscriber<>(new Recorder(),
                v -> (SourceAcceptor<Integer>) inners::add, 2, ErrorMode2.IMMEDIATE);
        concat.accept(new ReactiveSubscription() {
            @Override public void request(long n) { }
            @Override public void cancel() { }
        });
        concat.onNext(1);
        concat.cancel();

        List<Throwable> uncaught = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler saved = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        IllegalStateException late = new IllegalStateException("late");
        try {
            inners.get(0).onError(late);
        } finally {
            thread.setUncaughtExceptionHandler(saved);
        }
        assertEquals(Arrays.<Throwable>asList(late), uncaught);
    }
}
