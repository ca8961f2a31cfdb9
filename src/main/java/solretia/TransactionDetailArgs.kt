/*
 * Holds a private constant string naming the argument key for a parcelable transaction.
 */
package solretia

object TransactionDetailArgs {
    private const val argTransaction = "TransactionDetailViewModel.ARG_PARCELABLE_TRANSACTION"
}
