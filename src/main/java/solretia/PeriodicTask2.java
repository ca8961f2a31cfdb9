package solretia;

import java.util.concurrent.TimeUnit;

/**
 * Runs a decorated action and, unless disposed, schedules itself again for the next period.
 */
public final class PeriodicTask2 implements Runnable, ScheduledTask {

  final AbstractScheduler owner;

  final Runnable decoratedRun;

  final long periodNanos;

  final SequentialDisposable sd;

  long lastRunNanos;

  long nextStartNanos;

  long startNanos;


  PeriodicTask2(
      AbstractScheduler owner,
      long firstStartInNanoseconds,
      Runnable decoratedRun,
      long firstNowNanoseconds,
      SequentialDisposable sd,
      long periodInNanoseconds) {
    super();
    this.owner = owner;
    this.decoratedRun = decoratedRun;
    this.sd = sd;
    this.periodNanos = periodInNanoseconds;
    this.lastRunNanos = firstNowNanoseconds;
    this.nextStartNanos = firstStartInNanoseconds;
  }

  @Override
  public void run() {
    decoratedRun.run();
    if (!sd.isDisposed()) {
      AbstractScheduler s = owner;
      long now = s.now(TimeUnit.NANOSECONDS);

      long startInNanoseconds;
      if ((now + Scheduler7.delayNanos) < lastRunNanos || now >= (lastRunNanos + periodNanos + Scheduler7.delayNanos)) { // clock went back or the run came too late
        startInNanoseconds = now + periodNanos;
        nextStartNanos = startInNanoseconds - (periodNanos * (++startNanos)); // prepare for next iteration of the formula : (now + n * period - x) - now = period * n - x
      } else {
        startInNanoseconds = nextStartNanos + (++startNanos * periodNanos); // (start + n * period - x) - now
      }
      lastRunNanos = now;
      sd.a(s.scheduleDelayed(this, startInNanoseconds - now, TimeUnit.NANOSECONDS));
    }
  }

  @Override
  public Runnable getRunnable() {
    return decoratedRun;
  }

}
