package bank.raiffeisen.mobilepay.loyalty.data.main.db

import bank.raiffeisen.mobilepay.loyalty.data.main.model.LoyaltyCardResponse

/**
 * Cached loyalty cards of the in-house loyalty service (DatabaseConfig.loyaltyCardDao);
 * LoyaltyCardDao_Impl is its implementation.
 */
interface LoyaltyCardDao {
    fun insertAll(cards: List<LoyaltyCardResponse>)

    fun insert(card: LoyaltyCardResponse)

    fun update(card: LoyaltyCardResponse)

    fun deleteById(loyaltyCardId: Long)

    fun deleteAll()

    fun queryAll(): List<LoyaltyCardResponse>

    /** Null when no card has this id. */
    fun queryById(loyaltyCardId: Long): LoyaltyCardResponse?
}
