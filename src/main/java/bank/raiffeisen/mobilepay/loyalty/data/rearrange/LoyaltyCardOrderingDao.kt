/*
 * Declares storage operations for card-ordering entries: read all or by id, insert, bulk insert,
 * delete.
 */
package bank.raiffeisen.mobilepay.loyalty.data.rearrange

interface LoyaltyCardOrderingDao {

    fun queryAll(): List<LoyaltyCardOrdering>

    fun queryById(id: Long): LoyaltyCardOrdering?

    fun insert(item: LoyaltyCardOrdering)

    fun deleteById(id: Long)

    fun insertAll(items: List<LoyaltyCardOrdering>)

}
