package bank.telvoro.mobilepay.network.model

/**
 * A payment card of the user as the bank's backend returns it and as the card table stores it
 * (one column per constructor parameter, in this order).
 */
data class RestCard(
    var issuerCardId: String?,
    var cardType: CardType?,
    var issuerBank: NetworkBank?,
    var bin: String?,
    var maskedPAN: String?,
    var expiryDate: String?,
    var currency: String?,
    var cardState: CardState?,
    var cardProfile: CardProfile?,
    var cardDesignId: String?,
    var cardDesignTextColor: String?,
    var cardDesignUrl: String?,
    var productCode: String?,
    var productName: String?,
    var cardName: String?,
    var tokenization: List<CardTokenization>?,
    var cardLocalDataDTO: CardLocalData?,
    var walletCardId: Long?,
    var isTokenizationEnabled: Boolean,
    var isTokenizationTriggered: Boolean,
    var walletOwnerRelationType: WalletOwnerRelationType?,
    var isEnrolledInClickToPay: Boolean,
    var virtualCardName: String?,
) {

    /** The name shown for the card: the user's card name, else the bank's product name. */
    val name: String?
        get() = cardName ?: productName

    /** The last four characters of the masked PAN, null without a PAN. */
    val lastDigits: String?
        get() = maskedPAN?.takeLast(4)

    /** A card without a type is a debit card. */
    val cardTypeNotNull: CardType
        get() = cardType ?: CardType.DEBIT

    /** True when a secure virtual card was created from this card (it then carries its name). */
    fun containsSecureVirtualCard(): Boolean = virtualCardName != null

    /** The bank's profile of the card allows asking for its balance. */
    val isRequestCardBalancePossible: Boolean
        get() = cardProfile?.isDisplayBalance == true

    /** The bank's profile of the card allows asking for its payment limits. */
    val isRequestCardLimitPossible: Boolean
        get() = cardProfile?.isDisplayLimit == true
}
