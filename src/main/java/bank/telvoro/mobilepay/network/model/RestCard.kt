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

    /**
     * A secure virtual card can be created from this card: the bank's profile lets the customer create an additional
     * card from it.
     */
    fun isCreateSecureVirtualCardPossible(): Boolean = cardProfile?.isCreateAdditionalCardEnabled == true

    /** The bank's profile of the card allows asking for its balance. */
    val isRequestCardBalancePossible: Boolean
        get() = cardProfile?.isDisplayBalance == true

    /** The bank's profile of the card allows asking for its payment limits. */
    val isRequestCardLimitPossible: Boolean
        get() = cardProfile?.isDisplayLimit == true

    /** The bank lets the app unblock the card (its profile offers the unblock action). */
    val isCardUnblockPossible: Boolean
        get() = cardProfile?.isUnBlockCardEnabled == true

    /** The card can be unblocked only through the bank's call centre. */
    val isCardUnblockCallCenterPossible: Boolean
        get() = cardProfile?.isUnBlockCardCallCenterEnabled == true

    /** The card is active for digital (token) payments only (state ADO); its plastic is not active yet. */
    val isCardDigitalOnly: Boolean
        get() = cardState == CardState.ADO

    /** A digital-only card whose plastic the app can activate (the profile offers activation). */
    fun canActivatePlasticCard(): Boolean = isCardDigitalOnly && cardProfile?.activateCard == true

    /** A card not active yet (no state) that the app can activate for digital payments. */
    fun canActivateDigitalOnly(): Boolean = cardState == null && cardProfile?.activateCard == true

    /** A card not active yet (no state) whose profile offers no activation in the app: the call centre activates it. */
    fun canActivateCallCenter(): Boolean = cardState == null && cardProfile?.activateCard == false

    /** A compromised card ("CoCa"): the security advice is shown before its card secrets open. */
    fun canShowCoCaSecurityAdviceOnCardSecrets(): Boolean = cardProfile?.compromisedCard == true

    /**
     * Takes over what only the device keeps about this card from its stored row (the columns the
     * card table updates locally: wallet card id, tokenization triggered, and the local data), so a
     * fresh server copy written over the row keeps them.
     */
    fun copyLocalProperties(stored: RestCard) {
        walletCardId = stored.walletCardId
        isTokenizationTriggered = stored.isTokenizationTriggered
        cardLocalDataDTO = stored.cardLocalDataDTO
    }
}
