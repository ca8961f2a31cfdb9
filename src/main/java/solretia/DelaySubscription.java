/*
 * Wraps a source so that each subscription goes through a new CompletableDelayObserver, which
 * receives this object and can therefore read the stored delay, time unit, scheduler and error
 * flag.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class DelaySubscription extends ObservableBase {
    final Callback7 source;

    final long delay;

    final TimeUnit unit;

    final Scheduler5 scheduler;

    final boolean delayError;

    public DelaySubscription(Callback7 source, long delay, TimeUnit unit, Scheduler5 scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(EventObserver2 observer) {
        // Each subscription gets its own composite, handed to the CompletableDelayObserver with this
        // and the observer.
        CompositeDisposable3 innerObserver = new CompositeDisposable3();

        // The source is subscribed at once inside subscribeActual, and no scheduling is done here.
        source.onResult(new CompletableDelayObserver(this, innerObserver, observer));
    }
}
