package solretia;

/**
 * Wallet transaction statuses with a special meaning for the transaction lists.
 */
public final class HceStatuses {

    /**
     * Declined wallet transactions are left out of the card's transaction list.
     */
    public static final TransactionStatus EXCLUDED_STATUS = TransactionStatus.DECLINED;

    private HceStatuses() {
    }
}
