package solretia;

/**
 * Combines two int values into one int result.
 */
public interface IntCombiner {

    /**
     * Applies this operator to the given operands.
     *
     * @param left the first operand
     * @param right the second operand
     * @return the operator result
     */
    int combine(int left, int right);
}
