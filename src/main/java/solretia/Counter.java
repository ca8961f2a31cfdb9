package solretia;

/**
 * A running count that can be stepped by one or by any amount.
 */
public interface Counter {
    void increment();

    void add(long delta);

    long getCount();
}
