package solretia;

/**
 * {@link BaseParams} holding an offset, a limit and a state.
 */

public class TransactionParams extends BaseParams {

    /**
     * The offset
     */
    private int offset;

    /**
     * The limit
     */
    private int limit;

    /**
     * The state (a copy of the one passed in)
     */
    private EcPoint state;

    /**
     * @param offset The offset
     * @param limit  The limit
     * @param state  The state, copied
     */
    public TransactionParams(final int offset, final int limit, final EcPoint state) {
        super(false, null);
        // offset and limit are stored as given, with no range check.
        this.offset = offset;
        this.limit = limit;
        // The instance built here is what getState returns. Changes made through that instance are
        // visible to getCount.
        this.state = new EcPoint(state);
    }

    /**
     * Shadow method for state.count;
     *
     * @return Value of state.count
     */
    public int getCount() {
        return state.getCount();
    }

    /**
     * Gets the {@link #limit} field's value
     *
     * @return The limit
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Gets the {@link #offset} field's value
     *
     * @return The offset
     */
    public int getOffset() {
        return offset;
    }

    /**
     * Gets the {@link #state} field's value
     *
     * @return The {@link #state} field's value
     */
    public EcPoint getState() {
        return state;
    }

}
