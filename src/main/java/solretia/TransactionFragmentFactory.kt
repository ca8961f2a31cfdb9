/*
 * Creates a MerchantDetailFragment whose arguments Bundle is built from a CardTransaction by
 * TransactionArguments.toBundle.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardTransaction

object TransactionFragmentFactory {
    /**
     * JvmStatic lets Java callers use createFragment as a plain static method.
     */
    @JvmStatic
    fun createFragment(transaction: CardTransaction): MerchantDetailFragment {
        val fragment = MerchantDetailFragment()
        fragment.setArguments(TransactionArguments.toBundle(transaction))
        return fragment
    }
}
