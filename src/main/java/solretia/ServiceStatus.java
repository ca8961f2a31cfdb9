/*
 * Immutable record of a Guava Service state plus two extras: a flag asking for shutdown once
 * startup finishes, and a failure cause. The constructor enforces that the flag is set only in
 * STARTING and that a cause is present exactly when the state is FAILED.
 */
package solretia;

import com.google.common.util.concurrent.Service;

import java.util.Objects;

import javax.annotation.CheckForNull;

/** A snapshot of a service's state. */
public final class ServiceStatus {
  final Service.State state;
  final boolean shutdownWhenStarted;
  @CheckForNull final Throwable failureCause;

  ServiceStatus(Service.State state) {
    this(state, false, null);
  }

  ServiceStatus(
      Service.State state, boolean shutdownWhenStarted, @CheckForNull Throwable failureCause) {
    Preconditions5.checkArgument(
        !shutdownWhenStarted || state == Service.State.STARTING,
        "shutdownWhenStartupFinishes can only be set if state is STARTING. Got %s instead.",
        state);
    Preconditions5.checkArguments(
        (failureCause != null) == (state == Service.State.FAILED),
        "A failure cause should be set if and only if the state is failed.  Got %s and %s instead.",
        state,
        failureCause);
    this.state = state;
    this.shutdownWhenStarted = shutdownWhenStarted;
    this.failureCause = failureCause;
  }

  Service.State getState() {
    // A pending shutdown is reported as STOPPING while the service is still starting; for example,
    // (STARTING, true) reads as STOPPING, and (STARTING, false) stays STARTING.
    return shutdownWhenStarted && state == Service.State.STARTING ? Service.State.STOPPING : state;
  }

  Throwable getFailureCause() {
    Preconditions5.checkState(
        state == Service.State.FAILED,
        "failureCause() is only valid if the service has failed, service is %s",
        state);
    // The state check above, combined with the constructor's rule, guarantees a non-null cause
    // here.
    return Objects.requireNonNull(failureCause);
  }
}
