/*
 * Emits a source callback's result with a time limit. On subscribe, a scheduler task is armed for
 * the timeout and the source is then observed. Both use the same composite disposable and the same
 * AtomicBoolean.
 */
package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutObservable4  extends ObservableBase {

    final Callback7 source;

    final long timeout;

    final TimeUnit unit;

    final Scheduler5 scheduler;

    final Callback7 fallback;

    public TimeoutObservable4(Callback7 source,
                                            long timeout, TimeUnit unit, Scheduler5 scheduler, Callback7 fallback) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(EventObserver2 observer) {
        CompositeDisposable3 set = new CompositeDisposable3();
        // The composite is handed out first, so the observer can dispose of both the timer and the
        // source subscription together.
        observer.onSubscribe(set);

        final AtomicBoolean once = new AtomicBoolean();

        // The timer is armed before the source is subscribed, so the timeout counts from the
        // moment of subscription.
        set.add(scheduler.scheduleDirect(new ObserverHolder(this, once, set, observer), timeout, unit));

        source.onResult(new OnceObserver(this, set, once, observer));
    }
}
