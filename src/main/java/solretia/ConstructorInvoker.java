/*
 * Adapts a reflective Constructor to AbstractInvokable so a constructor can be described and
 * called like a method. invoke builds a new instance from args and ignores the receiver. The type
 * queries describe the constructor as written in source. getParameterTypes hides the
 * outer-instance parameter of inner classes, getTypeParameters2 joins class and constructor type
 * variables, and getOwnerType reports the declaring class, parameterized by its own variables when
 * it is generic.
 */
package solretia;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

public class ConstructorInvoker<T>
  extends AbstractInvokable<T, T> {
  final Constructor<?> constructor;

  @Override
  public final Object invoke(@CheckForNull Object receiver, Object[] args) throws InvocationTargetException, IllegalAccessException {
    try {
      return this.constructor.newInstance(args);
    } catch (InstantiationException e) {
      // InstantiationException becomes an unchecked exception with the message "<constructor>
      // failed.", and the 8 reserved is the length of " failed.". InvocationTargetException and
      // IllegalAccessException propagate unchanged.
      String str = String.valueOf(this.constructor); throw new RuntimeException((new StringBuilder(8 + str.length()))
          .append(str).append(" failed.").toString(), e);
    }
  }

  ConstructorInvoker(Constructor<?> constructor) {
    super(constructor);
    this.constructor = constructor;
  }

  @Override
  public final boolean isVarArgs() {
    return this.constructor.isVarArgs();
  }

  @Override
  public final boolean isAbstract() {
    // A constructor can never be abstract, so the answer is fixed.
    return false;
  }

  @Override
  public Type[] getParameterTypes() {
    Type[] types = this.constructor.getGenericParameterTypes();
    if (types.length > 0 && isNonStaticInner()) {
      // The first entry is dropped only when the generic and raw counts agree and the first raw
      // type is the enclosing class. For example, raw [Outer, String] with generic [Outer, String]
      // gives [String], while a generic list that already leaves Outer out is returned as is.
      Class<?>[] rawTypes = this.constructor.getParameterTypes();
      // drop the implicit enclosing-instance parameter
      if (types.length == rawTypes.length && rawTypes[0] == getDeclaringClass().getEnclosingClass()) {
        return Arrays.copyOfRange(types, 1, types.length);
      }
    }
    return types;
  }

  @Override
  public Type[] getExceptionTypes() {
    return this.constructor.getGenericExceptionTypes();
  }

  @Override
  public final Annotation[][] getParameterAnnotations() {
    return this.constructor.getParameterAnnotations();
  }

  @Override
  public final TypeVariable<?>[] getTypeParameters2() {
    TypeVariable[] classTypeParameters = getDeclaringClass().getTypeParameters();
    TypeVariable[] constructorTypeParameters = this.constructor.getTypeParameters();
    // Class variables come first, then the constructor's own, so class <K, V> with constructor <E>
    // yields [K, V, E].
    TypeVariable[] allTypeParameters = new TypeVariable[classTypeParameters.length + constructorTypeParameters.length];
    System.arraycopy(classTypeParameters, 0, allTypeParameters, 0, classTypeParameters.length);
    System.arraycopy(constructorTypeParameters, 0, allTypeParameters, classTypeParameters.length, constructorTypeParameters.length);
    return allTypeParameters;
  }

  @Override
  public Type getOwnerType() {
    Class<?> declaringClass = getDeclaringClass();
    TypeVariable[] typeParameters = declaringClass.getTypeParameters();
    return (typeParameters.length > 0) ? TypeNames.newParameterizedType(declaringClass, typeParameters) : declaringClass;
  }

  /**
   * Returns true when instances carry an outer instance: a class declared inside a constructor, a
   * class inside a non-static method, or a non-static member class. Top-level classes, static
   * nested classes and classes inside static methods give false.
   */
  private boolean isNonStaticInner() {
    Class<?> declaringClass = this.constructor.getDeclaringClass();
    if (declaringClass.getEnclosingConstructor() != null) {
      return true;
    }
    Method enclosingMethod = declaringClass.getEnclosingMethod();
    if (enclosingMethod != null) {
      return !Modifier.isStatic(enclosingMethod.getModifiers());
    }
    return (declaringClass.getEnclosingClass() != null && !Modifier.isStatic(declaringClass.getModifiers()));
  }
}
