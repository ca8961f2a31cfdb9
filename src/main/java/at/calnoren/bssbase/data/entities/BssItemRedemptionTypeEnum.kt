/*
 * Redemption kinds for an item. Each constant stores a string equal to its own name, which getName
 * returns unchanged.
 */
package at.calnoren.bssbase.data.entities

enum class BssItemRedemptionTypeEnum(name: String) {
    SCAN_CODE("SCAN_CODE"),
    WALLET_PAYMENT("WALLET_PAYMENT"),
    CASHBACK("CASHBACK"),
    NO_CODE("NO_CODE"),
    ENTER_CODE("ENTER_CODE"),
    LANDING_PAGE("LANDING_PAGE"),
    DIRECT_PURCHASE("DIRECT_PURCHASE");

    private val nameEnum = name

    fun getName() = nameEnum
}
