package solretia;

/**
 * A functional interface that has a {@code accept} method that takes
 * two int values.
 */
public interface BiIntConsumer {

    /**
     * Calls this consumer with the two primitive int values.
     * @param t1 the first value
     * @param t2 the second value
     */
    void accept(int t1, int t2);
}
