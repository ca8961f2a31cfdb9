/*
 * Callback contract that receives a LoyaltyRepository.ChangeType through its single method.
 */
package bank.raiffeisen.mobilepay.loyalty.data.main

interface LoyaltyCardChanged {
    fun onLoyaltyCardChanged(change: LoyaltyRepository.ChangeType)
}
