/*
 * Keeps an AtomicLong counter in a subclass of PaddedCounters, so it is declared after the
 * inherited padding fields.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;

public class CounterHolder2 extends PaddedCounters {
  final AtomicLong counter = new AtomicLong();
}
