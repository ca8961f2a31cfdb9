/*
 * Adapts a Future to ThrowingRunnable2: run blocks until the future completes, discards the
 * result, and lets anything get throws propagate.
 */
package solretia;

import java.util.concurrent.Future;

public final class FutureAwaiter2 implements ThrowingRunnable2 {
        final Future<?> future;

        FutureAwaiter2(Future<?> f) {
            super();
            this.future = f;
        }

        @Override
        public void run() throws Exception {
            future.get();
        }
    }
