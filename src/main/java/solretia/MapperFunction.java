package solretia;

/** Maps a value; may fail with any Throwable, which the calling operator delivers as an error. */
public interface MapperFunction<T, R> {
    R apply(T t) throws Throwable;
}
