package solretia;

public interface Consumer5<T> {
    void accept(T t) throws Throwable;
}
