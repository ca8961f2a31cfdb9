/*
 * The parent resolver passed to the constructor is not stored; only the guarded variable and
 * delegate are kept. Declarations are compared with equals, so any variable of the same generic
 * class or method is returned unchanged, not only the guarded variable itself.
 */
package solretia;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Leaves type variables of the guarded declaration unresolved and delegates all others.
 */
public class GuardedVariableResolver extends VariableResolver {

  final TypeVariable variable;
  final VariableResolver delegate;

  GuardedVariableResolver(VariableResolver parent, TypeVariable variable, VariableResolver delegate) {
    this.variable = variable;
    this.delegate = delegate;
  }

  @Override
  public Type resolve(TypeVariable<?> variable, VariableResolver contextual) {
    if (variable.getGenericDeclaration().equals(this.variable.getGenericDeclaration()))
      return variable;

    return delegate.resolve(variable, contextual);
  }
}
