package solretia;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * The ClassResolver of ValidatorRegistry: holds the candidate validators of one annotation in
 * registration order and picks the first whose checked type (the T of its Validator<A, T>) accepts
 * the value's class. A primitive value class is taken as its wrapper, since a primitive field's
 * value reaches the validator boxed.
 */
public class AnnotationTypeResolver<A extends Annotation> implements ClassResolver<A> {
    private final List<Class<? extends Validator<A, ?>>> candidates;

    @SafeVarargs
    public AnnotationTypeResolver(Class<? extends Validator<A, ?>>... candidates) {
        this.candidates = Arrays.asList(candidates);
    }

    @Override
    public Class<?> resolve(Class<?> valueClass) {
        Class<?> boxed = box(valueClass);
        for (Class<? extends Validator<A, ?>> candidate : candidates) {
            Class<?> checked = checkedType(candidate);
            if (checked != null && checked.isAssignableFrom(boxed)) {
                return candidate;
            }
        }
        return null;
    }

    /** The T of Validator<A, T> as the class or one of its superclasses declares it. */
    private static Class<?> checkedType(Class<?> validatorClass) {
        for (Class<?> c = validatorClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == Validator.class) {
                    Type checked = ((ParameterizedType) type).getActualTypeArguments()[1];
                    if (checked instanceof Class) {
                        return (Class<?>) checked;
                    }
                    if (checked instanceof ParameterizedType) {
                        return (Class<?>) ((ParameterizedType) checked).getRawType();
                    }
                    return null;
                }
            }
        }
        return null;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        return Void.class;
    }
}
