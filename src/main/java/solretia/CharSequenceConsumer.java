package solretia;

/**
 * Represents an operation that accepts a char sequence and three int values.
 */
public interface CharSequenceConsumer {

    /**
     * The meaning and valid range of start, end and priority are left to implementations.
     */
    void consume(CharSequence text, int start, int end, int priority);
}
