/*
 * Holds the current Disposable3 in its atomic slot. accept swaps in a new one and, if cancelled,
 * resets the parent's source; run hands control to parent.onRun.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedObserver
          extends AtomicReference<Disposable3>
          implements Runnable, Consumer5<Disposable3> {

  private static final long serialVersionUID = -4552101107598366241L;

  final TimedSource<?> parent;

  long scheduledTime;

  Disposable3 pendingValue;

  boolean done;

  TimedObserver( TimedSource<?> parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    parent.onRun(this);
  }

  @Override
  public void accept(Disposable3 d) {
    DisposableHelper.replace(this, d);
    // The cancelled check runs while holding the parent's monitor.
    synchronized( parent ) {
      if( cancelled ) {
        parent.source.reset();
      }
    }
  }
  boolean cancelled;

}
