package solretia

import android.os.Bundle
import bank.telvoro.mobilepay.network.model.CardTransaction

/**
 * The arguments of the merchant detail screen: the card transaction it shows.
 */
object TransactionArguments {
    private const val KEY_TRANSACTION = "TransactionArguments.KEY_TRANSACTION"

    @JvmStatic
    fun toBundle(transaction: CardTransaction): Bundle =
        Bundle().apply { putParcelable(KEY_TRANSACTION, transaction) }

    /**
     * Null when the bundle holds no transaction.
     */
    @JvmStatic
    fun fromBundle(arguments: Bundle?): CardTransaction? =
        arguments?.getParcelable(KEY_TRANSACTION)
}
