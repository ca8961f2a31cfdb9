/*
 * An Observable of Long that runs a TimerDisposable on scheduler, first after initialDelay and
 * then every period, both in unit. The observer receives the emitter before any scheduling
 * happens.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class TimerObservable extends Observable3<Long> {
   final long initialDelay;
   final long period;
   final TimeUnit unit;
   final Scheduler7 scheduler;

   public TimerObservable(long initialDelay, long period, TimeUnit unit, Scheduler7 scheduler) {
      this.initialDelay = initialDelay;
      this.period = period;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public void subscribeActual(ReactiveSubscriber<? super Long> observer) {
      TimerDisposable emitter = new TimerDisposable(observer);
      // onSubscribe runs before scheduling, so the observer already holds the disposable when the
      // first run can happen.
      observer.onSubscribe(emitter);
      Scheduler7 scheduler = this.scheduler;
      // A TrampolineScheduler is handled through its own worker. That worker is set as the
      // emitter's resource before schedulePeriodically is called.
      if (scheduler instanceof TrampolineScheduler) {
         AbstractScheduler worker = scheduler.createWorker();
         emitter.setResource(worker);
         worker.schedulePeriodically(emitter, this.initialDelay, this.period, this.unit);
      } else {
         // Here the handle returned by scheduleAtFixedRate2 becomes the resource, so it is set
         // only after scheduling has started.
         emitter.setResource(scheduler.scheduleAtFixedRate2(emitter, this.initialDelay, this.period, this.unit));
      }
   }
}
