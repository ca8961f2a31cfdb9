/*
 * Wraps a java.lang.reflect.Method as an Invokable and forwards invocation, generic signature,
 * annotation and modifier queries straight to that Method.
 */
package solretia;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import javax.annotation.CheckForNull;

/**
 * 反射{@link Method}类的调用器。
 */
public class ReflectedMethodInvoker<T> extends Invokable<T, Object> {

    final Method method;

    ReflectedMethodInvoker(Method method) {
        super(method);
        this.method = method;
    }

    @Override
    @CheckForNull
    public final Object invoke(@CheckForNull Object receiver, Object[] args)
            throws InvocationTargetException, IllegalAccessException {
        // For a static method the receiver is ignored and may be null; an exception thrown by the
        // method arrives wrapped in an InvocationTargetException.
        return this.method.invoke(receiver, args);
    }

    @Override
    public Type getGenericReturnType() {
        return this.method.getGenericReturnType();
    }

    @Override
    public Type[] getGenericParameterTypes() {
        return this.method.getGenericParameterTypes();
    }

    @Override
    public Type[] getGenericExceptionTypes() {
        return this.method.getGenericExceptionTypes();
    }

    @Override
    public final Annotation[][] getParameterAnnotations() {
        return this.method.getParameterAnnotations();
    }

    @Override
    public final TypeVariable<?>[] getTypeParameters() {
        return this.method.getTypeParameters();
    }

    @Override
    public final boolean isOverridable() {
        // A method can be overridden only if it is not private, static or final and its declaring
        // class is not final; for example, a public method of a final class yields false.
        return !this.isPrivate() && !this.isStatic() && !this.isFinal()
                && !Modifier.isFinal(this.getDeclaringClass().getModifiers());
    }

    @Override
    public final boolean isVarArgs() {
        return this.method.isVarArgs();
    }
}
