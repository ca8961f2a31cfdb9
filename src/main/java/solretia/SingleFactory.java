/*
 * Static factory for Adapter instances built from a fixed value, from ErrorSupplier, from a
 * reflective wrapper or through a class constructor; each method only delegates.
 */
package solretia;

public class SingleFactory {

    private SingleFactory() {
        // no instances
    }

    public static <T> Adapter<T> empty() {
        return ErrorSupplier.instance();
    }

    /**
     * Same call as just(null), given its own name for the null case.
     */
    public static <T> Adapter<T> nullSingle() {
        return Adapters.of(null);
    }

    public static <T> Adapter<T> just(T value) {
        return Adapters.of(value);
    }

    public static <T> Adapter<T> wrap(T target) {
        return ReflectiveWrapper.wrap(target);
    }

    public static <T> Adapter<T> create(Class<T> clazz) {
        // Passes null parameter types and arguments, unlike createWithArgs, which passes the
        // caller's.
        return ConstructorAdapter.create(clazz, null, null);
    }

    public static <T> Adapter<T> createWithArgs(Class<T> clazz, Class<?>[] parameterTypes, Object[] argValues) {
        return ConstructorAdapter.create(clazz, parameterTypes, argValues);
    }
}
