/*
 * Supplier that stores a size, an age limit, a time unit, a scheduler and a truncate flag, and
 * passes them to a new TimedCache2 on each get call, so each call yields a separate buffer.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class ReplayBufferFactory<T>
  implements ThrowingSupplier<ReplayBuffer<T>>
{
  private final int bufferSize;
  private final long maxAge;
  private final TimeUnit timeUnit;
  private final Scheduler7 scheduler;
  final boolean eagerTruncate;
  
  ReplayBufferFactory(int size, long age, TimeUnit unit, Scheduler7 sch, boolean truncate) {
    this.bufferSize = size;
    this.maxAge = age;
    this.timeUnit = unit;
    this.scheduler = sch;
    this.eagerTruncate = truncate;
  }
  
  @Override
  public ReplayBuffer<T> get() {
    return new TimedCache2<>(this.bufferSize, this.maxAge, this.timeUnit, this.scheduler, this.eagerTruncate);
  }
}
