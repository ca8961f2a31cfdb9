/*
 * Samples a source at a fixed period. onNext only overwrites the latest value held in the
 * inherited AtomicReference. A scheduler task runs this Runnable every period, and emitLatest
 * takes that value and sends it if downstream has demand. The upstream is asked for everything,
 * while downstream demand is tracked separately in requested. Completion stops the timer before
 * calling the subclass's tick, and errors stop it before going downstream.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class TimedSampleSubscriber<T> extends AtomicReference<T>
implements ValueSink<T>, ReactiveSubscription, Runnable {
  private static final long serialVersionUID = -3517602651313910099L;

  final Subscriber<? super T> downstream;

  final long period;

  final TimeUnit unit;

  final Scheduler7 scheduler;

  /**
   * Outstanding downstream demand: request adds to it and each emitted value subtracts 1.
   */
  final AtomicLong requested = new AtomicLong();

  /**
   * Holds the periodic task's disposable so that cancelTimer can stop it.
   */
  final SequentialDisposable timer = new SequentialDisposable();

  ReactiveSubscription upstream;

  public TimedSampleSubscriber(Subscriber<? super T> actual, long period, TimeUnit unit, Scheduler7 scheduler) {
    this.downstream = actual;
    this.period = period;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public void onSubscribe(ReactiveSubscription s) {
    if (SubscriptionHelper.validate(upstream, s)) {
      upstream = s;

      // Downstream gets its subscription before the timer starts or any values are requested.
      downstream.onSubscribe(this);

      timer.a(scheduler.scheduleAtFixedRate2(this, period, period, unit));

      // Unbounded demand lets values arrive freely; they overwrite one another until the next
      // sample.
      s.request(Long.MAX_VALUE);
    }
  }

  @Override
  public void onNext(T t) {
    // Only the most recent value between two samples survives.
    lazySet(t);
  }

  @Override
  public void onError(Throwable t) {
    cancelTimer();
    downstream.onError(t);
  }

  @Override
  public void onComplete() {
    // The timer is stopped first so that no periodic run follows the final tick.
    cancelTimer();
    tick();
  }

  void cancelTimer() {
    DisposableHelper.dispose(timer);
  }

  @Override
  public void request(long n) {
    if (SubscriptionHelper.validate(n)) {
      BackpressureUtils.getAndAddRequested(requested, n);
    }
  }

  @Override
  public void cancel() {
	cancelTimer();
    upstream.cancel();
  }

  /**
   * Called when the upstream completes.
   */
  public abstract void tick();

  void emitLatest() {
    // Clearing the slot stops the same value from being sent again at the next period when nothing
    // new has arrived.
    T value = getAndSet(null);

    if (value != null) {
      if (requested.get() != 0L) {
        downstream.onNext(value);
        BackpressureUtils.getAndSubtractRequested(requested, 1L);
      } else {
        // With no demand, the value is dropped, both the timer and the upstream are cancelled, and
        // downstream gets a MissingBackpressureException.
        cancel();

        char[] cs = new char[44];
        cs[6] = (char) (0xffffd6b4 ^ 0xffffd693);
        cs[17] = (char) (cs[6] ^ 0x52);
        cs[23] = (char) (cs[17] ^ 0x55);
        cs[34] = (char) (cs[23] ^ 0);
        cs[38] = (char) (cs[17] ^ 0);
        cs[26] = (char) (cs[17] ^ 0x55);
        cs[12] = (char) (cs[34] ^ 0x54);
        cs[22] = (char) (cs[26] ^ 0x45);
        cs[19] = (char) (cs[23] ^ 0);
        cs[0] = (char) (cs[17] ^ 0x36);
        cs[4] = (char) (cs[0] ^ 0x27);
        cs[16] = (char) (cs[26] ^ 0x4c);
        cs[8] = (char) (cs[22] ^ 0x45);
        cs[42] = (char) (cs[12] ^ 7);
        cs[27] = (char) (cs[42] ^ 0x1f);
        cs[5] = (char) (cs[4] ^ 0xa);
        cs[39] = (char) (cs[42] ^ 0x16);
        cs[31] = (char) (cs[34] ^ 0);
        cs[41] = (char) (cs[17] ^ 1);
        cs[37] = (char) (cs[38] ^ 4);
        cs[35] = (char) (cs[12] ^ 6);
        cs[11] = (char) (cs[23] ^ 0x49);
        cs[7] = (char) (cs[4] ^ 0x10);
        cs[30] = (char) (cs[16] ^ 7);
        cs[1] = (char) (cs[35] ^ 0x1d);
        cs[2] = (char) (cs[6] ^ 0x52);
        cs[3] = (char) (cs[4] ^ 8);
        cs[10] = (char) (cs[4] ^ 9);
        cs[21] = (char) (cs[26] ^ 0x55);
        cs[40] = (char) (cs[27] ^ 0x1f);
        cs[25] = (char) (cs[19] ^ 0x4f);
        cs[28] = (char) (cs[12] ^ 0x15);
        cs[15] = (char) (cs[6] ^ 0x46);
        cs[14] = (char) (cs[3] ^ 0x1a);
        cs[24] = (char) (cs[10] ^ 0x19);
        cs[32] = (char) (cs[22] ^ 0xa);
        cs[13] = (char) (cs[22] ^ 0x45);
        cs[33] = (char) (cs[25] ^ 9);
        cs[20] = (char) (cs[42] ^ 0x17);
        cs[18] = (char) (cs[30] ^ 0xe);
        cs[36] = (char) (cs[20] ^ 1);
        cs[43] = (char) (cs[1] ^ 0x4e);
        cs[29] = (char) (cs[10] ^ 0xe);
        cs[9] = (char) (cs[37] ^ 0x14);
        downstream.onError(new MissingBackpressureException(new String(cs).intern()));
      }
    }
  }
}
