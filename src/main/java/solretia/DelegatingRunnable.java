/*
 * Runnable that, when run, calls tryTerminate on the subscriber it was built with.
 */
package solretia;

final public class DelegatingRunnable implements Runnable {
  final TimedWindowSubscriber2 owner;

  DelegatingRunnable( final TimedWindowSubscriber2 owner){ this.owner = owner; }

  @Override
  public void run(){ this.owner.tryTerminate(); }
}
