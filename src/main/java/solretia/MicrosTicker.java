package solretia;

import java.util.concurrent.TimeUnit;

/**
 * A Ticker that can read microsecond time.
 *
 */
public class MicrosTicker extends MicroTimer {

   /** the delegate */
   final ElapsedTimer clock;

   public MicrosTicker() {
      // Readings count from construction of this ticker.
      this.clock = ElapsedTimer.start();
   }

   @Override
   public long readMicros() {
      return clock.elapsed(TimeUnit.MICROSECONDS);
   }

   @Override
   public void sleepMicros(long durationMicros) {
      // Zero or negative durations return at once without sleeping.
      if (durationMicros > 0) {
         SleepUtil.sleepUninterruptibly(durationMicros, TimeUnit.MICROSECONDS);
      }
   }
}
