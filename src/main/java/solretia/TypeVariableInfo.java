/*
 * Holds the parts of a type variable (its declaring element, name and bounds) and supplies
 * equality that works with java.lang.reflect.TypeVariable. When ProxyFlags.usesProxy is off, it
 * compares against any TypeVariable by name and declaration. When it is on, it accepts only proxy
 * objects whose handler is a DelegatingInvocationHandler, and compares the name, declaration and
 * bounds of the TypeVariableInfo behind that handler.
 */
package solretia;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import javax.annotation.CheckForNull;

public final class TypeVariableInfo<D extends GenericDeclaration> {
  private final D declaration;
  private final String variableName;
  private final FixedList<Type> bounds;

  TypeVariableInfo(D declaration, String variableName, Type[] bounds) {
    // The bounds are checked through TypeNames first, and then the declaration and name must be
    // non-null.
    TypeNames.access$4300(bounds, "bound for type variable");
    this.declaration = Preconditions5.checkNotNull(declaration);
    this.variableName = Preconditions5.checkNotNull(variableName);
    this.bounds = FixedList.copyOf(bounds);
  }

  public Type[] getBoundTypes() {
    return TypeNames.access$4500(bounds);
  }

  public D getDeclaringEntity() {
    return declaration;
  }

  public String getTypeVariableName() {
    return variableName;
  }

  public String getTypeName() {
    return variableName;
  }

  @Override
  public String toString() {
    return variableName;
  }

  @Override
  public int hashCode() {
    // Bounds are left out of the hash, which stays consistent with equals because both branches of
    // equals require a matching name and declaration.
    return declaration.hashCode() ^ variableName.hashCode();
  }

  @Override
  public boolean equals(@CheckForNull Object obj) {
    // Without proxies, any TypeVariable with the same name and declaring element counts as equal,
    // whatever its bounds.
    if (!ProxyFlags.usesProxy) {
      if (obj instanceof TypeVariable) {
        TypeVariable<?> that = (TypeVariable<?>) obj;
        return this.variableName.equals(that.getName())
            && this.declaration.equals(that.getGenericDeclaration());
      } else {
        return false;
      }
    }
    if (obj == null || !Proxy.isProxyClass(obj.getClass())) {
      return false;
    }
    InvocationHandler handler = Proxy.getInvocationHandler(obj);
    if (!(handler instanceof DelegatingInvocationHandler)) {
      return false;
    }
    // Bounds are compared only in this branch, where the other side's TypeVariableInfo can be
    // reached through its handler.
    TypeVariableInfo<?> typeVariableInfo = ((DelegatingInvocationHandler) handler).delegate;
    return this.variableName.equals(typeVariableInfo.getTypeVariableName())
        && this.declaration.equals(typeVariableInfo.getDeclaringEntity())
        && this.bounds.equals(typeVariableInfo.bounds);
  }
}
