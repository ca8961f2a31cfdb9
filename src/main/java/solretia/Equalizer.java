package solretia;

/**
 * Decides when two values count as equal, and the hash code that goes with that equality.
 */
public interface Equalizer<T> {
    boolean isEqual(T first, T second);

    int hash(T value);
}
