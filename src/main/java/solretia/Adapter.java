package solretia;

/**
 * Hands out an object on each {@link #get()}: a constant ({@link Adapters}), a new instance
 * ({@link ConstructorAdapter}), a copy of a prototype ({@link ReflectiveWrapper}) or an error
 * ({@link ErrorSupplier}).
 */
public interface Adapter<T> {
    T get();

    /** The same as {@link #get()}, under the name collection users call it by. */
    default T create() {
        return get();
    }
}
