package solretia;

/**
 * Hands the start and stop work of a {@link ScheduledService} to its executor.
 */
public final class ExecutorAction extends ScheduleContext {

  /**
   * The service whose work this action runs. Set in the constructor.
   */
  final ScheduledService owner;

  ExecutorAction(ScheduledService owner) {
    this.owner = owner;
  }

  @Override
  public final void onStart() {
    // A new decorated executor is built on every call, so a changed owner executor or label takes
    // effect on the next start or stop.
    DirectExecutors.decorate(owner.executor(), owner.label).execute(new DrainRunnable(this));
  }

  @Override public final void onStop() {
    DirectExecutors.decorate(owner.executor(), owner.label).execute(new StopRunnable(this));
  }

  @Override public String toString() {
    return owner.toString();
  }
}
