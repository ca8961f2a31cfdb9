/*
 * Holds a loyalty merchant's id, name and optional logo URL, ordered by name after uppercasing
 * both, so "apple" sorts before "Banana".
 */
package bank.raiffeisen.mobilepay.loyalty.domain.addcard

data class LoyaltyMerchant(
    val id: Long,
    val name: String,
    val logoUrl: String?
): Comparable<LoyaltyMerchant> {

    override fun compareTo(other: LoyaltyMerchant): Int {
        val upper1 = name.uppercase()
        val upper2 = other.name.uppercase()
        return upper1.compareTo(upper2)
    }

}
