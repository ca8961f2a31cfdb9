package solretia;

public interface gkh<T, R> {
    R apply(T t) throws Throwable;
}
