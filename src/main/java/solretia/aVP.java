package solretia;

/** A source of values for an aCT subscriber: f subscribes it. */
public interface aVP<T> {
    void f(aCT<? super T> s);
}
