package solretia.functions;

public interface Function2<T, R> {
    R apply(T t) throws Exception;
}
