package solretia

import android.content.Context

/** Short notices about a loyalty card the detail screen shows before it closes. */
object LoyaltyCardNotifier {
    /** The card to show is no longer stored (e.g. removed on another screen). */
    fun cardMissing(context: Context) = Toaster.show(context, R.string.loyalty_card_missing)

    /** The card was removed. */
    fun cardRemoved(context: Context) = Toaster.show(context, R.string.loyalty_card_removed)
}
