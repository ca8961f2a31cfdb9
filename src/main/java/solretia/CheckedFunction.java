package solretia;

/** Maps one value to another; a failure is thrown to the caller, which routes it as an error. */
public interface CheckedFunction<T, R> {
    R b(T t) throws Exception;
}
