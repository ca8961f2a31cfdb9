package solretia.functions;

public interface Function4<T, R> {
    R apply(T t) throws Throwable;
}
