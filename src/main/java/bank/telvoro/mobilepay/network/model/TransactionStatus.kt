/*
 * Maps transaction statuses to a label resource and a text color for transaction list items. The
 * color depends on both the status and the sign of the amount, and is resolved through theme
 * attributes of the given Context. Both when expressions are exhaustive, so a new constant must be
 * mapped in each.
 */
package bank.telvoro.mobilepay.network.model

import android.content.Context
import solretia.R
import solretia.resolveThemeColor

enum class TransactionStatus {
    FUNDS_BLOCKED,

    AUTHORIZATION_EXPIRED,

    AUTHORIZATION_REVERSED,

    AUTHORIZATION_DECLINED,

    PROCESSED,

    REVERSED,

    UNKNOWN,

    SDK_INITIATION;

    val statusName: Int
        get() = when (this) {
            // FUNDS_BLOCKED gets the same processed label as PROCESSED, while SDK_INITIATION is
            // shown as processing.
            SDK_INITIATION -> R.string.ra_crop_history_status_processing
            FUNDS_BLOCKED, PROCESSED -> R.string.ra_crop_history_status_processed
            REVERSED, AUTHORIZATION_REVERSED -> R.string.ra_crop_history_status_reversed
            AUTHORIZATION_DECLINED -> R.string.ra_crop_history_status_declined
            AUTHORIZATION_EXPIRED -> R.string.ra_crop_history_status_expired
            UNKNOWN -> R.string.ra_crop_history_status_unknown
        }

    /**
     * Returns true for every status.
     */
    fun isPossibleToShow(): Boolean {
        return true
    }

    fun getTextColor(context: Context, amount: Double): Int {
        return when (this) {
            FUNDS_BLOCKED,
            REVERSED,
            PROCESSED,
            AUTHORIZATION_REVERSED,
            SDK_INITIATION,
            -> {
                // A non-negative amount, zero included, takes the success color: 0.0 gives
                // success, and -5.0 gives the default color.
                return if (amount >= .0) {
                    context.resolveThemeColor(R.attr.ra_crop_themeSdkTransactionListItemStatusSuccessText)
                } else {
                    context.resolveThemeColor(R.attr.ra_crop_themeSdkTransactionListItemStatusDefaultText)
                }
            }

            // Declined and expired ignore the amount and always take the error color.
            AUTHORIZATION_DECLINED,
            AUTHORIZATION_EXPIRED,
            -> context.resolveThemeColor(R.attr.ra_crop_themeSdkTransactionListItemStatusErrorText)

            UNKNOWN -> context.resolveThemeColor(R.attr.ra_crop_themeSdkTransactionListItemStatusDefaultText)
        }
    }
}
