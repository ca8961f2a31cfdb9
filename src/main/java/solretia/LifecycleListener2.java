/*
 * Reacts to host state changes. On Tier5.fourth it returns false if the host is destroyed. If the
 * host has started, it sets resumePending and posts the host's pending task to its handler. Every
 * other case returns true.
 */
package solretia;

public final class LifecycleListener2
        implements LifecycleCallbacks
{

  final LifecycleHost host;

  LifecycleListener2(LifecycleHost host)
  {
    this.host = host;
  }

  @Override
  public boolean onStateChanged(Tier5 state)
  {
    if (state == Tier5.fourth)
    {
      HostState currentState = host.state;

      if (currentState == HostState.DESTROYED) return false;

      if (currentState == HostState.STARTED)
      {
        host.resumePending = true;
        host.handler.post(host.pendingTask);
      }
    }
    return true;
  }
}
