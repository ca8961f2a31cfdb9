/*
 * Adds fifteen volatile long counters to what CounterHolder2 holds; it declares no methods, so all
 * access goes directly to these package-visible fields.
 */
package solretia;

public class CounterState4 extends CounterHolder2 {
  volatile long sequence;
  volatile long generation;
  volatile long inFlight;
  volatile long sentBytes;
  volatile long updates;
  volatile long version;
  volatile long yields;
  volatile long cursor;
  volatile long pending;
  volatile long count;
  volatile long position;
  volatile long queued;
  volatile long retries;
  volatile long size;
  volatile long capacity;
}
