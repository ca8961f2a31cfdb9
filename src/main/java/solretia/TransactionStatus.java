package solretia;

/**
 * Outcome of a wallet (HCE) transaction as the payment SDK reports it in a LedgerEntryView.
 */
public enum TransactionStatus {
    APPROVED,
    DECLINED,
    VERIFICATION
}
