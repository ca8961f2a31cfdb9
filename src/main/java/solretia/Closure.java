package solretia;

/**
 * An action run on an input object.
 */
public interface Closure<T> {
    void execute(T input);
}
