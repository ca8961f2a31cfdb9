package solretia;

/**
 * A mutable holder of one value, read with get and replaced with set.
 */
public class ClassEnumerator<T> {
    private T value;

    public ClassEnumerator(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
