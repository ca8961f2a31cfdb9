package solretia;

/** Takes two values: the collection and the next item, or a value and an error. */
public interface Collector2<T1, T2> {
    void accept(T1 first, T2 second) throws Throwable;
}
