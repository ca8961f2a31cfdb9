package solretia;

import java.util.Objects;

import javax.annotation.CheckForNull;

/** A snapshot of a service's state. */
public final class ServiceStatus {
  final KeyType state;
  final boolean shutdownWhenStarted;
  @CheckForNull final Throwable failureCause;

  ServiceStatus(KeyType state) {
    this(state, false, null);
  }

  ServiceStatus(
      KeyType state, boolean shutdownWhenStarted, @CheckForNull Throwable failureCause) {
    // shutdownWhenStarted is allowed only together with STARTING.
    Preconditions5.checkArgument(
        !shutdownWhenStarted || state == KeyType.STARTING,
        "shutdownWhenStartupFinishes can only be set if state is STARTING. Got %s instead.",
        state);
    // failureCause must be non-null exactly when the state is FAILED.
    Preconditions5.checkArguments(
        (failureCause != null) == (state == KeyType.FAILED),
        "A failure cause should be set if and only if the state is failed.  Got %s and %s instead.",
        state,
        failureCause);
    this.state = state;
    this.shutdownWhenStarted = shutdownWhenStarted;
    this.failureCause = failureCause;
  }

  KeyType getState() {
    // A STARTING service with a pending shutdown is reported as STOPPING.
    return shutdownWhenStarted && state == KeyType.STARTING ? KeyType.STOPPING : state;
  }

  Throwable getFailureCause() {
    Preconditions5.checkState(
        state == KeyType.FAILED,
        "failureCause() is only valid if the service has failed, service is %s",
        state);
    // Cannot fail here: the constructor ensures FAILED always comes with a cause.
    return Objects.requireNonNull(failureCause);
  }
}
