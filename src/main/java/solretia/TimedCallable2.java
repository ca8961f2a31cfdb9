/*
 * Callable that defers a call to Flow2.e with a fixed timeout, unit and selector until call runs.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedCallable2 implements Callable<BufferedFlow> {
   final Flow2 future;
   final long timeout;
   final TimeUnit unit;
   final Scheduler5 selector;

   TimedCallable2(Flow2 future, long timeout, TimeUnit unit, Scheduler5 selector) {
      this.future = future;
      this.timeout = timeout;
      this.unit = unit;
      this.selector = selector;
   }

   @Override
   public BufferedFlow call() {
      // Each call passes the stored values again and returns the resulting BufferedFlow directly,
      // so the callable can be run more than once.
      return this.future.e(this.timeout, this.unit, this.selector);
   }
}
