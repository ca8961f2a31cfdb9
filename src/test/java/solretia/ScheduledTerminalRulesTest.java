package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Completable terminal signals handed to a scheduler (SubscribeOnOperator2 over
 * DelayedCompletionObserver) and the immediate scheduler (ImmediateScheduler).
 */
public class ScheduledTerminalRulesTest {

    /** Keeps the tasks until the test runs them. */
    static final class QueueScheduler extends Scheduler5 {
        final List<Runnable> tasks = new ArrayList<>();
        @Override public ScheduledExecutorBase createWorker() { throw new UnsupportedOperationException(); }
        @Override public Disposable2 scheduleDirect(Runnable run) {
            tasks.add(run);
            return Disposables.empty();
        }
    }

    static final class Recorder implements EventObserver2 {
        final List<Object> events = new ArrayList<>();
        @Override public void onSubscribe(Disposable2 d) { }
        @Override public void onError(Throwable e) { events.add(e.getMessage()); }
        @Override public void onComplete() { events.add("done"); }
    }

    @Test
    public void completionAndErrorReachDownstreamOnlyFromTheScheduler() {
        QueueScheduler scheduler = new QueueScheduler();
        Recorder completed = new Recorder();
        new SubscribeOnOperator2(o -> {
            o.onSubscribe(Disposables.empty());
            o.onComplete();
        }, scheduler).subscribe(completed);
        Recorder failed = new Recorder();
        new SubscribeOnOperator2(o -> {
            o.onSubscribe(Disposables.empty());
            o.onError(new IllegalStateException("failed"));
        }, scheduler).subscribe(failed);

        assertEquals(Collections.emptyList(), completed.events);
        assertEquals(Collections.emptyList(), failed.events);
        for (Runnable r : scheduler.tasks) {
            r.run();
        }
        assertEquals(Arrays.<Object>asList("done"), completed.events);
        assertEquals(Arrays.<Object>asList("failed"), failed.events);
    }

    @Test
    public void theImmediateSchedulerRunsAtOnceAndRefusesDelays() {
        final List<String> ran = new ArrayList<>();
        Disposable2 d = ImmediateScheduler.INSTANCE.scheduleDirect(() -> ran.add("now"));
        assertEquals(Arrays.asList("now"), ran);
        assertTrue(d.isDisposed());

        try {
            ImmediateScheduler.INSTANCE.scheduleDirect(() -> ran.add("later"), 1, TimeUnit.SECONDS);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            ImmediateScheduler.INSTANCE.schedulePeriodicallyDirect(() -> ran.add("again"), 0, 1, TimeUnit.SECONDS);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals(Arrays.asList("now"), ran);
    }
}
