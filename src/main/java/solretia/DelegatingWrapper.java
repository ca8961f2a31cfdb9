/*
 * Passes the given WrappedSource unchanged to ForwardingNavigableMapBase and adds nothing of its
 * own.
 */
package solretia;

public class DelegatingWrapper extends ForwardingNavigableMapBase {
  public DelegatingWrapper(WrappedSource
                               navigableMap) {
    super(navigableMap);
  }
}
