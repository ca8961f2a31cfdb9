/*
 * Measures time with a Guava Stopwatch started in the constructor, so readMicros gives whole
 * microseconds elapsed since this object was created.
 */
package solretia;

import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.Uninterruptibles;
import java.util.concurrent.TimeUnit;

/**
 * A Ticker that can read microsecond time.
 *
 */
public class MicrosTicker extends MicroTimer {

   /** the delegate */
   final Stopwatch clock;

   public MicrosTicker() {
      this.clock = Stopwatch.createStarted();
   }

   @Override
   public long readMicros() {
      return clock.elapsed(TimeUnit.MICROSECONDS);
   }

   @Override
   public void sleepMicros(long durationMicros) {
      // Zero or negative durations return at once; positive ones keep sleeping through interrupts.
      if (durationMicros > 0) {
         Uninterruptibles.sleepUninterruptibly(durationMicros, TimeUnit.MICROSECONDS);
      }
   }
}
