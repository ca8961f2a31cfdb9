package solretia;

/**
 * Where TransactionHistoryFragment lists a card's transactions: the Transactions tab's history (HISTORY, the
 * default) or a card's detail screen (DETAIL). Passed in its arguments as a Serializable. Written from its callers
 * (TransactionHistoryFragment, MainActivity).
 */
public enum ScreenType {
    HISTORY,
    DETAIL
}
