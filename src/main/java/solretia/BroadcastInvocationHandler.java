/*
 * Turns each call made on a dynamic proxy into the same call on every member of the listener
 * group, in iteration order, and always returns null.
 */
package solretia;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Iterator;

public class BroadcastInvocationHandler implements InvocationHandler {
  final ListenerGroup group;

  protected BroadcastInvocationHandler(ListenerGroup col) {
    this.group = col;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    for ( Iterator e = group.members.iterator(); e.hasNext();) {
      // Method.invoke wraps any exception a member throws, and that exception skips the members
      // still left in the loop.
      method.invoke( e.next(), args);
    }
    return null;
  }
}
