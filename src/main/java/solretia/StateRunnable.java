/*
 * Captures an owner and an open flag at construction and passes that flag to owner.setOpen when
 * run, so the change can be queued and applied later.
 */
package solretia;

public final class StateRunnable implements Runnable {
  final StateHolder<?> owner;

  final boolean open;

  StateRunnable(StateHolder<?> owner, boolean open) {
    this.owner = owner;
    this.open = open;
  }

  @Override
  public void run() {
    owner.setOpen(open);
  }
}
