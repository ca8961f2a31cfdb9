package solretia;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Rules of the flowable join (JoinObservable, JoinSubscription) and the observable group join (ObservableJoin, JoinObserver2). */
public class FlowableJoinRulesTest {

    /** A publisher the test drives by hand. */
    static final class ManualPublisher<T> implements Publisher<T> {
        Subscriber<? super T> downstream;

        @Override
        public void subscribe(Subscriber<? super T> s) {
            downstream = s;
            s.onSubscribe(new ReactiveSubscription() {
                @Override
                public void request(long n) {
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    static final class Recording implements Subscriber<String> {
        final long initial;
        final List<String> got = new ArrayList<>();

        Recording(long initial) {
            this.initial = initial;
        }

        @Override
        public void onSubscribe(ReactiveSubscription s) {
            s.request(initial);
        }

        @Override
        public void onNext(String t) {
            got.add(t);
        }

        @Override
        public void onError(Throwable t) {
            got.add(t.getClass().getSimpleName());
        }

        @Override
        public void onComplete() {
            got.add("complete");
        }
    }

    final ManualPublisher<Integer> left = new ManualPublisher<>();
    final ManualPublisher<String> right = new ManualPublisher<>();
    final List<ManualPublisher<Object>> leftDurations = new ArrayList<>();

    Recording join(long request) {
        Recording down = new Recording(request);
        new JoinObservable<Integer, String, Object, Object, String>(left, right,
                l -> {
                    ManualPublisher<Object> d = new ManualPublisher<>();
                    leftDurations.add(d);
                    return d;
                },
                r -> new ManualPublisher<Object>(),
                (l, r) -> l + r).subscribe(down);
        return down;
    }

    @Test
    public void valuesWhoseDurationsOverlapArePairedInArrivalOrderAndBothEndsComplete() {
        Recording down = join(Long.MAX_VALUE);

        left.downstream.onNext(1);
        right.downstream.onNext("a");
        leftDurations.get(0).downstream.onNext("end");
        right.downstream.onNext("b");
        left.downstream.onNext(2);
        left.downstream.onComplete();
        right.downstream.onComplete();

        assertEquals(List.of("1a", "2a", "2b", "complete"), down.got);
    }

    @Test
    public void moreResultsThanRequestedEndTheJoinWithMissingBackpressure() {
        Recording down = join(1);

        right.downstream.onNext("a");
        right.downstream.onNext("b");
        left.downstream.onNext(1);

        assertEquals(List.of("1a", "MissingBackpressureException"), down.got);
    }

    /** An observable source the test drives by hand. */
    static final class ManualSource<T> implements Subscriber2<T> {
        ReactiveSubscriber<? super T> downstream;

        @Override
        public void subscribe(ReactiveSubscriber<? super T> s) {
            downstream = s;
            s.onSubscribe(Disposable3.empty());
        }
    }

    /** Records every signal it gets under a label. */
    static final class Log<T> implements ReactiveSubscriber<T> {
        final String label;
        final List<String> log;

        Log(String label, List<String> log) {
            this.label = label;
            this.log = log;
        }

        @Override
        public void onSubscribe(Disposable3 d) {
        }

        @Override
        public void onNext(T t) {
            log.add(label + t);
        }

        @Override
        public void onError(Throwable t) {
            log.add(label + "error");
        }

        @Override
        public void onComplete() {
            log.add(label + "complete");
        }
    }

    @Test
    public void groupJoinWindowsGetTheRightValuesWhileTheirLeftValueLasts() {
        ManualSource<Integer> groupLeft = new ManualSource<>();
        ManualSource<String> groupRight = new ManualSource<>();
        List<ManualSource<Object>> durations = new ArrayList<>();
        List<String> log = new ArrayList<>();
        new ObservableJoin<Integer, String, Object, Object, Integer>(groupLeft, groupRight,
                l -> {
                    ManualSource<Object> d = new ManualSource<>();
                    durations.add(d);
                    return d;
                },
                r -> new ManualSource<Object>(),
                (l, window) -> {
                    window.subscribe(new Log<>("w" + l + ":", log));
                    return l;
                }).subscribe(new Log<>("down:", log));

        groupLeft.downstream.onNext(1);
        groupRight.downstream.onNext("a");
        groupLeft.downstream.onNext(2);
        durations.get(0).downstream.onComplete();
        groupRight.downstream.onNext("b");
        groupLeft.downstream.onComplete();
        groupRight.downstream.onComplete();

        assertEquals(List.of("down:1", "w1:a", "down:2", "w2:a", "w1:complete", "w2:b", "w2:complete", "down:complete"), log);
    }
}
