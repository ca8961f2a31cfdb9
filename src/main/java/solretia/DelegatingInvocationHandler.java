/*
 * Forwards proxy calls to a ServiceApi instance by method name, using a table built once from the
 * methods ServiceApi itself declares.
 */
package solretia;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessControlException;

import javax.annotation.CheckForNull;

public final class DelegatingInvocationHandler implements InvocationHandler {
  /** Methods declared directly on ServiceApi, keyed by name. */
  private static final FrozenMap<String, Method> methodsByName;

  static {
    MapBuilder builder = FrozenMap.builder();
    for (Method method : ServiceApi.class.getMethods()) {
      // Methods inherited from supertypes are skipped, so calling them on the proxy reaches the
      // unsupported branch.
      if (method.getDeclaringClass().equals(ServiceApi.class)) {
        try {
          method.setAccessible(true);
        } catch (AccessControlException accessDenied) {
          // Access may be refused here; the method is registered regardless.
        }
        builder.put(method.getName(), method);
      }
    }
    // Overloads share a name and therefore one key; buildKeepingLast decides which entry stays.
    methodsByName = builder.buildKeepingLast();
  }

  final ServiceApi<?> delegate;

  DelegatingInvocationHandler(ServiceApi<?> delegate) {
    this.delegate = delegate;
  }

  @Override
  public @CheckForNull Object invoke(Object proxy, Method method, @CheckForNull Object[] args)
      throws Throwable {
    String methodName = method.getName();
    Method delegateMethod = methodsByName.get(methodName);
    if (delegateMethod == null) {
      throw new UnsupportedOperationException(methodName);
    }
    try {
      // Lookup is by name only, so the arguments must fit the one stored method.
      return delegateMethod.invoke(delegate, args);
    } catch (InvocationTargetException e) {
      // Unwraps the reflection wrapper so callers see the delegate's own exception.
      throw e.getCause();
    }
  }
}
