/*
 * Lists fourteen constants, with no fields, methods or transitions defined between them.
 */
package solretia;

public enum TransactionStatus2 {

    ACTIVE,
    COMMITTED,
    ROLLED_BACK,
    FAILED,
    ABORTED,
    NONE,
    PENDING,
    AUTH_RECEIVED,
    CONFIRMED,
    VERIFIED,
    SUCCESS,
    COMPLETED,
    CANCELLED,
    RESET;

}
