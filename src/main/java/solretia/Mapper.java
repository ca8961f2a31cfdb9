package solretia;

/** Maps one value to another. */
public interface Mapper<T, R> {
    R apply(T t) throws Exception;
}
