package solretia;

/** Tests a value; c returns true when the value passes. */
public interface Predicate4<T> {
    boolean c(T t) throws Throwable;
}
