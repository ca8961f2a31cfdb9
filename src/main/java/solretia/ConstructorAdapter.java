package solretia;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

/**
 * An {@link Adapter} that makes a new instance on every call through a public constructor of the
 * class, chosen by the parameter types and called with the given arguments (none when both are null).
 */
public class ConstructorAdapter<T> implements Adapter<T> {
    private final Class<T> type;
    private final Class<?>[] paramTypes;
    private final Object[] args;
    private transient Constructor<T> constructor;

    /**
     * Parameter types and arguments must both be null or have the same length; a class without a
     * matching public constructor is refused (IllegalArgumentException).
     */
    public static <T> Adapter<T> create(Class<T> type, Class<?>[] paramTypes, Object[] args) {
        Objects.requireNonNull(type, "type");
        if ((paramTypes == null) != (args == null) || paramTypes != null && paramTypes.length != args.length) {
            throw new IllegalArgumentException("Parameter types must match the arguments");
        }
        return new ConstructorAdapter<>(type, paramTypes, args);
    }

    ConstructorAdapter(Class<T> type, Class<?>[] paramTypes, Object[] args) {
        this.type = type;
        this.paramTypes = paramTypes == null ? null : paramTypes.clone();
        this.args = args == null ? null : args.clone();
        findConstructor();
    }

    private void findConstructor() {
        try {
            constructor = type.getConstructor(paramTypes);
        } catch (NoSuchMethodException ex) {
            throw new IllegalArgumentException("No public constructor of " + type.getName() + " takes these parameters");
        }
    }

    @Override
    public T get() {
        if (constructor == null) {
            findConstructor();
        }
        try {
            return constructor.newInstance(args);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException ex) {
            throw new AppException("Constructor of " + type.getName() + " failed", ex);
        }
    }
}
